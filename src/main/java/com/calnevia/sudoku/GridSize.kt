package com.calnevia.sudoku

/**
 * Data class equality: sizes with the same counts are equal.
 */
data class GridSize(val RowCount: Int, val ColumnCount: Int)
