package com.norbelia.total.activity

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import app.AppRun
import app.StandInBackend
import app.awaitMain
import app.ui.click
import app.ui.nodes
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AGCurrencyActivityTest {

    @get:Rule
    val backend = StandInBackend()

    // Yuan from dollars (the first two the server lists), type 10: the converted value is shown
    // and copied; clearing the field clears the result. (Choosing others opens a Compose dropdown
    // popup, whose position polling never lets Robolectric's looper go idle.)
    @Test
    fun convertsAndCopies() {
        Robolectric.buildActivity(AGCurrencyActivity::class.java).setup().use {
            val a = it.get()
            // Waits until the server's currency list has loaded and the first two are chosen.
            awaitMain { AppRun.visibleText(a).contains("从:美元(USD)") }
            assertEquals(true, AppRun.visibleText(a).contains("到:人民币(CNY)"))
            fun type(text: String) {
                // The amount is the first SetText field on the screen.
                nodes(a).first { n -> n.config.contains(SemanticsActions.SetText) }
                    .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
                ShadowLooper.idleMainLooper()
            }
            type("10")

            // 10 × (1 / 0.1408) is about 71.0227. The screen shows Double.toString of a value, so
            // the expected value is computed in this same order to get the same digits.
            val expected = 10.0 * (1.0 / 0.1408)
            assertEquals(true, AppRun.visibleText(a).contains("结果: $expected"))
            // The copy button is pressed by its label. The clip must match the shown value
            // exactly.
            click(a, "复制")
            val clip = (a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
            assertEquals(expected.toString(), clip.getItemAt(0).text.toString())

            // Typing an empty string clears the amount, and the result line goes with it.
            type("")
            assertEquals(false, AppRun.visibleText(a).any { t -> t.startsWith("结果") })
        }
    }
}
