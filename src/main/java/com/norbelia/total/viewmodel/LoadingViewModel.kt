/*
 * Animates a loading indicator by rotating a list of eight colors on a countdown timer. applyTheme
 * fills the list with the light or the dark set. startTimer then shifts the list by one position
 * every 100 ms until the duration ends. tickState changes on each shift so Compose readers
 * recompose, because colors is a plain list that Compose does not observe. stopTimer, also called
 * from onCleared, cancels the timer.
 */
package com.norbelia.total.viewmodel

import android.os.CountDownTimer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel

class LoadingViewModel : ViewModel() {
    private var timer: CountDownTimer? = null

    private val lightGradient1 = Color(0xFFCCCCCC)
    private val lightGradient2 = Color(0xD6CCCCCC)
    private val lightGradient3 = Color(0xB8CCCCCC)
    private val lightGradient4 = Color(0x99CCCCCC)
    private val lightGradient5 = Color(0x7ACCCCCC)
    private val lightGradient6 = Color(0x5CCCCCCC)
    private val lightGradient7 = Color(0x3DCCCCCC)
    private val lightGradient8 = Color(0x1FCCCCCC)

    private val darkGradient1 = Color(0xFF000000)
    private val darkGradient2 = Color(0xD6000000)
    private val darkGradient3 = Color(0xB8000000)
    private val darkGradient4 = Color(0x99000000)
    private val darkGradient5 = Color(0x7A000000)
    private val darkGradient6 = Color(0x5C000000)
    private val darkGradient7 = Color(0x3D000000)
    private val darkGradient8 = Color(0x1F000000)
    val colors = mutableListOf(
        lightGradient1,
        lightGradient2,
        lightGradient3,
        lightGradient4,
        lightGradient5,
        lightGradient6,
        lightGradient7,
        lightGradient8,
    )

    /**
     * Writes happen in place, so the list object held by callers stays the same. This also resets
     * any rotation done so far back to the starting order.
     */
    fun applyTheme(isDarkTheme: Boolean) {
        if (isDarkTheme) {
            colors[0] = darkGradient1
            colors[1] = darkGradient2
            colors[2] = darkGradient3
            colors[3] = darkGradient4
            colors[4] = darkGradient5
            colors[5] = darkGradient6
            colors[6] = darkGradient7
            colors[7] = darkGradient8
        } else {
            colors[0] = lightGradient1
            colors[1] = lightGradient2
            colors[2] = lightGradient3
            colors[3] = lightGradient4
            colors[4] = lightGradient5
            colors[5] = lightGradient6
            colors[6] = lightGradient7
            colors[7] = lightGradient8
        }
    }

    val tickState = mutableStateOf(0L)

    fun startTimer(duration: Long) {
        // Any earlier timer is cancelled first, so repeated calls never leave two timers rotating
        // the same list.
        if (timer != null) {
            timer?.cancel()
            timer = null
        }
        timer = object : CountDownTimer(duration, 100) {
            override fun onTick(millisUntilFinished: Long) {
                // Rotate the colors by one step and signal a redraw
                val last = colors.removeAt(colors.size - 1)
                colors.add(0, last)
                tickState.value = System.currentTimeMillis()
            }

            override fun onFinish() {
                // No operation needed
            }
        }.start()
    }

    fun stopTimer() {
        timer?.cancel()
        timer = null
    }

    override fun onCleared() {
        stopTimer()
    }
}
