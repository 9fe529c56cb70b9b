package com.norbelia.total.activity

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import app.StandInBackend
import app.awaitMain
import com.norbelia.total.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AGWeatherActivityTest {

    @get:Rule
    val backend = StandInBackend()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    // With location allowed the server's reading is shown, then the reading for where the device is.
    @Test
    fun grantedShowsServerReadingThenLocalOne() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        Robolectric.buildActivity(AGWeatherActivity::class.java).setup().use {
            val root = it.get().window.decorView
            awaitMain { root.text(R.id.pressure).isNotEmpty() }
            assertEquals("3", root.text(R.id.pressure))
            assertEquals("晴", root.text(R.id.uvIndex))
            assertEquals("气温：-4℃ - 8℃", root.text(R.id.windSpeed))
            assertEquals(View.GONE, root.findViewById<View>(R.id.detailsLayout).visibility)

            val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.2; longitude = 121.5 })
            awaitMain { root.text(R.id.humidity) == "上海" }
            assertEquals("9", root.text(R.id.pressure))
            assertEquals("空气质量：55", root.text(R.id.cityName))
            assertEquals("东北风 2级 8km/h", root.text(R.id.airQuality))
            assertEquals(View.VISIBLE, root.findViewById<View>(R.id.detailsLayout).visibility)
        }
    }

    // Approximate location only is not enough: the toast says so and nothing is asked of the server.
    @Test
    fun partialGrantShowsToast() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        Robolectric.buildActivity(AGWeatherActivity::class.java).setup().use {
            assertEquals("未获得定位权限", ShadowToast.getTextOfLatestToast())
            assertEquals("", it.get().window.decorView.text(R.id.pressure))
        }
    }
}
