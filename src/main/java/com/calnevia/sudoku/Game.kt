/*
 * Holds one Sudoku game: a board checked against a full solution fetched from a
 * SudokuSolutionStore by SolutionId, plus counters for empty cells, remaining copies of each digit
 * and mistakes. One of the initializeBoard overloads must run before any cell call, because Board
 * starts with no rows. The first overload builds givens box by box from the solution. The second
 * loads a saved grid. The place, remove and tip methods then keep Board, _numOfValuesAvailable and
 * _numOfEmptyCells in step, and isGameFinished and isMistakeAllowanceReached read the counters.
 */
package com.calnevia.sudoku

class Game {

    private val _helper = Helper()
    /**
     * Maps each digit to how many more copies may go on the board. It is decremented on every
     * placement or tip and incremented on removal, and valueCanBePlaced reads it.
     */
    private val _numOfValuesAvailable = HashMap<Int, Int>()
    /**
     * Maps a row index to the columns holding givens in that row. Cells recorded here are the ones
     * getTip and isPreDefinedCell treat as fixed.
     */
    private var _preDefinedCells = HashMap<Int, HashSet<Int>>()

    /**
     * Row-major grid where 0 marks an empty cell, since isSpaceOccupied treats any non-zero value
     * as filled.
     */
    var Board = ArrayList<ArrayList<Int>>()

    private val _solutionStore: SudokuSolutionStore;

    var TipAllowance: Int;
    val SolutionId: Int;
    val Mode: GameMode;
    val Level: GameLevel;
    val RowCount: Int;
    val ColumnCount: Int;
    val GridAssets: Array<Int?>;
    val ValueAssets: Array<Int?>;
    val SystemAssets: Array<Int?>;
    var StartTime: Long;
    var AvailableMistakeAllowance: Int;
    var MistakeAllowance : Int;

    /**
     * Starts at RowCount*ColumnCount and reaches 0 exactly when isGameFinished reports true.
     */
    private var _numOfEmptyCells: Int;

    val predefinedCells: HashMap<Int, HashSet<Int>>
        get() {
            return _preDefinedCells
        }

    /**
     * Takes the solution id from the caller, whereas the second constructor asks the store for
     * one.
     */
    constructor(
        solutionStore: SudokuSolutionStore,
        solutionId: Int,
        tipAllowance: Int,
        mode: GameMode,
        level: GameLevel,
        rowCount: Int,
        columnCount: Int,
        valueAssets: Array<Int?>,
        gridAssets: Array<Int?>,
        systemAssets: Array<Int?>,
        startTime: Long,
        mistakeAllowance: Int,
        availableMistakeAllowance: Int,
        preDefinedCells: HashMap<Int, HashSet<Int>>?) {
        _solutionStore = solutionStore;
        TipAllowance = tipAllowance;
        SolutionId = solutionId;
        Mode = mode;
        Level = level;
        RowCount = rowCount;
        ColumnCount = columnCount;
        GridAssets = gridAssets;
        ValueAssets = valueAssets;
        SystemAssets = systemAssets;
        StartTime = startTime;
        AvailableMistakeAllowance = availableMistakeAllowance;
        MistakeAllowance = mistakeAllowance;

        _numOfEmptyCells = rowCount*columnCount;
        // A null map becomes an empty one, so isPreDefinedCell and initializeBoard can use the
        // field without null checks.
        _preDefinedCells = preDefinedCells ?: HashMap<Int, HashSet<Int>>();
    }

    constructor(
        solutionStore: SudokuSolutionStore,
        tipAllowance: Int,
        mode: GameMode,
        level: GameLevel,
        rowCount: Int,
        columnCount: Int,
        valueAssets: Array<Int?>,
        gridAssets: Array<Int?>,
        systemAssets: Array<Int?>,
        startTime: Long,
        mistakeAllowance: Int,
        availableMistakeAllowance: Int,
        preDefinedCells: HashMap<Int, HashSet<Int>>?) {
        _solutionStore = solutionStore;
        TipAllowance = tipAllowance;
        // The id comes from the store, and initializeBoard, getTip and isPlacementValid later use
        // it to fetch the same solution.
        SolutionId = _solutionStore.getSudokuSolutionIndex();
        Mode = mode;
        Level = level;
        RowCount = rowCount;
        ColumnCount = columnCount;
        GridAssets = gridAssets;
        ValueAssets = valueAssets;
        SystemAssets = systemAssets;
        StartTime = startTime;
        AvailableMistakeAllowance = availableMistakeAllowance;
        MistakeAllowance = mistakeAllowance

        _numOfEmptyCells = rowCount*columnCount;
        _preDefinedCells = preDefinedCells ?: HashMap<Int, HashSet<Int>>();
    }

    /**
     * Raises the remaining and the total allowance together, so the mistakes already used stay the
     * same.
     */
    fun increaseMistakeAllowance(count: Int){
        AvailableMistakeAllowance = AvailableMistakeAllowance + count
        MistakeAllowance = MistakeAllowance + count
    }

    /**
     * Fills 3x3 boxes in order, left to right and then down, applying one randomly chosen
     * Placement per box. That Placement's placementAmount solution values go into random free
     * cells of the box and are recorded as givens. A Placement's count is how many more boxes it
     * may serve, and it is dropped from the list at 0. So the sum of the counts decides how many
     * boxes are visited, and the list passed in is emptied.
     */
    fun initializeBoard(availableValueCount: Int, gridPlacements: ArrayList<Placement>) {

        for (i in 0..availableValueCount) {
            _numOfValuesAvailable.put((i + 1), availableValueCount);
        }

        val completeSudokuBoard = _solutionStore.getSudokuSolution(SolutionId);
        // Rows are appended, so Board is expected to be empty when this runs.
        for (i in 0 until RowCount) {
            val list = ArrayList<Int>();
            for (i in 0 until ColumnCount) {
                list.add(0);
            }
            Board.add(list);
        }

        //Fill placements
        var currentRow = 0//zawsze wiersze 0, 3 lub 6
        var currentColumn = 0//zawsze 0, 3, lub 6

        var currentPlacementIndex = 0;
        while (gridPlacements.count() > 0) {
            currentPlacementIndex = _helper.getRandomValue(0, gridPlacements.count())
            var currentPlacement = gridPlacements[currentPlacementIndex];

            for (i in 0 until currentPlacement.placementAmount) {
                // Random cells in the current box are retried until a free one is found. The value
                // comes from the solution, so the placement check accepts it.
                while (true) {
                    val randRow = _helper.getRandomValue((currentRow), (currentRow + 3)) //(0,1,2), (3,4,5), (6,7,8)
                    val randCol = _helper.getRandomValue((currentColumn), (currentColumn + 3)) //(0,1,2), (3,4,5), (6,7,8)
                    val valueToPlace = completeSudokuBoard[randRow][randCol];

                    if (isSpaceOccupied(randRow,randCol)){
                        continue;
                    }

                    // Only successful placements are recorded as givens.
                    if (tryPlaceValue_Internal(randRow, randCol, valueToPlace)) {
                        if (_preDefinedCells.containsKey(randRow)) {
                            _preDefinedCells[randRow]!!.add(randCol);
                        }
                        else
                        {
                            val list = HashSet<Int>();
                            list.add(randCol)
                            _preDefinedCells.put(randRow,list);
                        }
                        break
                    }
                }
            }

            currentColumn += 3;
            // On a 9-column board, after the box at column 6 the column becomes 9, so the next box
            // starts at row 3, column 0.
            if(currentColumn == ColumnCount){
                //szukamy wierszy 3, 6 i resetujemy kolumny
                currentRow += 3;
                currentColumn = 0;
            }

            currentPlacement.count = currentPlacement.count.minus(1);

            if (gridPlacements[currentPlacementIndex].count == 0) {
                gridPlacements.removeAt(currentPlacementIndex);
            }
        }
    }

    /**
     * Loads an existing grid. Each non-zero cell uses up one copy of its digit and one empty cell:
     * with 9 copies per digit and three 5s on the board, valueCanBePlaced sees 6 left for 5. Board
     * then refers to the passed list itself.
     */
    fun initializeBoard(board: ArrayList<ArrayList<Int>>, availableValueCount: Int) {
        for (i in 0 until availableValueCount) {
            _numOfValuesAvailable.put((i + 1), availableValueCount);
        }

        for (row in 0 until board.size) {
            for (column in 0 until board[row].count()) {
                val value = board[row][column];
                if (value > 0) {
                    _numOfValuesAvailable[value] = _numOfValuesAvailable[value]!!.minus(1)
                    _numOfEmptyCells--;
                }
            }
        }

        Board = board;
    }

    /**
     * A cell that already holds valueToPlace is left unchanged and reports true. Otherwise the
     * value is written, and the counters updated, only when it equals the solution's value for
     * that cell. A refused value changes nothing.
     */
    private fun tryPlaceValue_Internal(row: Int, column: Int, valueToPlace: Int): Boolean {
        var boolResult = true;
        if ((isSpaceOccupied(row,column) == false) || (Board[row][column] != valueToPlace)) {
            if (isPlacementValid(row, column, valueToPlace)) {
                Board[row][column] = valueToPlace;
                _numOfValuesAvailable[valueToPlace] = _numOfValuesAvailable[valueToPlace]!!.minus(1)
                _numOfEmptyCells--;
            }
            else
            {
                boolResult = false;
            }
        }
        return boolResult
    }

    /**
     * Each refused value costs one from AvailableMistakeAllowance.
     */
    fun tryPlaceValue(row: Int, column: Int, valueToPlace: Int): Boolean {
        var moveMade = tryPlaceValue_Internal(row, column, valueToPlace)
        if(moveMade == false){
            AvailableMistakeAllowance--;
        }
        return moveMade;
    }

    /**
     * An empty cell is left as it is. The result is true in every case.
     */
    fun tryRemoveValue(row: Int, column: Int): Boolean {
        val currentValue = Board[row][column];
        if (currentValue > 0) {
            _numOfValuesAvailable[currentValue] = _numOfValuesAvailable[currentValue]!!.plus(1);
            Board[row][column] = 0;
            _numOfEmptyCells++;
        }
        return true;
    }

    fun getValue(row: Int, column: Int): Int {
        return Board[row][column];
    }

    fun isPreDefinedCell(row: Int, column: Int): Boolean {
        if (_preDefinedCells.containsKey(row)) {
            if (_preDefinedCells[row]!!.contains(column)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The selected cell is itself in the result, and if it is empty (0) every empty cell matches.
     */
    fun getCellsWithSameValues(rowIndex: Int, columnIndex: Int): ArrayList<GridCell> {
        val selectedValue = getValue(rowIndex, columnIndex)
        var cells = ArrayList<GridCell>();

        for (row in 0 until RowCount) {
            for (column in 0 until ColumnCount) {
                val addedValue = Board[row][column];
                if (addedValue != null && selectedValue == addedValue) {
                    cells.add(GridCell(row, column));
                }
            }
        }
        return cells;
    }

    /**
     * Collects the row, the column and the 3x3 box of the cell, excluding the cell itself. Box
     * cells sharing its row or column are added a second time. For (4,7) the box starts at row 3,
     * column 6.
     */
    fun getCellRowColumnAndBox(rowIndex: Int, columnIndex: Int): ArrayList<GridCell> {
        var cellsToHighlight = ArrayList<GridCell>();
        //wiersz
        for (row in 0 until RowCount) {
            if (row != rowIndex) {
                cellsToHighlight.add(GridCell(row, columnIndex));
            }
        }
        //kolumna
        for (column in 0 until ColumnCount) {
            if (column != columnIndex) {
                cellsToHighlight.add(GridCell(rowIndex, column));
            }
        }

        //kwadrat
        var startingRow = rowIndex - (rowIndex % 3)
        var startingColumn = columnIndex - (columnIndex % 3)
        for (row in startingRow until (startingRow + 3)) {
            for (column in startingColumn until (startingColumn + 3)) {
                if ((row != rowIndex) || (column != columnIndex)) {
                    cellsToHighlight.add(GridCell(row, column));
                }
            }
        }
        //koniec kwadratu

        return cellsToHighlight;
    }

    /**
     * Draws random cells until one is empty and not a given, then writes the solution value there
     * and updates both counters, as a placement would.
     */
    fun getTip(): Tip {
        var tipRow = 0;
        var tipColumn = 0;
        var valueToPlace = 0;

        val completeSudokuBoard = _solutionStore.getSudokuSolution(SolutionId);

        var isTipSet = false;
        do{
            tipRow = _helper.getRandomValue(0, RowCount)
            tipColumn = _helper.getRandomValue(0, ColumnCount)

            if(isSpaceOccupied(tipRow, tipColumn) || isPreDefinedCell(tipRow,tipColumn)){
                continue;
            }

            valueToPlace = completeSudokuBoard[tipRow][tipColumn];
            Board[tipRow][tipColumn] = valueToPlace;
            _numOfEmptyCells--;
            _numOfValuesAvailable[valueToPlace] = _numOfValuesAvailable[valueToPlace]!!.minus(1)

            isTipSet = true;
        }
        while (!isTipSet);

        return Tip(tipRow, tipColumn, valueToPlace);
    }

    fun isMistakeAllowanceReached(): Boolean {
        // Only an exact 0 counts as reached.
        return AvailableMistakeAllowance == 0;
    }

    fun isGameFinished(): Boolean {
        return _numOfEmptyCells == 0;
    }

    /**
     * A digit with no entry in the map makes the !! throw a NullPointerException.
     */
    fun valueCanBePlaced(value: Int): Boolean {
        return _numOfValuesAvailable[value]!! > 0;
    }

    /**
     * A move counts as valid only if it matches the stored solution; row, column and box rules are
     * not checked.
     */
    private fun isPlacementValid(row: Int, column: Int, value: Int): Boolean {
        val completeSudokuBoard = _solutionStore.getSudokuSolution(SolutionId);

        val valueInSolution = completeSudokuBoard[row][column];
        return (valueInSolution != null && valueInSolution == value);
    }

    private fun isInRow(row: Int, number: Int): Boolean {
        for (i in 0 until RowCount) {
            if (Board[row][i] == number) {
                return true
            }
        }
        return false
    }

    private fun isInCol(col: Int, number: Int): Boolean {
        for (i in 0 until ColumnCount) {
            if (Board[i][col] == number) {
                return true
            }
        }
        return false
    }

    private fun isInBox(row: Int, col: Int, number: Int): Boolean {
        var r = row - row % 3
        var c = col - col % 3
        for (i in r until r + 3) {
            for (j in c until c + 3) {
                if (Board[i][j] == number) {
                    return true
                }
            }
        }
        return false
    }

    private fun isSpaceOccupied(row: Int, column: Int): Boolean {
        val currentValue = Board[row][column]
        return (currentValue == null || currentValue != 0);
    }

    // Corner boxes and the center box get the grey background, the remaining boxes the plain one
    fun getCellBackground(row: Int, column: Int): Int {
        // For example, (1,4) lies in the top-middle box and gets the plain background, while (4,4)
        // lies in the center box and gets the grey one.
        if (((row < 3 || row > 5) && (column <3 || column > 5)) || ((3 <= row && 5 >= row) && (3 <= column && 5 >= column))) {
            return R.drawable.board_empty_lightgrey;
        } else {
            return R.drawable.board_empty;
        }
    }
}
