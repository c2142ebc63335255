/*
 * Gives grid dimensions as row and column counts.
 */
package com.calnevia.sudoku

data class GridSize(val rowCount: Int, val columnCount: Int)
