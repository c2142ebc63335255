/*
 * The name of each constant serves as an intent extra key between activities.
 */
package com.calnevia.sudoku

enum class IntentExtraItem {
    GAME_LEVEL,
    GAME_MODE,
    GAME_TYPE,
    GAME_DURATION,
    NEW_GAME_FROM_END_OF_GAME
}
