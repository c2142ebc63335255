package com.calnevia.sudoku

import androidx.fragment.app.Fragment

/**
 * Third how-to-play page: mistakes, erase and tips.
 */
class HowToPlayThirdFragment : Fragment(R.layout.fragment_how_to_play_3)
