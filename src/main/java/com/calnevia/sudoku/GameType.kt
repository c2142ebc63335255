/*
 * Tells whether a game is started fresh or resumed from storage.
 */
package com.calnevia.sudoku

enum class GameType {
    NEW,
    SAVED
}
