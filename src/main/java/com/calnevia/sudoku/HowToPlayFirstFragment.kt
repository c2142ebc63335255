package com.calnevia.sudoku

import androidx.fragment.app.Fragment

/**
 * First how-to-play page: the rules of the game.
 */
class HowToPlayFirstFragment : Fragment(R.layout.fragment_how_to_play_1)
