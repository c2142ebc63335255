/*
 * Pairs a minute count with a second count for on-screen text.
 */
package com.calnevia.sudoku

data class Duration(
    val minute: Int,
    val second: Int
)
