/*
 * Four difficulty levels that a Game stores as its Level property.
 */
package com.calnevia.sudoku

enum class GameLevel {
    EASY,
    NORMAL,
    HARD,
    EXPERT
}
