/*
 * Lists the four modes that GameManager's drawable tables are keyed by.
 */
package com.calnevia.sudoku

public enum class GameMode {
    CLASSIC,
    SHAPE,
    ANCIENT,
    MATH
}
