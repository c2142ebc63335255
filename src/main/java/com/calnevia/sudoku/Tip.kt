package com.calnevia.sudoku

/**
 * Holds a single hint: a row, a column and the value for that cell.
 */
data class Tip(val row: Int, val column: Int, val value: Int)
