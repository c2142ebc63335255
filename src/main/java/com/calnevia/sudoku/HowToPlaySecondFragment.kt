/*
 * Inflates the second how-to-play page and fills its ListView with four game modes, each an icon,
 * a title and a description given as resource IDs. The inner ArrayAdapter turns each entry into a
 * row by inflating the row layout and resolving the IDs through the fragment.
 */
package com.calnevia.sudoku

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment

class HowToPlaySecondFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_how_to_play_2, container, false)

        // The order of this list is the row order on screen: classic, ancient, math, shape.
        val modes = arrayListOf(
            ModeInDetailItem(
                R.drawable.classic_icon,
                R.string.label_classic_mode,
                R.string.how_to_play_page_2_classic_mode_in_detail_content
            ),
            ModeInDetailItem(
                R.drawable.ancient_icon,
                R.string.label_ancient_mode,
                R.string.how_to_play_page_2_ancient_mode_in_detail_content
            ),
            ModeInDetailItem(
                R.drawable.math_icon,
                R.string.label_math_mode,
                R.string.how_to_play_page_2_math_mode_in_detail_content
            ),
            ModeInDetailItem(
                R.drawable.shape_icon,
                R.string.label_shape_mode,
                R.string.how_to_play_page_2_shape_mode_in_detail_content
            )
        )

        val lvModes = view.findViewById<ListView>(R.id.lvModes)
        // context!! throws if the fragment has no host context when this runs.
        lvModes.adapter = ModeInDetailListDataAdapter(context!!, R.layout.layout_modeindetail_item, modes)

        return view
    }

    private inner class ModeInDetailListDataAdapter(context: Context, private val layoutResource: Int, private val values: List<ModeInDetailItem>) :
        ArrayAdapter<ModeInDetailItem>(context, layoutResource, values) {
        /**
         * Every call inflates a new row from the row layout and fills it from values[position].
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = layoutInflater.inflate(R.layout.layout_modeindetail_item, parent, false)

            val ivMode = view.findViewById<ImageView>(R.id.ivMode)
            val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
            val tvContent = view.findViewById<TextView>(R.id.tvContent)

            val modeInDetail = values[position]
            ivMode.setImageResource(modeInDetail.imageResourceId)
            // getString here belongs to the enclosing fragment and turns the stored string
            // resource IDs into text.
            tvTitle.text = getString(modeInDetail.titleResourceId)
            tvContent.text = getString(modeInDetail.contentResourceId)

            return view
        }
    }
}
