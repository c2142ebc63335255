/*
 * Keeps a fixed table of 87 complete 9x9 digit grids in memory and hands them out by position.
 * Construction runs the init block, which calls InitialiseStore. That method appends 43 grids and
 * then calls InitialiseStoreSecondHalf, which appends 44 more, so each grid's index is set by
 * where it sits in the source. A caller asks getSudokuSolutionIndex for a position, which comes
 * from Helper.getRandomValue with bounds 0 and the grid count, then passes it to
 * getSudokuSolution, which returns the stored nested lists without copying them. No code after
 * construction adds, removes or reorders grids, so each index stays tied to one grid object for
 * the life of the instance.
 */
package com.calnevia.sudoku

/**
 * Each instance owns its own list of grids and its own Helper. Its only public operations draw an
 * index and read a grid by index, and neither changes the outer list.
 */
class SudokuSolutionStore {

    /**
     * Created once per store and used only by getSudokuSolutionIndex. It is declared above the
     * init block, so it already exists when construction finishes.
     */
    private val _helper = Helper()
    /**
     * The outer list is indexed by grid number. Each element is a list of 9 rows and each row a
     * list of 9 ints, read as grid[row][column]. It starts empty and holds 87 grids after
     * construction: 43 from InitialiseStore and 44 from InitialiseStoreSecondHalf. It must stay
     * declared above the init block, because Kotlin runs property initializers and init blocks in
     * source order; placed below, it would still be null when InitialiseStore adds to it.
     */
    private val _sudokuSolutions = ArrayList<ArrayList<ArrayList<Int>>>()

    // Each entry is a complete 9x9 solution, stored row by row.
    private fun InitialiseStore() {
        // This grid becomes index 0 because the list is empty when this first add runs. Its column
        // 0 reads 7,8,9,2,4,5,1,6,3, and its top-left box holds 7,3,5, 8,4,2 and 9,6,1, each digit
        // 1 to 9 once.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(7, 3, 5, 6, 1, 4, 8, 9, 2),
                arrayListOf(8, 4, 2, 9, 7, 3, 5, 6, 1),
                arrayListOf(9, 6, 1, 2, 8, 5, 3, 7, 4),
                arrayListOf(2, 8, 6, 3, 4, 9, 1, 5, 7),
                arrayListOf(4, 1, 3, 8, 5, 7, 9, 2, 6),
                arrayListOf(5, 7, 9, 1, 2, 6, 4, 3, 8),
                arrayListOf(1, 5, 7, 4, 9, 2, 6, 8, 3),
                arrayListOf(6, 9, 4, 7, 3, 8, 2, 1, 5),
                arrayListOf(3, 2, 8, 5, 6, 1, 7, 4, 9)
            )
        )

        // Index 1. In the first half, a grid's index equals (its add position minus the first add
        // position) divided by 14, because every block spans the same number of source lines. Row
        // 0 starts 2,4,8,1.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(2, 4, 8, 1, 6, 5, 9, 3, 7),
                arrayListOf(3, 6, 1, 7, 9, 4, 5, 8, 2),
                arrayListOf(9, 5, 7, 8, 2, 3, 4, 1, 6),
                arrayListOf(5, 1, 2, 9, 7, 6, 8, 4, 3),
                arrayListOf(8, 7, 4, 5, 3, 1, 2, 6, 9),
                arrayListOf(6, 9, 3, 2, 4, 8, 7, 5, 1),
                arrayListOf(4, 8, 9, 6, 1, 7, 3, 2, 5),
                arrayListOf(7, 3, 6, 4, 5, 2, 1, 9, 8),
                arrayListOf(1, 2, 5, 3, 8, 9, 6, 7, 4)
            )
        )

        // Index 2. getSudokuSolution(2)[8] returns the last row, 6,9,1,8,2,3,5,4,7. The outer
        // index picks the row and the inner index picks the column.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(4, 1, 5, 6, 3, 8, 9, 7, 2),
                arrayListOf(3, 6, 2, 4, 7, 9, 1, 8, 5),
                arrayListOf(7, 8, 9, 2, 1, 5, 3, 6, 4),
                arrayListOf(9, 2, 6, 3, 4, 1, 7, 5, 8),
                arrayListOf(1, 3, 8, 7, 5, 6, 4, 2, 9),
                arrayListOf(5, 7, 4, 9, 8, 2, 6, 3, 1),
                arrayListOf(2, 5, 7, 1, 6, 4, 8, 9, 3),
                arrayListOf(8, 4, 3, 5, 9, 7, 2, 1, 6),
                arrayListOf(6, 9, 1, 8, 2, 3, 5, 4, 7)
            )
        )

        // Index 3. Row 0 is 5,3,4,6,7,8,9,1,2, so getSudokuSolution(3)[0][0] is 5 and
        // getSudokuSolution(3)[8][8] is 9.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(5, 3, 4, 6, 7, 8, 9, 1, 2),
                arrayListOf(6, 7, 2, 1, 9, 5, 3, 4, 8),
                arrayListOf(1, 9, 8, 3, 4, 2, 5, 6, 7),
                arrayListOf(8, 5, 9, 7, 6, 1, 4, 2, 3),
                arrayListOf(4, 2, 6, 8, 5, 3, 7, 9, 1),
                arrayListOf(7, 1, 3, 9, 2, 4, 8, 5, 6),
                arrayListOf(9, 6, 1, 5, 3, 7, 2, 8, 4),
                arrayListOf(2, 8, 7, 4, 1, 9, 6, 3, 5),
                arrayListOf(3, 4, 5, 2, 8, 6, 1, 7, 9)
            )
        )

        // Index 4. The first cell is 8 and the last row is 5,2,4,1,9,7,8,3,6.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(8, 6, 3, 7, 2, 5, 4, 9, 1),
                arrayListOf(7, 5, 9, 4, 1, 6, 2, 8, 3),
                arrayListOf(2, 4, 1, 9, 8, 3, 7, 6, 5),
                arrayListOf(4, 3, 7, 2, 6, 9, 5, 1, 8),
                arrayListOf(6, 8, 2, 5, 7, 1, 3, 4, 9),
                arrayListOf(1, 9, 5, 8, 3, 4, 6, 7, 2),
                arrayListOf(9, 7, 6, 3, 5, 8, 1, 2, 4),
                arrayListOf(3, 1, 8, 6, 4, 2, 9, 5, 7),
                arrayListOf(5, 2, 4, 1, 9, 7, 8, 3, 6)
            )
        )

        // Index 5. Row 0 begins 1,5,4,8. Index 69 begins 1,5,4,9, so two grids can share a
        // three-digit opening and still differ.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(1, 5, 4, 8, 7, 3, 2, 9, 6),
                arrayListOf(3, 8, 6, 5, 9, 2, 7, 1, 4),
                arrayListOf(7, 2, 9, 6, 4, 1, 8, 3, 5),
                arrayListOf(8, 6, 3, 7, 2, 5, 1, 4, 9),
                arrayListOf(9, 7, 5, 3, 1, 4, 6, 2, 8),
                arrayListOf(4, 1, 2, 9, 6, 8, 3, 5, 7),
                arrayListOf(6, 3, 1, 4, 5, 7, 9, 8, 2),
                arrayListOf(5, 9, 8, 2, 3, 6, 4, 7, 1),
                arrayListOf(2, 4, 7, 1, 8, 9, 5, 6, 3)
            )
        )

        // Index 6. Its corner cells are 9 at [0][0] and 8 at [8][8].
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(9, 4, 8, 7, 5, 1, 3, 6, 2),
                arrayListOf(7, 2, 1, 8, 3, 6, 9, 4, 5),
                arrayListOf(6, 5, 3, 9, 4, 2, 7, 8, 1),
                arrayListOf(8, 3, 9, 5, 6, 7, 1, 2, 4),
                arrayListOf(5, 7, 4, 2, 1, 8, 6, 3, 9),
                arrayListOf(1, 6, 2, 4, 9, 3, 8, 5, 7),
                arrayListOf(2, 9, 7, 3, 8, 5, 4, 1, 6),
                arrayListOf(4, 8, 6, 1, 2, 9, 5, 7, 3),
                arrayListOf(3, 1, 5, 6, 7, 4, 2, 9, 8)
            )
        )

        // Index 7. Row 0 begins 2,3,7,8. Index 28 begins 2,3,7,6, so the first three cells alone
        // cannot tell these two apart.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(2, 3, 7, 8, 9, 1, 5, 6, 4),
                arrayListOf(8, 5, 9, 3, 4, 6, 7, 1, 2),
                arrayListOf(1, 4, 6, 5, 7, 2, 9, 8, 3),
                arrayListOf(4, 9, 8, 7, 2, 3, 1, 5, 6),
                arrayListOf(3, 6, 2, 1, 5, 8, 4, 9, 7),
                arrayListOf(7, 1, 5, 9, 6, 4, 3, 2, 8),
                arrayListOf(9, 2, 1, 4, 8, 7, 6, 3, 5),
                arrayListOf(6, 7, 3, 2, 1, 5, 8, 4, 9),
                arrayListOf(5, 8, 4, 6, 3, 9, 2, 7, 1)
            )
        )

        // Index 8. The last row is 8,9,7,2,6,1,3,5,4, so [8][0] is 8 and [8][8] is 4.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(1, 6, 2, 8, 5, 7, 4, 9, 3),
                arrayListOf(5, 3, 4, 1, 2, 9, 6, 7, 8),
                arrayListOf(7, 8, 9, 6, 4, 3, 5, 2, 1),
                arrayListOf(4, 7, 5, 3, 1, 2, 9, 8, 6),
                arrayListOf(9, 1, 3, 5, 8, 6, 7, 4, 2),
                arrayListOf(6, 2, 8, 7, 9, 4, 1, 3, 5),
                arrayListOf(3, 5, 6, 4, 7, 8, 2, 1, 9),
                arrayListOf(2, 4, 1, 9, 3, 5, 8, 6, 7),
                arrayListOf(8, 9, 7, 2, 6, 1, 3, 5, 4)
            )
        )

        // Index 9. Row 0 opens with 1,5,9 and row 8 closes with 7,5,9.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(1, 5, 9, 7, 4, 6, 3, 8, 2),
                arrayListOf(3, 2, 4, 1, 9, 8, 5, 6, 7),
                arrayListOf(6, 7, 8, 2, 5, 3, 4, 9, 1),
                arrayListOf(4, 8, 5, 6, 1, 2, 9, 7, 3),
                arrayListOf(2, 1, 3, 5, 7, 9, 8, 4, 6),
                arrayListOf(7, 9, 6, 8, 3, 4, 1, 2, 5),
                arrayListOf(5, 6, 1, 9, 8, 7, 2, 3, 4),
                arrayListOf(9, 3, 7, 4, 2, 5, 6, 1, 8),
                arrayListOf(8, 4, 2, 3, 6, 1, 7, 5, 9)
            )
        )

        // Index 10. Row 0 is 6,7,9,1,2,3,4,5,8, and [0][3] through [0][6] run 1,2,3,4.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(6, 7, 9, 1, 2, 3, 4, 5, 8),
                arrayListOf(3, 8, 5, 4, 9, 6, 7, 1, 2),
                arrayListOf(1, 2, 4, 5, 7, 8, 6, 9, 3),
                arrayListOf(4, 5, 1, 3, 6, 7, 2, 8, 9),
                arrayListOf(8, 9, 3, 2, 4, 5, 1, 7, 6),
                arrayListOf(2, 6, 7, 9, 8, 1, 3, 4, 5),
                arrayListOf(5, 3, 2, 8, 1, 4, 9, 6, 7),
                arrayListOf(9, 1, 6, 7, 5, 2, 8, 3, 4),
                arrayListOf(7, 4, 8, 6, 3, 9, 5, 2, 1)
            )
        )

        // Index 11. The top-left cell is 7 and the bottom-right cell is 1.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(7, 9, 3, 8, 6, 4, 5, 1, 2),
                arrayListOf(6, 5, 4, 1, 2, 3, 8, 9, 7),
                arrayListOf(1, 2, 8, 9, 7, 5, 3, 6, 4),
                arrayListOf(5, 8, 6, 2, 1, 9, 7, 4, 3),
                arrayListOf(2, 7, 9, 3, 4, 6, 1, 8, 5),
                arrayListOf(3, 4, 1, 7, 5, 8, 6, 2, 9),
                arrayListOf(8, 3, 5, 4, 9, 1, 2, 7, 6),
                arrayListOf(9, 1, 2, 6, 3, 7, 4, 5, 8),
                arrayListOf(4, 6, 7, 5, 8, 2, 9, 3, 1)
            )
        )

        // Index 12. Row 0 starts 4,3,5 and the last row starts 7,6,3.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(4, 3, 5, 2, 6, 9, 7, 8, 1),
                arrayListOf(6, 8, 2, 5, 7, 1, 4, 9, 3),
                arrayListOf(1, 9, 7, 8, 3, 4, 5, 6, 2),
                arrayListOf(8, 2, 6, 1, 9, 5, 3, 4, 7),
                arrayListOf(3, 7, 4, 6, 8, 2, 9, 1, 5),
                arrayListOf(9, 5, 1, 7, 4, 3, 6, 2, 8),
                arrayListOf(5, 1, 9, 3, 2, 6, 8, 7, 4),
                arrayListOf(2, 4, 8, 9, 5, 7, 1, 3, 6),
                arrayListOf(7, 6, 3, 4, 1, 8, 2, 5, 9)
            )
        )

        // Index 13. Row 0 starts 1,5,2 and the last row ends 9,6,4.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(1, 5, 2, 4, 8, 9, 3, 7, 6),
                arrayListOf(7, 3, 9, 2, 5, 6, 8, 4, 1),
                arrayListOf(4, 6, 8, 3, 7, 1, 2, 9, 5),
                arrayListOf(3, 8, 7, 1, 2, 4, 6, 5, 9),
                arrayListOf(5, 9, 1, 7, 6, 3, 4, 2, 8),
                arrayListOf(2, 4, 6, 8, 9, 5, 7, 1, 3),
                arrayListOf(9, 1, 4, 6, 3, 7, 5, 8, 2),
                arrayListOf(6, 2, 5, 9, 4, 8, 1, 3, 7),
                arrayListOf(8, 7, 3, 5, 1, 2, 9, 6, 4)
            )
        )

        // Index 14. [0][0] is 9 and the final row is 3,8,9,1,4,5,6,7,2.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(9, 7, 6, 4, 8, 1, 3, 2, 5),
                arrayListOf(1, 4, 3, 2, 5, 9, 7, 8, 6),
                arrayListOf(5, 2, 8, 3, 7, 6, 1, 9, 4),
                arrayListOf(6, 9, 4, 5, 1, 8, 2, 3, 7),
                arrayListOf(8, 1, 2, 7, 3, 4, 5, 6, 9),
                arrayListOf(7, 3, 5, 9, 6, 2, 4, 1, 8),
                arrayListOf(4, 6, 7, 8, 2, 3, 9, 5, 1),
                arrayListOf(2, 5, 1, 6, 9, 7, 8, 4, 3),
                arrayListOf(3, 8, 9, 1, 4, 5, 6, 7, 2)
            )
        )

        // Index 15. Row 0 begins 5,8,1,2,7. Index 19 begins 5,8,1,2,9, so the two first differ at
        // column 4.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(5, 8, 1, 2, 7, 9, 6, 4, 3),
                arrayListOf(3, 2, 4, 6, 1, 8, 5, 9, 7),
                arrayListOf(9, 7, 6, 5, 4, 3, 2, 1, 8),
                arrayListOf(6, 5, 3, 1, 9, 4, 8, 7, 2),
                arrayListOf(8, 4, 2, 7, 6, 5, 1, 3, 9),
                arrayListOf(7, 1, 9, 8, 3, 2, 4, 6, 5),
                arrayListOf(4, 3, 5, 9, 2, 6, 7, 8, 1),
                arrayListOf(1, 9, 8, 4, 5, 7, 3, 2, 6),
                arrayListOf(2, 6, 7, 3, 8, 1, 9, 5, 4)
            )
        )

        // Index 16. The corners are 1 at [0][0] and 6 at [8][8].
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(1, 8, 4, 9, 6, 3, 7, 2, 5),
                arrayListOf(5, 6, 2, 7, 4, 8, 3, 1, 9),
                arrayListOf(3, 9, 7, 5, 1, 2, 8, 6, 4),
                arrayListOf(2, 3, 9, 6, 5, 7, 1, 4, 8),
                arrayListOf(7, 5, 6, 1, 8, 4, 2, 9, 3),
                arrayListOf(4, 1, 8, 2, 3, 9, 6, 5, 7),
                arrayListOf(9, 4, 1, 3, 7, 6, 5, 8, 2),
                arrayListOf(6, 2, 3, 8, 9, 5, 4, 7, 1),
                arrayListOf(8, 7, 5, 4, 2, 1, 9, 3, 6)
            )
        )

        // Index 17. Row 0 starts 8,2,4 and row 8 is 9,5,3,1,7,8,4,6,2.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(8, 2, 4, 9, 5, 3, 6, 7, 1),
                arrayListOf(6, 3, 5, 8, 1, 7, 9, 2, 4),
                arrayListOf(7, 1, 9, 6, 2, 4, 8, 5, 3),
                arrayListOf(5, 8, 7, 2, 9, 1, 3, 4, 6),
                arrayListOf(1, 4, 2, 7, 3, 6, 5, 8, 9),
                arrayListOf(3, 9, 6, 4, 8, 5, 2, 1, 7),
                arrayListOf(2, 6, 1, 5, 4, 9, 7, 3, 8),
                arrayListOf(4, 7, 8, 3, 6, 2, 1, 9, 5),
                arrayListOf(9, 5, 3, 1, 7, 8, 4, 6, 2)
            )
        )

        // Index 18. Row 0 is three triples: 1,4,7 then 2,5,8 then 3,6,9. Row 1 starts with the
        // second triple and row 2 with the third. Row 3 rotates each triple by one place, so it
        // starts 4,7,1.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(1, 4, 7, 2, 5, 8, 3, 6, 9),
                arrayListOf(2, 5, 8, 3, 6, 9, 1, 4, 7),
                arrayListOf(3, 6, 9, 1, 4, 7, 2, 5, 8),
                arrayListOf(4, 7, 1, 5, 8, 2, 6, 9, 3),
                arrayListOf(5, 8, 2, 6, 9, 3, 4, 7, 1),
                arrayListOf(6, 9, 3, 4, 7, 1, 5, 8, 2),
                arrayListOf(7, 1, 4, 8, 2, 5, 9, 3, 6),
                arrayListOf(8, 2, 5, 9, 3, 6, 7, 1, 4),
                arrayListOf(9, 3, 6, 7, 1, 4, 8, 2, 5)
            )
        )

        // Index 19. Row 0 matches index 15 through column 3 and then has 9 where index 15 has 7.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(5, 8, 1, 2, 9, 7, 6, 3, 4),
                arrayListOf(3, 4, 7, 6, 5, 8, 1, 2, 9),
                arrayListOf(9, 6, 2, 1, 3, 4, 8, 7, 5),
                arrayListOf(2, 5, 4, 8, 1, 9, 7, 6, 3),
                arrayListOf(7, 3, 6, 5, 4, 2, 9, 1, 8),
                arrayListOf(8, 1, 9, 3, 7, 6, 5, 4, 2),
                arrayListOf(6, 7, 8, 4, 2, 5, 3, 9, 1),
                arrayListOf(4, 9, 3, 7, 8, 1, 2, 5, 6),
                arrayListOf(1, 2, 5, 9, 6, 3, 4, 8, 7)
            )
        )

        // Index 20. The top-left cell is 7 and the last row ends 8,5,2.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(7, 5, 9, 1, 8, 2, 4, 6, 3),
                arrayListOf(8, 1, 6, 3, 4, 7, 5, 2, 9),
                arrayListOf(2, 3, 4, 5, 6, 9, 7, 1, 8),
                arrayListOf(9, 6, 7, 2, 5, 8, 3, 4, 1),
                arrayListOf(1, 4, 8, 7, 3, 6, 2, 9, 5),
                arrayListOf(3, 2, 5, 9, 1, 4, 6, 8, 7),
                arrayListOf(5, 8, 2, 6, 7, 1, 9, 3, 4),
                arrayListOf(4, 9, 3, 8, 2, 5, 1, 7, 6),
                arrayListOf(6, 7, 1, 4, 9, 3, 8, 5, 2)
            )
        )

        // Index 21. Row 0 starts 9,1,5 and row 8 starts 3,7,4.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(9, 1, 5, 7, 2, 3, 4, 6, 8),
                arrayListOf(7, 6, 3, 8, 9, 4, 5, 2, 1),
                arrayListOf(2, 4, 8, 5, 1, 6, 7, 9, 3),
                arrayListOf(4, 8, 2, 6, 7, 5, 3, 1, 9),
                arrayListOf(1, 5, 9, 3, 8, 2, 6, 7, 4),
                arrayListOf(6, 3, 7, 9, 4, 1, 2, 8, 5),
                arrayListOf(5, 9, 1, 2, 3, 7, 8, 4, 6),
                arrayListOf(8, 2, 6, 4, 5, 9, 1, 3, 7),
                arrayListOf(3, 7, 4, 1, 6, 8, 9, 5, 2)
            )
        )

        // Index 22. [0][0] is 4 and [8][8] is 1.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(4, 8, 3, 6, 5, 9, 2, 1, 7),
                arrayListOf(1, 2, 5, 7, 4, 3, 9, 8, 6),
                arrayListOf(6, 9, 7, 8, 2, 1, 5, 4, 3),
                arrayListOf(5, 3, 4, 1, 7, 2, 8, 6, 9),
                arrayListOf(2, 1, 6, 5, 9, 8, 7, 3, 4),
                arrayListOf(8, 7, 9, 4, 3, 6, 1, 2, 5),
                arrayListOf(7, 5, 1, 3, 8, 4, 6, 9, 2),
                arrayListOf(3, 6, 2, 9, 1, 7, 4, 5, 8),
                arrayListOf(9, 4, 8, 2, 6, 5, 3, 7, 1)
            )
        )

        // Index 23. Row 0 begins 9,6,3 and the final row is 6,4,2,5,9,8,1,7,3.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(9, 6, 3, 1, 7, 4, 2, 5, 8),
                arrayListOf(1, 7, 8, 3, 2, 5, 6, 4, 9),
                arrayListOf(2, 5, 4, 6, 8, 9, 7, 3, 1),
                arrayListOf(8, 2, 1, 4, 3, 7, 5, 9, 6),
                arrayListOf(4, 9, 6, 8, 5, 2, 3, 1, 7),
                arrayListOf(7, 3, 5, 9, 6, 1, 8, 2, 4),
                arrayListOf(5, 8, 9, 7, 1, 3, 4, 6, 2),
                arrayListOf(3, 1, 7, 2, 4, 6, 9, 8, 5),
                arrayListOf(6, 4, 2, 5, 9, 8, 1, 7, 3)
            )
        )

        // Index 24. The first cell is 3 and the last row ends 3,6,7.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(3, 6, 5, 4, 9, 7, 8, 2, 1),
                arrayListOf(1, 8, 9, 5, 2, 6, 7, 3, 4),
                arrayListOf(4, 7, 2, 1, 8, 3, 9, 5, 6),
                arrayListOf(5, 3, 1, 9, 6, 2, 4, 7, 8),
                arrayListOf(9, 2, 8, 3, 7, 4, 6, 1, 5),
                arrayListOf(6, 4, 7, 8, 1, 5, 2, 9, 3),
                arrayListOf(7, 1, 3, 6, 4, 9, 5, 8, 2),
                arrayListOf(2, 5, 6, 7, 3, 8, 1, 4, 9),
                arrayListOf(8, 9, 4, 2, 5, 1, 3, 6, 7)
            )
        )

        // Index 25. Row 0 starts 6,3,7. Index 26 starts 6,3,2, so these two split at column 2.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(6, 3, 7, 8, 5, 1, 2, 9, 4),
                arrayListOf(4, 5, 1, 9, 2, 7, 3, 6, 8),
                arrayListOf(8, 9, 2, 3, 6, 4, 5, 7, 1),
                arrayListOf(9, 2, 4, 1, 7, 5, 8, 3, 6),
                arrayListOf(5, 1, 6, 2, 3, 8, 9, 4, 7),
                arrayListOf(7, 8, 3, 4, 9, 6, 1, 2, 5),
                arrayListOf(1, 7, 9, 6, 8, 3, 4, 5, 2),
                arrayListOf(2, 6, 8, 5, 4, 9, 7, 1, 3),
                arrayListOf(3, 4, 5, 7, 1, 2, 6, 8, 9)
            )
        )

        // Index 26. Its corners are 6 and 7, and row 8 is 3,2,8,4,1,9,5,6,7.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(6, 3, 2, 7, 8, 1, 9, 4, 5),
                arrayListOf(4, 8, 7, 5, 9, 6, 2, 1, 3),
                arrayListOf(5, 1, 9, 2, 4, 3, 8, 7, 6),
                arrayListOf(8, 6, 4, 3, 5, 2, 7, 9, 1),
                arrayListOf(7, 5, 1, 9, 6, 8, 3, 2, 4),
                arrayListOf(2, 9, 3, 1, 7, 4, 6, 5, 8),
                arrayListOf(9, 4, 5, 6, 3, 7, 1, 8, 2),
                arrayListOf(1, 7, 6, 8, 2, 5, 4, 3, 9),
                arrayListOf(3, 2, 8, 4, 1, 9, 5, 6, 7)
            )
        )

        // Index 27. Row 0 starts 8,1,2 and row 8 starts 4,5,7.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(8, 1, 2, 9, 7, 4, 3, 6, 5),
                arrayListOf(9, 3, 4, 6, 5, 1, 7, 8, 2),
                arrayListOf(7, 6, 5, 8, 2, 3, 9, 4, 1),
                arrayListOf(5, 7, 1, 4, 8, 2, 6, 9, 3),
                arrayListOf(2, 8, 9, 3, 6, 5, 4, 1, 7),
                arrayListOf(6, 4, 3, 7, 1, 9, 2, 5, 8),
                arrayListOf(1, 9, 6, 5, 3, 7, 8, 2, 4),
                arrayListOf(3, 2, 8, 1, 4, 6, 5, 7, 9),
                arrayListOf(4, 5, 7, 2, 9, 8, 1, 3, 6)
            )
        )

        // Index 28. Row 0 shares 2,3,7 with index 7 and then has 6. The last row is
        // 1,2,4,9,8,5,6,3,7.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(2, 3, 7, 6, 9, 1, 5, 8, 4),
                arrayListOf(8, 1, 5, 3, 7, 4, 9, 2, 6),
                arrayListOf(6, 4, 9, 2, 5, 8, 3, 7, 1),
                arrayListOf(9, 8, 2, 5, 6, 7, 1, 4, 3),
                arrayListOf(5, 6, 3, 4, 1, 2, 7, 9, 8),
                arrayListOf(4, 7, 1, 8, 3, 9, 2, 6, 5),
                arrayListOf(7, 9, 6, 1, 4, 3, 8, 5, 2),
                arrayListOf(3, 5, 8, 7, 2, 6, 4, 1, 9),
                arrayListOf(1, 2, 4, 9, 8, 5, 6, 3, 7)
            )
        )

        // Index 29. [0][0] is 7 and [8][8] is 6.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(7, 2, 5, 8, 6, 3, 1, 9, 4),
                arrayListOf(8, 6, 3, 4, 9, 1, 7, 5, 2),
                arrayListOf(1, 9, 4, 5, 2, 7, 6, 8, 3),
                arrayListOf(5, 8, 2, 6, 7, 4, 3, 1, 9),
                arrayListOf(6, 4, 9, 1, 3, 8, 2, 7, 5),
                arrayListOf(3, 1, 7, 9, 5, 2, 4, 6, 8),
                arrayListOf(2, 3, 6, 7, 8, 5, 9, 4, 1),
                arrayListOf(9, 5, 1, 2, 4, 6, 8, 3, 7),
                arrayListOf(4, 7, 8, 3, 1, 9, 5, 2, 6)
            )
        )

        // Index 30. Row 0 starts 7,4,3 and the last row ends 8,4.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(7, 4, 3, 2, 1, 9, 8, 5, 6),
                arrayListOf(6, 8, 5, 4, 3, 7, 2, 1, 9),
                arrayListOf(9, 1, 2, 6, 5, 8, 4, 3, 7),
                arrayListOf(3, 2, 4, 5, 7, 1, 9, 6, 8),
                arrayListOf(5, 6, 9, 3, 8, 2, 7, 4, 1),
                arrayListOf(8, 7, 1, 9, 6, 4, 3, 2, 5),
                arrayListOf(4, 9, 8, 1, 2, 6, 5, 7, 3),
                arrayListOf(1, 5, 7, 8, 4, 3, 6, 9, 2),
                arrayListOf(2, 3, 6, 7, 9, 5, 1, 8, 4)
            )
        )

        // Index 31. The top-left cell is 5 and the bottom row is 7,9,6,3,5,2,8,4,1.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(5, 2, 9, 6, 7, 4, 3, 1, 8),
                arrayListOf(1, 6, 4, 9, 8, 3, 7, 2, 5),
                arrayListOf(8, 7, 3, 1, 2, 5, 4, 6, 9),
                arrayListOf(4, 1, 7, 5, 9, 8, 2, 3, 6),
                arrayListOf(9, 3, 2, 4, 1, 6, 5, 8, 7),
                arrayListOf(6, 5, 8, 2, 3, 7, 1, 9, 4),
                arrayListOf(3, 4, 5, 8, 6, 1, 9, 7, 2),
                arrayListOf(2, 8, 1, 7, 4, 9, 6, 5, 3),
                arrayListOf(7, 9, 6, 3, 5, 2, 8, 4, 1)
            )
        )

        // Index 32. Row 0 opens 3,9,5 and row 8 opens 8,7,2.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(3, 9, 5, 7, 4, 1, 2, 6, 8),
                arrayListOf(6, 4, 8, 3, 9, 2, 7, 5, 1),
                arrayListOf(1, 2, 7, 8, 5, 6, 3, 4, 9),
                arrayListOf(4, 3, 9, 6, 1, 7, 8, 2, 5),
                arrayListOf(7, 5, 1, 9, 2, 8, 4, 3, 6),
                arrayListOf(2, 8, 6, 4, 3, 5, 9, 1, 7),
                arrayListOf(5, 1, 3, 2, 7, 9, 6, 8, 4),
                arrayListOf(9, 6, 4, 1, 8, 3, 5, 7, 2),
                arrayListOf(8, 7, 2, 5, 6, 4, 1, 9, 3)
            )
        )

        // Index 33. Row 0 is 4,2,5,3,1,6,7,8,9, so its last three cells are 7,8,9.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(4, 2, 5, 3, 1, 6, 7, 8, 9),
                arrayListOf(9, 7, 6, 4, 5, 8, 3, 2, 1),
                arrayListOf(1, 3, 8, 7, 9, 2, 5, 6, 4),
                arrayListOf(5, 4, 9, 8, 6, 3, 1, 7, 2),
                arrayListOf(7, 6, 2, 5, 4, 1, 9, 3, 8),
                arrayListOf(3, 8, 1, 9, 2, 7, 4, 5, 6),
                arrayListOf(6, 5, 3, 1, 8, 9, 2, 4, 7),
                arrayListOf(2, 9, 7, 6, 3, 4, 8, 1, 5),
                arrayListOf(8, 1, 4, 2, 7, 5, 6, 9, 3)
            )
        )

        // Index 34. The corners are 6 and 8.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(6, 5, 9, 8, 1, 3, 4, 2, 7),
                arrayListOf(4, 3, 8, 2, 7, 5, 1, 6, 9),
                arrayListOf(2, 1, 7, 9, 4, 6, 8, 3, 5),
                arrayListOf(5, 2, 3, 7, 8, 1, 9, 4, 6),
                arrayListOf(9, 4, 6, 5, 3, 2, 7, 8, 1),
                arrayListOf(8, 7, 1, 4, 6, 9, 3, 5, 2),
                arrayListOf(7, 8, 2, 1, 5, 4, 6, 9, 3),
                arrayListOf(1, 6, 5, 3, 9, 8, 2, 7, 4),
                arrayListOf(3, 9, 4, 6, 2, 7, 5, 1, 8)
            )
        )

        // Index 35. Row 0 begins 2,7,6,3. Index 77 begins 2,7,6,8.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(2, 7, 6, 3, 1, 4, 9, 5, 8),
                arrayListOf(8, 5, 4, 9, 6, 2, 7, 1, 3),
                arrayListOf(9, 1, 3, 8, 7, 5, 2, 6, 4),
                arrayListOf(4, 6, 8, 1, 2, 7, 3, 9, 5),
                arrayListOf(5, 9, 7, 4, 3, 8, 6, 2, 1),
                arrayListOf(1, 3, 2, 5, 9, 6, 4, 8, 7),
                arrayListOf(3, 2, 5, 7, 8, 9, 1, 4, 6),
                arrayListOf(6, 4, 1, 2, 5, 3, 8, 7, 9),
                arrayListOf(7, 8, 9, 6, 4, 1, 5, 3, 2)
            )
        )

        // Index 36. [0][0] is 6 and the last row is 7,1,2,4,3,6,9,5,8.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(6, 2, 9, 1, 7, 8, 4, 3, 5),
                arrayListOf(8, 4, 5, 3, 6, 2, 7, 9, 1),
                arrayListOf(1, 3, 7, 5, 9, 4, 8, 2, 6),
                arrayListOf(2, 7, 8, 6, 4, 3, 5, 1, 9),
                arrayListOf(3, 9, 1, 2, 8, 5, 6, 7, 4),
                arrayListOf(4, 5, 6, 7, 1, 9, 2, 8, 3),
                arrayListOf(9, 6, 3, 8, 5, 7, 1, 4, 2),
                arrayListOf(5, 8, 4, 9, 2, 1, 3, 6, 7),
                arrayListOf(7, 1, 2, 4, 3, 6, 9, 5, 8)
            )
        )

        // Index 37. Row 0 starts 1,9,8 and row 8 ends 7,8,1.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(1, 9, 8, 5, 2, 6, 3, 4, 7),
                arrayListOf(7, 2, 5, 3, 4, 1, 6, 9, 8),
                arrayListOf(3, 4, 6, 9, 7, 8, 2, 1, 5),
                arrayListOf(9, 8, 1, 2, 5, 7, 4, 6, 3),
                arrayListOf(5, 6, 4, 1, 3, 9, 8, 7, 2),
                arrayListOf(2, 3, 7, 6, 8, 4, 1, 5, 9),
                arrayListOf(4, 7, 3, 8, 1, 5, 9, 2, 6),
                arrayListOf(8, 1, 9, 7, 6, 2, 5, 3, 4),
                arrayListOf(6, 5, 2, 4, 9, 3, 7, 8, 1)
            )
        )

        // Index 38. The first cell is 3 and the last cell is 7.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(3, 7, 9, 2, 8, 4, 6, 1, 5),
                arrayListOf(4, 2, 8, 5, 6, 1, 7, 3, 9),
                arrayListOf(5, 6, 1, 7, 9, 3, 4, 2, 8),
                arrayListOf(2, 1, 3, 6, 5, 7, 9, 8, 4),
                arrayListOf(7, 8, 6, 1, 4, 9, 2, 5, 3),
                arrayListOf(9, 4, 5, 3, 2, 8, 1, 7, 6),
                arrayListOf(1, 5, 7, 4, 3, 6, 8, 9, 2),
                arrayListOf(6, 9, 2, 8, 7, 5, 3, 4, 1),
                arrayListOf(8, 3, 4, 9, 1, 2, 5, 6, 7)
            )
        )

        // Index 39. Row 0 starts 4,3,8 and the final row is 9,2,3,6,5,8,4,7,1.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(4, 3, 8, 7, 6, 5, 1, 9, 2),
                arrayListOf(2, 6, 1, 8, 9, 4, 5, 3, 7),
                arrayListOf(5, 7, 9, 1, 3, 2, 6, 4, 8),
                arrayListOf(1, 8, 4, 9, 2, 3, 7, 5, 6),
                arrayListOf(3, 9, 2, 5, 7, 6, 8, 1, 4),
                arrayListOf(6, 5, 7, 4, 8, 1, 9, 2, 3),
                arrayListOf(8, 4, 5, 2, 1, 7, 3, 6, 9),
                arrayListOf(7, 1, 6, 3, 4, 9, 2, 8, 5),
                arrayListOf(9, 2, 3, 6, 5, 8, 4, 7, 1)
            )
        )

        // Index 40. The corners are 1 at [0][0] and 6 at [8][8].
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(1, 7, 3, 4, 2, 8, 6, 9, 5),
                arrayListOf(4, 9, 8, 5, 3, 6, 1, 7, 2),
                arrayListOf(2, 5, 6, 7, 9, 1, 8, 4, 3),
                arrayListOf(8, 4, 7, 6, 1, 2, 3, 5, 9),
                arrayListOf(9, 6, 5, 8, 4, 3, 2, 1, 7),
                arrayListOf(3, 1, 2, 9, 5, 7, 4, 6, 8),
                arrayListOf(5, 8, 4, 2, 6, 9, 7, 3, 1),
                arrayListOf(6, 2, 1, 3, 7, 5, 9, 8, 4),
                arrayListOf(7, 3, 9, 1, 8, 4, 5, 2, 6)
            )
        )

        // Index 41. Row 0 starts 2,9,1 and row 8 starts 8,2,6.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(2, 9, 1, 3, 5, 4, 7, 8, 6),
                arrayListOf(5, 6, 8, 7, 9, 1, 2, 3, 4),
                arrayListOf(3, 4, 7, 8, 6, 2, 1, 9, 5),
                arrayListOf(6, 1, 9, 5, 7, 3, 4, 2, 8),
                arrayListOf(4, 8, 5, 2, 1, 6, 3, 7, 9),
                arrayListOf(7, 3, 2, 4, 8, 9, 6, 5, 1),
                arrayListOf(1, 7, 4, 9, 2, 8, 5, 6, 3),
                arrayListOf(9, 5, 3, 6, 4, 7, 8, 1, 2),
                arrayListOf(8, 2, 6, 1, 3, 5, 9, 4, 7)
            )
        )

        // Index 42, the last add in this method. The list holds 43 grids when
        // InitialiseStoreSecondHalf is called next.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(3, 2, 9, 6, 7, 1, 4, 5, 8),
                arrayListOf(7, 4, 1, 5, 2, 8, 3, 6, 9),
                arrayListOf(6, 5, 8, 4, 3, 9, 2, 7, 1),
                arrayListOf(8, 6, 2, 9, 1, 5, 7, 4, 3),
                arrayListOf(9, 3, 4, 2, 8, 7, 5, 1, 6),
                arrayListOf(1, 7, 5, 3, 6, 4, 9, 8, 2),
                arrayListOf(5, 9, 6, 1, 4, 3, 8, 2, 7),
                arrayListOf(2, 8, 3, 7, 5, 6, 1, 9, 4),
                arrayListOf(4, 1, 7, 8, 9, 2, 6, 3, 5)
            )
        )
        // The rest goes on in a second method: the JVM holds at most 64 KB of code in one method.
        InitialiseStoreSecondHalf()
    }

    /**
     * Called only from the end of InitialiseStore, after its 43 adds, so this method's first grid
     * lands at index 43 and its last at 86. Running it before those adds would shift every index.
     * Running it a second time would append the same 44 grids again.
     */
    private fun InitialiseStoreSecondHalf() {

        // Index 43, which is 43 plus (its add position minus the first add position here) divided
        // by 14. Row 0 starts 4,6,9.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(4, 6, 9, 5, 3, 7, 8, 2, 1),
                arrayListOf(3, 5, 1, 6, 8, 2, 7, 9, 4),
                arrayListOf(7, 2, 8, 9, 1, 4, 3, 5, 6),
                arrayListOf(6, 7, 4, 1, 2, 3, 9, 8, 5),
                arrayListOf(9, 8, 2, 7, 4, 5, 1, 6, 3),
                arrayListOf(5, 1, 3, 8, 6, 9, 2, 4, 7),
                arrayListOf(8, 4, 7, 2, 5, 1, 6, 3, 9),
                arrayListOf(2, 9, 5, 3, 7, 6, 4, 1, 8),
                arrayListOf(1, 3, 6, 4, 9, 8, 5, 7, 2)
            )
        )

        // Index 44. Row 0 begins 4,9,2 and the last row is 3,7,5,6,2,8,9,1,4.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(4, 9, 2, 7, 8, 6, 1, 3, 5),
                arrayListOf(7, 1, 3, 5, 9, 4, 6, 2, 8),
                arrayListOf(6, 5, 8, 3, 1, 2, 7, 4, 9),
                arrayListOf(8, 6, 7, 2, 5, 3, 4, 9, 1),
                arrayListOf(2, 3, 9, 4, 7, 1, 5, 8, 6),
                arrayListOf(5, 4, 1, 8, 6, 9, 2, 7, 3),
                arrayListOf(1, 2, 4, 9, 3, 5, 8, 6, 7),
                arrayListOf(9, 8, 6, 1, 4, 7, 3, 5, 2),
                arrayListOf(3, 7, 5, 6, 2, 8, 9, 1, 4)
            )
        )

        // Index 45. [0][0] is 5 and [8][8] is 7.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(5, 3, 9, 1, 4, 6, 8, 7, 2),
                arrayListOf(8, 4, 7, 9, 2, 5, 3, 1, 6),
                arrayListOf(2, 6, 1, 3, 7, 8, 9, 5, 4),
                arrayListOf(6, 7, 5, 4, 8, 1, 2, 9, 3),
                arrayListOf(9, 1, 2, 6, 3, 7, 5, 4, 8),
                arrayListOf(4, 8, 3, 5, 9, 2, 7, 6, 1),
                arrayListOf(3, 2, 6, 7, 1, 9, 4, 8, 5),
                arrayListOf(7, 5, 8, 2, 6, 4, 1, 3, 9),
                arrayListOf(1, 9, 4, 8, 5, 3, 6, 2, 7)
            )
        )

        // Index 46. Row 0 begins 3,9,7,2. Index 70 begins 3,9,7,1, so the two split at column 3.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(3, 9, 7, 2, 8, 6, 5, 4, 1),
                arrayListOf(4, 1, 2, 5, 3, 9, 7, 6, 8),
                arrayListOf(8, 5, 6, 4, 7, 1, 3, 2, 9),
                arrayListOf(2, 8, 4, 1, 9, 5, 6, 3, 7),
                arrayListOf(6, 3, 9, 7, 4, 8, 2, 1, 5),
                arrayListOf(5, 7, 1, 3, 6, 2, 8, 9, 4),
                arrayListOf(7, 2, 8, 9, 1, 3, 4, 5, 6),
                arrayListOf(1, 6, 3, 8, 5, 4, 9, 7, 2),
                arrayListOf(9, 4, 5, 6, 2, 7, 1, 8, 3)
            )
        )

        // Index 47. The first cell is 1 and the last row ends 6,9,2.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(1, 2, 9, 5, 7, 4, 3, 8, 6),
                arrayListOf(5, 3, 8, 6, 2, 9, 7, 1, 4),
                arrayListOf(7, 6, 4, 1, 3, 8, 2, 5, 9),
                arrayListOf(2, 8, 6, 9, 1, 5, 4, 7, 3),
                arrayListOf(9, 1, 3, 7, 4, 6, 5, 2, 8),
                arrayListOf(4, 7, 5, 2, 8, 3, 9, 6, 1),
                arrayListOf(6, 5, 2, 4, 9, 1, 8, 3, 7),
                arrayListOf(3, 9, 7, 8, 6, 2, 1, 4, 5),
                arrayListOf(8, 4, 1, 3, 5, 7, 6, 9, 2)
            )
        )

        // Index 48. Row 0 is 1 to 9 in order. Rows 1 and 2 start three and six places along, at 4
        // and 7. Row 3 rotates each triple of row 0 by one, giving 2,3,1,5,6,4,8,9,7.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(1, 2, 3, 4, 5, 6, 7, 8, 9),
                arrayListOf(4, 5, 6, 7, 8, 9, 1, 2, 3),
                arrayListOf(7, 8, 9, 1, 2, 3, 4, 5, 6),
                arrayListOf(2, 3, 1, 5, 6, 4, 8, 9, 7),
                arrayListOf(5, 6, 4, 8, 9, 7, 2, 3, 1),
                arrayListOf(8, 9, 7, 2, 3, 1, 5, 6, 4),
                arrayListOf(3, 1, 2, 6, 4, 5, 9, 7, 8),
                arrayListOf(6, 4, 5, 9, 7, 8, 3, 1, 2),
                arrayListOf(9, 7, 8, 3, 1, 2, 6, 4, 5)
            )
        )

        // Index 49. Row 0 starts 7,6,9 and row 8 starts 9,4,6.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(7, 6, 9, 3, 4, 2, 1, 5, 8),
                arrayListOf(3, 5, 4, 7, 8, 1, 6, 9, 2),
                arrayListOf(1, 8, 2, 6, 9, 5, 4, 7, 3),
                arrayListOf(5, 9, 3, 1, 7, 8, 2, 6, 4),
                arrayListOf(4, 1, 7, 2, 6, 3, 5, 8, 9),
                arrayListOf(6, 2, 8, 9, 5, 4, 3, 1, 7),
                arrayListOf(8, 3, 5, 4, 1, 9, 7, 2, 6),
                arrayListOf(2, 7, 1, 8, 3, 6, 9, 4, 5),
                arrayListOf(9, 4, 6, 5, 2, 7, 8, 3, 1)
            )
        )

        // Index 50. The corners are 1 and 9, and the last row is 7,8,4,6,3,1,5,2,9.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(1, 2, 5, 3, 7, 8, 9, 4, 6),
                arrayListOf(3, 7, 8, 9, 6, 4, 2, 1, 5),
                arrayListOf(4, 9, 6, 1, 2, 5, 8, 3, 7),
                arrayListOf(2, 6, 9, 4, 5, 3, 1, 7, 8),
                arrayListOf(8, 4, 1, 7, 9, 2, 6, 5, 3),
                arrayListOf(5, 3, 7, 8, 1, 6, 4, 9, 2),
                arrayListOf(9, 1, 2, 5, 8, 7, 3, 6, 4),
                arrayListOf(6, 5, 3, 2, 4, 9, 7, 8, 1),
                arrayListOf(7, 8, 4, 6, 3, 1, 5, 2, 9)
            )
        )

        // Index 51. Row 0 starts 4,5,9 and the bottom row ends 8,5,6.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(4, 5, 9, 7, 3, 1, 6, 2, 8),
                arrayListOf(8, 7, 1, 2, 9, 6, 5, 3, 4),
                arrayListOf(3, 2, 6, 8, 4, 5, 9, 7, 1),
                arrayListOf(6, 4, 8, 9, 7, 3, 2, 1, 5),
                arrayListOf(1, 9, 5, 4, 6, 2, 3, 8, 7),
                arrayListOf(2, 3, 7, 5, 1, 8, 4, 6, 9),
                arrayListOf(7, 8, 2, 6, 5, 9, 1, 4, 3),
                arrayListOf(5, 6, 3, 1, 8, 4, 7, 9, 2),
                arrayListOf(9, 1, 4, 3, 2, 7, 8, 5, 6)
            )
        )

        // Index 52. [0][0] is 5 and [8][8] is 7.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(5, 6, 3, 2, 1, 7, 9, 8, 4),
                arrayListOf(9, 8, 1, 3, 4, 6, 7, 5, 2),
                arrayListOf(2, 4, 7, 9, 8, 5, 1, 3, 6),
                arrayListOf(7, 1, 8, 5, 6, 9, 2, 4, 3),
                arrayListOf(4, 9, 6, 1, 2, 3, 5, 7, 8),
                arrayListOf(3, 2, 5, 4, 7, 8, 6, 9, 1),
                arrayListOf(1, 3, 4, 7, 5, 2, 8, 6, 9),
                arrayListOf(6, 7, 9, 8, 3, 1, 4, 2, 5),
                arrayListOf(8, 5, 2, 6, 9, 4, 3, 1, 7)
            )
        )

        // Index 53. Row 0 starts 1,7,9 and the last row is 3,6,4,7,1,8,2,9,5.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(1, 7, 9, 2, 8, 6, 5, 3, 4),
                arrayListOf(6, 2, 5, 1, 4, 3, 7, 8, 9),
                arrayListOf(8, 4, 3, 5, 7, 9, 6, 1, 2),
                arrayListOf(4, 8, 1, 3, 2, 5, 9, 6, 7),
                arrayListOf(9, 3, 2, 8, 6, 7, 4, 5, 1),
                arrayListOf(7, 5, 6, 4, 9, 1, 8, 2, 3),
                arrayListOf(2, 1, 8, 9, 5, 4, 3, 7, 6),
                arrayListOf(5, 9, 7, 6, 3, 2, 1, 4, 8),
                arrayListOf(3, 6, 4, 7, 1, 8, 2, 9, 5)
            )
        )

        // Index 54. The first cell is 3 and the last cell is 2.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(3, 4, 8, 7, 6, 2, 5, 1, 9),
                arrayListOf(9, 6, 5, 4, 1, 3, 2, 8, 7),
                arrayListOf(2, 1, 7, 5, 9, 8, 3, 6, 4),
                arrayListOf(5, 9, 3, 8, 4, 6, 7, 2, 1),
                arrayListOf(7, 2, 6, 3, 5, 1, 4, 9, 8),
                arrayListOf(4, 8, 1, 2, 7, 9, 6, 3, 5),
                arrayListOf(8, 3, 4, 9, 2, 7, 1, 5, 6),
                arrayListOf(6, 7, 2, 1, 8, 5, 9, 4, 3),
                arrayListOf(1, 5, 9, 6, 3, 4, 8, 7, 2)
            )
        )

        // Index 55. Row 0 begins 2,7,3 and row 8 begins 7,9,6.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(2, 7, 3, 5, 8, 4, 1, 9, 6),
                arrayListOf(6, 4, 9, 7, 2, 1, 3, 5, 8),
                arrayListOf(1, 5, 8, 6, 9, 3, 2, 4, 7),
                arrayListOf(4, 3, 5, 2, 7, 8, 9, 6, 1),
                arrayListOf(8, 1, 2, 9, 3, 6, 4, 7, 5),
                arrayListOf(9, 6, 7, 1, 4, 5, 8, 3, 2),
                arrayListOf(5, 2, 4, 8, 6, 9, 7, 1, 3),
                arrayListOf(3, 8, 1, 4, 5, 7, 6, 2, 9),
                arrayListOf(7, 9, 6, 3, 1, 2, 5, 8, 4)
            )
        )

        // Index 56. Row 0 starts 1,3,6 and the last row ends 5,2,1.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(1, 3, 6, 2, 5, 9, 7, 4, 8),
                arrayListOf(7, 2, 5, 4, 1, 8, 9, 3, 6),
                arrayListOf(4, 8, 9, 3, 6, 7, 1, 5, 2),
                arrayListOf(3, 6, 4, 7, 8, 5, 2, 1, 9),
                arrayListOf(5, 1, 8, 6, 9, 2, 3, 7, 4),
                arrayListOf(9, 7, 2, 1, 3, 4, 6, 8, 5),
                arrayListOf(2, 4, 1, 5, 7, 6, 8, 9, 3),
                arrayListOf(8, 5, 3, 9, 2, 1, 4, 6, 7),
                arrayListOf(6, 9, 7, 8, 4, 3, 5, 2, 1)
            )
        )

        // Index 57. The corners are 8 and 9.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(8, 9, 2, 5, 7, 3, 6, 1, 4),
                arrayListOf(7, 4, 6, 9, 2, 1, 8, 3, 5),
                arrayListOf(3, 1, 5, 4, 6, 8, 9, 7, 2),
                arrayListOf(4, 5, 7, 6, 8, 2, 3, 9, 1),
                arrayListOf(9, 6, 8, 1, 3, 5, 2, 4, 7),
                arrayListOf(1, 2, 3, 7, 4, 9, 5, 6, 8),
                arrayListOf(2, 7, 1, 8, 9, 6, 4, 5, 3),
                arrayListOf(5, 3, 9, 2, 1, 4, 7, 8, 6),
                arrayListOf(6, 8, 4, 3, 5, 7, 1, 2, 9)
            )
        )

        // Index 58. Row 0 starts 5,7,1 and the last row is 1,5,6,9,2,4,3,8,7.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(5, 7, 1, 2, 6, 9, 4, 3, 8),
                arrayListOf(8, 9, 4, 1, 5, 3, 2, 7, 6),
                arrayListOf(3, 6, 2, 8, 4, 7, 9, 1, 5),
                arrayListOf(9, 2, 8, 5, 7, 1, 6, 4, 3),
                arrayListOf(4, 1, 5, 3, 8, 6, 7, 9, 2),
                arrayListOf(6, 3, 7, 4, 9, 2, 8, 5, 1),
                arrayListOf(7, 4, 3, 6, 1, 8, 5, 2, 9),
                arrayListOf(2, 8, 9, 7, 3, 5, 1, 6, 4),
                arrayListOf(1, 5, 6, 9, 2, 4, 3, 8, 7)
            )
        )

        // Index 59. [0][0] is 4 and the final row starts 8,6,4.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(4, 3, 6, 1, 5, 8, 9, 7, 2),
                arrayListOf(5, 7, 2, 3, 9, 4, 1, 8, 6),
                arrayListOf(1, 8, 9, 2, 6, 7, 5, 3, 4),
                arrayListOf(9, 1, 7, 4, 3, 5, 6, 2, 8),
                arrayListOf(6, 4, 8, 9, 2, 1, 7, 5, 3),
                arrayListOf(3, 2, 5, 7, 8, 6, 4, 9, 1),
                arrayListOf(7, 9, 1, 8, 4, 3, 2, 6, 5),
                arrayListOf(2, 5, 3, 6, 1, 9, 8, 4, 7),
                arrayListOf(8, 6, 4, 5, 7, 2, 3, 1, 9)
            )
        )

        // Index 60. Row 0 starts 1,7,6 and row 8 ends 1,7,6 as well, at columns 6 to 8.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(1, 7, 6, 9, 2, 8, 4, 3, 5),
                arrayListOf(5, 3, 2, 6, 1, 4, 7, 9, 8),
                arrayListOf(4, 8, 9, 3, 5, 7, 2, 6, 1),
                arrayListOf(3, 1, 8, 4, 6, 5, 9, 2, 7),
                arrayListOf(2, 4, 5, 8, 7, 9, 6, 1, 3),
                arrayListOf(9, 6, 7, 2, 3, 1, 8, 5, 4),
                arrayListOf(7, 9, 3, 1, 4, 6, 5, 8, 2),
                arrayListOf(6, 5, 1, 7, 8, 2, 3, 4, 9),
                arrayListOf(8, 2, 4, 5, 9, 3, 1, 7, 6)
            )
        )

        // Index 61. The first cell is 6 and the last row is 1,8,2,7,9,6,4,5,3.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(6, 4, 3, 5, 1, 7, 9, 2, 8),
                arrayListOf(8, 1, 5, 3, 2, 9, 7, 4, 6),
                arrayListOf(2, 9, 7, 8, 6, 4, 3, 1, 5),
                arrayListOf(9, 2, 8, 1, 7, 5, 6, 3, 4),
                arrayListOf(4, 7, 1, 6, 3, 2, 5, 8, 9),
                arrayListOf(5, 3, 6, 9, 4, 8, 1, 7, 2),
                arrayListOf(7, 5, 9, 4, 8, 3, 2, 6, 1),
                arrayListOf(3, 6, 4, 2, 5, 1, 8, 9, 7),
                arrayListOf(1, 8, 2, 7, 9, 6, 4, 5, 3)
            )
        )

        // Index 62. Row 0 opens 5,7,9 and row 8 closes 6,4,5.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(5, 7, 9, 6, 1, 8, 2, 3, 4),
                arrayListOf(1, 8, 2, 3, 9, 4, 5, 6, 7),
                arrayListOf(6, 4, 3, 7, 5, 2, 9, 1, 8),
                arrayListOf(8, 9, 5, 2, 6, 3, 4, 7, 1),
                arrayListOf(2, 3, 4, 1, 7, 5, 8, 9, 6),
                arrayListOf(7, 6, 1, 8, 4, 9, 3, 5, 2),
                arrayListOf(9, 5, 6, 4, 2, 7, 1, 8, 3),
                arrayListOf(4, 1, 8, 5, 3, 6, 7, 2, 9),
                arrayListOf(3, 2, 7, 9, 8, 1, 6, 4, 5)
            )
        )

        // Index 63. [0][0] is 9 and [8][8] is 9.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(9, 8, 2, 1, 3, 7, 6, 4, 5),
                arrayListOf(7, 5, 3, 4, 6, 9, 2, 1, 8),
                arrayListOf(1, 6, 4, 8, 5, 2, 9, 3, 7),
                arrayListOf(2, 3, 1, 9, 7, 6, 5, 8, 4),
                arrayListOf(6, 9, 8, 5, 4, 1, 7, 2, 3),
                arrayListOf(5, 4, 7, 3, 2, 8, 1, 9, 6),
                arrayListOf(3, 1, 9, 6, 8, 5, 4, 7, 2),
                arrayListOf(4, 7, 5, 2, 9, 3, 8, 6, 1),
                arrayListOf(8, 2, 6, 7, 1, 4, 3, 5, 9)
            )
        )

        // Index 64. Row 0 starts 1,2,6 and the last row is 7,3,1,8,5,2,6,4,9.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(1, 2, 6, 4, 3, 7, 9, 5, 8),
                arrayListOf(8, 9, 5, 6, 2, 1, 4, 7, 3),
                arrayListOf(3, 7, 4, 9, 8, 5, 1, 2, 6),
                arrayListOf(4, 5, 7, 1, 9, 3, 8, 6, 2),
                arrayListOf(9, 8, 3, 2, 4, 6, 5, 1, 7),
                arrayListOf(6, 1, 2, 5, 7, 8, 3, 9, 4),
                arrayListOf(2, 6, 9, 3, 1, 4, 7, 8, 5),
                arrayListOf(5, 4, 8, 7, 6, 9, 2, 3, 1),
                arrayListOf(7, 3, 1, 8, 5, 2, 6, 4, 9)
            )
        )

        // Index 65. The corners are 9 and 1.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(9, 3, 4, 1, 5, 8, 6, 2, 7),
                arrayListOf(7, 8, 1, 2, 9, 6, 3, 5, 4),
                arrayListOf(2, 5, 6, 4, 7, 3, 1, 8, 9),
                arrayListOf(5, 1, 3, 8, 4, 2, 7, 9, 6),
                arrayListOf(6, 4, 7, 9, 3, 5, 8, 1, 2),
                arrayListOf(8, 2, 9, 6, 1, 7, 5, 4, 3),
                arrayListOf(4, 9, 8, 3, 6, 1, 2, 7, 5),
                arrayListOf(1, 6, 5, 7, 2, 4, 9, 3, 8),
                arrayListOf(3, 7, 2, 5, 8, 9, 4, 6, 1)
            )
        )

        // Index 66. Row 0 starts 7,5,8 and row 8 starts 1,7,3.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(7, 5, 8, 1, 6, 3, 9, 4, 2),
                arrayListOf(6, 1, 4, 7, 2, 9, 8, 3, 5),
                arrayListOf(2, 3, 9, 4, 8, 5, 7, 6, 1),
                arrayListOf(9, 6, 5, 2, 7, 4, 1, 8, 3),
                arrayListOf(4, 2, 1, 5, 3, 8, 6, 7, 9),
                arrayListOf(3, 8, 7, 6, 9, 1, 2, 5, 4),
                arrayListOf(8, 9, 2, 3, 5, 6, 4, 1, 7),
                arrayListOf(5, 4, 6, 9, 1, 7, 3, 2, 8),
                arrayListOf(1, 7, 3, 8, 4, 2, 5, 9, 6)
            )
        )

        // Index 67. Row 0 begins 6,5,8 and the last row ends 5,8,4.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(6, 5, 8, 4, 7, 1, 3, 2, 9),
                arrayListOf(9, 2, 3, 8, 5, 6, 4, 1, 7),
                arrayListOf(1, 4, 7, 3, 9, 2, 8, 5, 6),
                arrayListOf(8, 3, 4, 9, 6, 5, 1, 7, 2),
                arrayListOf(2, 6, 1, 7, 3, 8, 9, 4, 5),
                arrayListOf(7, 9, 5, 2, 1, 4, 6, 3, 8),
                arrayListOf(5, 8, 2, 1, 4, 9, 7, 6, 3),
                arrayListOf(4, 7, 6, 5, 8, 3, 2, 9, 1),
                arrayListOf(3, 1, 9, 6, 2, 7, 5, 8, 4)
            )
        )

        // Index 68. [0][0] is 5 and the final row is 4,2,7,5,8,9,3,6,1.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(5, 4, 2, 9, 1, 8, 6, 7, 3),
                arrayListOf(6, 7, 8, 2, 3, 5, 1, 4, 9),
                arrayListOf(9, 1, 3, 4, 6, 7, 8, 2, 5),
                arrayListOf(7, 5, 4, 8, 9, 3, 2, 1, 6),
                arrayListOf(2, 8, 6, 1, 5, 4, 9, 3, 7),
                arrayListOf(1, 3, 9, 6, 7, 2, 4, 5, 8),
                arrayListOf(8, 6, 5, 3, 2, 1, 7, 9, 4),
                arrayListOf(3, 9, 1, 7, 4, 6, 5, 8, 2),
                arrayListOf(4, 2, 7, 5, 8, 9, 3, 6, 1)
            )
        )

        // Index 69. Row 0 is 1,5,4,9, one cell away from index 5's opening of 1,5,4,8.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(1, 5, 4, 9, 3, 8, 2, 7, 6),
                arrayListOf(6, 7, 9, 1, 4, 2, 8, 3, 5),
                arrayListOf(8, 2, 3, 7, 5, 6, 4, 9, 1),
                arrayListOf(4, 8, 5, 2, 7, 9, 6, 1, 3),
                arrayListOf(7, 3, 1, 6, 8, 4, 5, 2, 9),
                arrayListOf(9, 6, 2, 3, 1, 5, 7, 8, 4),
                arrayListOf(5, 1, 6, 8, 2, 3, 9, 4, 7),
                arrayListOf(2, 9, 7, 4, 6, 1, 3, 5, 8),
                arrayListOf(3, 4, 8, 5, 9, 7, 1, 6, 2)
            )
        )

        // Index 70. Row 0 begins 3,9,7,1, matching index 46 up to column 3.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(3, 9, 7, 1, 6, 5, 8, 2, 4),
                arrayListOf(8, 6, 4, 9, 2, 3, 5, 7, 1),
                arrayListOf(1, 5, 2, 8, 4, 7, 9, 3, 6),
                arrayListOf(7, 4, 5, 6, 3, 9, 1, 8, 2),
                arrayListOf(9, 8, 6, 7, 1, 2, 4, 5, 3),
                arrayListOf(2, 1, 3, 4, 5, 8, 6, 9, 7),
                arrayListOf(6, 3, 8, 5, 7, 4, 2, 1, 9),
                arrayListOf(5, 7, 1, 2, 9, 6, 3, 4, 8),
                arrayListOf(4, 2, 9, 3, 8, 1, 7, 6, 5)
            )
        )

        // Index 71. The corners are 2 and 9, and the last row is 7,1,2,6,5,8,4,3,9.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(2, 4, 5, 3, 8, 9, 1, 7, 6),
                arrayListOf(6, 8, 9, 5, 1, 7, 3, 4, 2),
                arrayListOf(3, 7, 1, 4, 2, 6, 9, 8, 5),
                arrayListOf(4, 9, 6, 8, 3, 2, 5, 1, 7),
                arrayListOf(8, 2, 3, 1, 7, 5, 6, 9, 4),
                arrayListOf(1, 5, 7, 9, 6, 4, 8, 2, 3),
                arrayListOf(9, 6, 8, 7, 4, 3, 2, 5, 1),
                arrayListOf(5, 3, 4, 2, 9, 1, 7, 6, 8),
                arrayListOf(7, 1, 2, 6, 5, 8, 4, 3, 9)
            )
        )

        // Index 72. Row 0 starts 5,1,3 and row 8 starts 1,8,4.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(5, 1, 3, 8, 6, 4, 2, 7, 9),
                arrayListOf(7, 4, 2, 9, 3, 1, 6, 5, 8),
                arrayListOf(9, 6, 8, 7, 2, 5, 3, 4, 1),
                arrayListOf(4, 5, 9, 3, 8, 6, 1, 2, 7),
                arrayListOf(8, 2, 7, 4, 1, 9, 5, 3, 6),
                arrayListOf(6, 3, 1, 2, 5, 7, 9, 8, 4),
                arrayListOf(3, 7, 6, 1, 4, 2, 8, 9, 5),
                arrayListOf(2, 9, 5, 6, 7, 8, 4, 1, 3),
                arrayListOf(1, 8, 4, 5, 9, 3, 7, 6, 2)
            )
        )

        // Index 73. Row 0 starts 7,5,6. Index 74 starts 7,8,6, so they differ at column 1.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(7, 5, 6, 8, 3, 2, 1, 9, 4),
                arrayListOf(2, 9, 3, 4, 1, 5, 7, 8, 6),
                arrayListOf(1, 4, 8, 6, 9, 7, 5, 2, 3),
                arrayListOf(3, 8, 1, 7, 5, 4, 9, 6, 2),
                arrayListOf(6, 7, 4, 3, 2, 9, 8, 5, 1),
                arrayListOf(5, 2, 9, 1, 6, 8, 3, 4, 7),
                arrayListOf(4, 6, 7, 9, 8, 1, 2, 3, 5),
                arrayListOf(9, 1, 2, 5, 4, 3, 6, 7, 8),
                arrayListOf(8, 3, 5, 2, 7, 6, 4, 1, 9)
            )
        )

        // Index 74. [0][0] is 7 and [8][8] is 2.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(7, 8, 6, 2, 5, 4, 1, 9, 3),
                arrayListOf(1, 2, 4, 9, 8, 3, 7, 6, 5),
                arrayListOf(9, 5, 3, 6, 1, 7, 4, 2, 8),
                arrayListOf(8, 3, 5, 1, 4, 9, 2, 7, 6),
                arrayListOf(6, 1, 7, 3, 2, 8, 9, 5, 4),
                arrayListOf(2, 4, 9, 7, 6, 5, 8, 3, 1),
                arrayListOf(3, 6, 2, 4, 9, 1, 5, 8, 7),
                arrayListOf(4, 7, 8, 5, 3, 2, 6, 1, 9),
                arrayListOf(5, 9, 1, 8, 7, 6, 3, 4, 2)
            )
        )

        // Index 75. Row 0 starts 6,8,2 and the last row is 2,6,3,1,7,8,4,5,9.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(6, 8, 2, 3, 1, 9, 5, 7, 4),
                arrayListOf(3, 4, 1, 2, 5, 7, 9, 6, 8),
                arrayListOf(7, 9, 5, 8, 6, 4, 3, 1, 2),
                arrayListOf(8, 3, 7, 4, 9, 1, 6, 2, 5),
                arrayListOf(4, 2, 6, 7, 3, 5, 8, 9, 1),
                arrayListOf(1, 5, 9, 6, 8, 2, 7, 4, 3),
                arrayListOf(9, 7, 4, 5, 2, 3, 1, 8, 6),
                arrayListOf(5, 1, 8, 9, 4, 6, 2, 3, 7),
                arrayListOf(2, 6, 3, 1, 7, 8, 4, 5, 9)
            )
        )

        // Index 76. The first cell is 9 and the last row ends 4,3,6.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(9, 5, 1, 3, 6, 8, 7, 2, 4),
                arrayListOf(8, 3, 7, 5, 2, 4, 6, 1, 9),
                arrayListOf(6, 2, 4, 1, 7, 9, 3, 8, 5),
                arrayListOf(3, 7, 6, 9, 8, 5, 2, 4, 1),
                arrayListOf(2, 1, 8, 4, 3, 6, 5, 9, 7),
                arrayListOf(5, 4, 9, 2, 1, 7, 8, 6, 3),
                arrayListOf(4, 8, 5, 6, 9, 3, 1, 7, 2),
                arrayListOf(1, 6, 3, 7, 4, 2, 9, 5, 8),
                arrayListOf(7, 9, 2, 8, 5, 1, 4, 3, 6)
            )
        )

        // Index 77. Row 0 begins 2,7,6,8, against 2,7,6,3 at index 35.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(2, 7, 6, 8, 3, 9, 4, 1, 5),
                arrayListOf(9, 8, 4, 1, 2, 5, 3, 7, 6),
                arrayListOf(3, 5, 1, 7, 6, 4, 8, 9, 2),
                arrayListOf(6, 3, 2, 9, 4, 1, 7, 5, 8),
                arrayListOf(4, 1, 7, 5, 8, 6, 2, 3, 9),
                arrayListOf(8, 9, 5, 2, 7, 3, 6, 4, 1),
                arrayListOf(1, 2, 8, 3, 9, 7, 5, 6, 4),
                arrayListOf(5, 4, 3, 6, 1, 2, 9, 8, 7),
                arrayListOf(7, 6, 9, 4, 5, 8, 1, 2, 3)
            )
        )

        // Index 78. The corners are 1 and 2, and the last row is 7,4,1,9,5,6,3,8,2.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(1, 7, 4, 5, 6, 9, 8, 2, 3),
                arrayListOf(2, 8, 5, 3, 4, 7, 9, 1, 6),
                arrayListOf(3, 9, 6, 1, 2, 8, 7, 4, 5),
                arrayListOf(6, 3, 9, 2, 8, 1, 4, 5, 7),
                arrayListOf(4, 1, 7, 6, 9, 5, 2, 3, 8),
                arrayListOf(5, 2, 8, 4, 7, 3, 1, 6, 9),
                arrayListOf(9, 6, 3, 8, 1, 2, 5, 7, 4),
                arrayListOf(8, 5, 2, 7, 3, 4, 6, 9, 1),
                arrayListOf(7, 4, 1, 9, 5, 6, 3, 8, 2)
            )
        )

        // Index 79. Row 0 starts 5,6,2 and row 8 starts 7,1,3.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(5, 6, 2, 4, 1, 3, 7, 8, 9),
                arrayListOf(4, 7, 8, 6, 9, 2, 3, 5, 1),
                arrayListOf(1, 3, 9, 8, 7, 5, 2, 4, 6),
                arrayListOf(3, 5, 6, 2, 4, 8, 9, 1, 7),
                arrayListOf(8, 2, 1, 7, 5, 9, 6, 3, 4),
                arrayListOf(9, 4, 7, 3, 6, 1, 8, 2, 5),
                arrayListOf(2, 9, 4, 1, 3, 7, 5, 6, 8),
                arrayListOf(6, 8, 5, 9, 2, 4, 1, 7, 3),
                arrayListOf(7, 1, 3, 5, 8, 6, 4, 9, 2)
            )
        )

        // Index 80. [0][0] is 2 and [8][8] is 5.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(2, 5, 3, 9, 1, 7, 4, 6, 8),
                arrayListOf(6, 1, 7, 3, 4, 8, 5, 9, 2),
                arrayListOf(4, 9, 8, 6, 5, 2, 1, 3, 7),
                arrayListOf(9, 2, 5, 7, 3, 4, 6, 8, 1),
                arrayListOf(8, 6, 4, 1, 9, 5, 2, 7, 3),
                arrayListOf(7, 3, 1, 8, 2, 6, 9, 5, 4),
                arrayListOf(1, 4, 9, 5, 8, 3, 7, 2, 6),
                arrayListOf(5, 8, 6, 2, 7, 1, 3, 4, 9),
                arrayListOf(3, 7, 2, 4, 6, 9, 8, 1, 5)
            )
        )

        // Index 81. Row 0 starts 9,6,2 and the last row is 6,1,9,4,2,7,3,8,5.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(9, 6, 2, 7, 4, 5, 1, 3, 8),
                arrayListOf(5, 4, 1, 3, 8, 9, 2, 7, 6),
                arrayListOf(7, 3, 8, 2, 6, 1, 5, 4, 9),
                arrayListOf(1, 2, 6, 8, 7, 4, 9, 5, 3),
                arrayListOf(4, 9, 7, 6, 5, 3, 8, 1, 2),
                arrayListOf(3, 8, 5, 9, 1, 2, 7, 6, 4),
                arrayListOf(8, 5, 3, 1, 9, 6, 4, 2, 7),
                arrayListOf(2, 7, 4, 5, 3, 8, 6, 9, 1),
                arrayListOf(6, 1, 9, 4, 2, 7, 3, 8, 5)
            )
        )

        // Index 82. Row 0 begins 2,4,8,3. Index 1 begins 2,4,8,1.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(2, 4, 8, 3, 9, 5, 7, 1, 6),
                arrayListOf(5, 7, 1, 6, 2, 8, 3, 4, 9),
                arrayListOf(9, 3, 6, 7, 4, 1, 5, 8, 2),
                arrayListOf(6, 8, 2, 5, 3, 9, 1, 7, 4),
                arrayListOf(3, 5, 9, 1, 7, 4, 6, 2, 8),
                arrayListOf(7, 1, 4, 8, 6, 2, 9, 5, 3),
                arrayListOf(8, 6, 3, 4, 1, 7, 2, 9, 5),
                arrayListOf(1, 9, 5, 2, 8, 6, 4, 3, 7),
                arrayListOf(4, 2, 7, 9, 5, 3, 8, 6, 1)
            )
        )

        // Index 83. Row 0 starts 2,9,5 and the last row ends 6,7,2.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(2, 9, 5, 7, 4, 3, 8, 6, 1),
                arrayListOf(4, 3, 1, 8, 6, 5, 9, 2, 7),
                arrayListOf(8, 7, 6, 1, 9, 2, 5, 4, 3),
                arrayListOf(3, 8, 7, 4, 5, 9, 2, 1, 6),
                arrayListOf(6, 1, 2, 3, 8, 7, 4, 9, 5),
                arrayListOf(5, 4, 9, 2, 1, 6, 7, 3, 8),
                arrayListOf(7, 6, 3, 5, 2, 4, 1, 8, 9),
                arrayListOf(9, 2, 8, 6, 7, 1, 3, 5, 4),
                arrayListOf(1, 5, 4, 9, 3, 8, 6, 7, 2)
            )
        )

        // Index 84. The corners are 5 and 6.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(5, 9, 7, 2, 3, 8, 4, 6, 1),
                arrayListOf(8, 1, 3, 4, 7, 6, 2, 5, 9),
                arrayListOf(2, 6, 4, 5, 1, 9, 7, 8, 3),
                arrayListOf(9, 8, 5, 3, 2, 1, 6, 4, 7),
                arrayListOf(3, 7, 1, 6, 4, 5, 9, 2, 8),
                arrayListOf(6, 4, 2, 9, 8, 7, 3, 1, 5),
                arrayListOf(7, 3, 8, 1, 6, 2, 5, 9, 4),
                arrayListOf(1, 5, 6, 7, 9, 4, 8, 3, 2),
                arrayListOf(4, 2, 9, 8, 5, 3, 1, 7, 6)
            )
        )

        // Index 85. Row 0 starts 9,2,6 and row 8 is 1,9,7,3,8,6,4,5,2.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(9, 2, 6, 1, 7, 8, 5, 4, 3),
                arrayListOf(4, 7, 3, 6, 5, 2, 1, 9, 8),
                arrayListOf(8, 5, 1, 9, 4, 3, 6, 2, 7),
                arrayListOf(6, 8, 5, 2, 3, 1, 9, 7, 4),
                arrayListOf(7, 3, 4, 8, 9, 5, 2, 6, 1),
                arrayListOf(2, 1, 9, 4, 6, 7, 8, 3, 5),
                arrayListOf(5, 6, 8, 7, 2, 4, 3, 1, 9),
                arrayListOf(3, 4, 2, 5, 1, 9, 7, 8, 6),
                arrayListOf(1, 9, 7, 3, 8, 6, 4, 5, 2)
            )
        )

        // Index 86, the last grid. After this add the list size is 87, the upper bound
        // getSudokuSolutionIndex passes to the helper.
        _sudokuSolutions.add(
            arrayListOf(
                arrayListOf(9, 1, 3, 8, 6, 4, 2, 7, 5),
                arrayListOf(6, 7, 4, 2, 5, 9, 3, 1, 8),
                arrayListOf(8, 5, 2, 7, 1, 3, 4, 6, 9),
                arrayListOf(2, 6, 8, 1, 9, 5, 7, 4, 3),
                arrayListOf(3, 4, 7, 6, 2, 8, 9, 5, 1),
                arrayListOf(1, 9, 5, 4, 3, 7, 6, 8, 2),
                arrayListOf(7, 3, 6, 5, 8, 2, 1, 9, 4),
                arrayListOf(5, 2, 1, 9, 4, 6, 8, 3, 7),
                arrayListOf(4, 8, 9, 3, 7, 1, 5, 2, 6)
            )
        )
    }

    /**
     * Passes 0 and the current list size to Helper.getRandomValue; after construction that call is
     * getRandomValue(0, 87). Helper decides whether either bound can be returned, while
     * getSudokuSolution accepts only 0 through 86. The index is not remembered here, so two calls
     * can yield the same grid.
     */
    fun getSudokuSolutionIndex(): Int {
        return _helper.getRandomValue(0, _sudokuSolutions.size)
    }

    /**
     * Reads with ArrayList.get, so valid indexes run from 0 to 86 and any other value, negative
     * ones included, throws IndexOutOfBoundsException. Example: getSudokuSolution(3)[0][0] is 5
     * and getSudokuSolution(3)[8][8] is 9.
     */
    fun getSudokuSolution(index: Int): ArrayList<ArrayList<Int>> {
        // Returns the stored grid itself, not a copy. A caller that writes into one of its rows
        // changes what every later call with this index returns on the same store instance.
        return _sudokuSolutions[index]
    }

    /**
     * Runs after the initializers of _helper and _sudokuSolutions because Kotlin executes property
     * initializers and init blocks in the order they appear. All 87 grids are therefore loaded
     * before the constructor returns.
     */
    init {
        // The only call to InitialiseStore, so the grids are added once per instance. Each new
        // store builds its own separate set of 87 grid lists.
        InitialiseStore()
    }
}
