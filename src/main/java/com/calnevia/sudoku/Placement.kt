/*
 * Pairs a fixed placement amount with a count that can be changed in place.
 */
package com.calnevia.sudoku

data class Placement(
    val placementAmount: Int,
    var count: Int
)
