/*
 * Addresses one cell by row and column index.
 */
package com.calnevia.sudoku

data class GridCell(val row: Int, val column: Int)
