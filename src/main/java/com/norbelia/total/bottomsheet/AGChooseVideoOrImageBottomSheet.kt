/*
 * Builds a two-row bottom sheet in code, one row per choice, each wired to the callback given at
 * construction. Tapping a row closes the sheet and then runs that row's callback.
 */
package com.norbelia.total.bottomsheet

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norbelia.total.R

/**
 * Asks whether the feedback attachment is a video or an image; the choice closes the sheet.
 */
class AGChooseVideoOrImageBottomSheet(
    private val onVideoClick: () -> Unit,
    private val onImageClick: () -> Unit
) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = LinearLayout(requireContext())
        layout.orientation = LinearLayout.VERTICAL
        layout.addView(option(R.string.choose_video, onVideoClick))
        layout.addView(option(R.string.choose_image, onImageClick))
        return layout
    }

    /**
     * The padding of 48 is in pixels, not dp, so a row's physical height shrinks as screen density
     * rises.
     */
    private fun option(textRes: Int, onClick: () -> Unit): TextView {
        val textView = TextView(requireContext())
        textView.setText(textRes)
        textView.gravity = Gravity.CENTER
        textView.setPadding(0, 48, 0, 48)
        textView.setOnClickListener {
            // Dismissing first means the sheet is already closing when the callback opens whatever
            // comes next.
            dismiss()
            onClick()
        }
        return textView
    }
}
