/*
 * Shows AGChooseVideoOrImageBottomSheet over a ShowTextActivity with two callbacks that record
 * which choice was made. The first child of the sheet's root view is the video option. Clicking it
 * calls only the video callback, and the sheet is removed once the looper runs.
 */
package com.norbelia.total.bottomsheet

import android.view.ViewGroup
import com.norbelia.total.activity.ShowTextActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AGChooseVideoOrImageBottomSheetTest {

    // The feedback form's attachment sheet: choosing "视频" closes it and asks for a video.
    @Test
    fun choosingVideoClosesSheetAndReportsVideo() {
        Robolectric.buildActivity(ShowTextActivity::class.java).setup().use {
            val chosen = mutableListOf<String>()
            val sheet = AGChooseVideoOrImageBottomSheet({ chosen.add("video") }, { chosen.add("image") })
            sheet.show(it.get().supportFragmentManager, "sheet")
            // The sheet's view exists only after the fragment transaction runs, which idling
            // ensures before requireView.
            ShadowLooper.idleMainLooper()

            (sheet.requireView() as ViewGroup).getChildAt(0).performClick()
            ShadowLooper.idleMainLooper()
            assertEquals(listOf("video"), chosen)
            assertFalse(sheet.isAdded)
        }
    }
}
