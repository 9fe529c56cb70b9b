/*
 * Shows the day's weather, first from a request that needs no coordinates and then from the device
 * location. onCreate inflates the layout, sets up the toolbar and ad, then asks for both location
 * permissions. Only when both are granted does loadWeather run. It sends a general request through
 * weatherViewModel and registers a location observer whose callback sends a coordinate-based
 * request. Both results go through bindWeather, which shows the details section only for the
 * location result. A loading dialog is shown before each request and dismissed in both its success
 * and error callbacks.
 */
package com.norbelia.total.activity

import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import com.norbelia.total.R
import com.norbelia.total.activity.base.AGBaseActivity
import com.norbelia.total.bean.ActionBarAndStatusBar
import com.norbelia.total.bean.FreeWeather
import com.norbelia.total.databinding.ActivityAgweatherBinding
import com.norbelia.total.lificycler.MyLocationObserver
import com.norbelia.total.utils.ToolbarUtils
import com.norbelia.total.viewmodel.AGViewModel
import com.norbelia.total.viewmodel.AGWeatherViewModel
import com.hjq.permissions.XXPermissions
import dagger.hilt.android.AndroidEntryPoint
import ads.AdController
import app.launch.LoginLauncher
import app.permission.PermissionCallback
import toast.ToastUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Hilt generates the Hilt_AGWeatherActivity superclass from this annotation, so the annotation and
 * the superclass name must stay in step.
 */
@AndroidEntryPoint
class AGWeatherActivity : Hilt_AGWeatherActivity() {

    private lateinit var binding: ActivityAgweatherBinding

    companion object {
        private const val TAG = "AGWeatherActivity"
    }

    private val agViewModel: AGViewModel by viewModels()
    /**
     * Created lazily and scoped to this activity, so the same instance serves both the general and
     * the location requests.
     */
    val weatherViewModel: AGWeatherViewModel by viewModels()

    override fun getActionBarMode(): ActionBarAndStatusBar =
        ActionBarAndStatusBar.JustStatusBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAgweatherBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupViews()
        // Runs after setupViews, so binding is ready before any weather callback writes to the
        // views.
        requestLocationPermission()
    }

    private fun requestLocationPermission() {
        // allGranted is true only when both fine and coarse location are granted; otherwise a
        // toast is shown and no weather is requested.
        XXPermissions.with(this)
            .permission("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
            .interceptor(PermissionCallback())
            .request { _, allGranted ->
                if (allGranted) {
                    loadWeather()
                } else {
                    ToastUtils.showToast(R.string.L2)
                }
            }
    }

    private fun setupViews() {
        ToolbarUtils.setupToolbar(this, R.string.c5, binding.agToolbar)
        AdController.showAd(this, binding.flAAAD, margin = 40)
    }

    /**
     * Writes fields to views by position in this layout, not by view name. isUpdate is false for
     * the general result and true for the location result, and it only controls whether
     * detailsLayout is shown.
     */
    private fun bindWeather(weather: FreeWeather, isUpdate: Boolean) {
        with(binding) {
            pressure.text = weather.tem
            // With tem_night "12" and tem_day "20" this reads as the r2 label, then "：12℃ - 20℃".
            windSpeed.text = resources.getString(R.string.r2) + "：" + weather.tem_night +"℃ - " + weather.tem_day + "℃"
            uvIndex.text = weather.wea

            if (!isUpdate) {
                detailsLayout.visibility = View.GONE
            } else {
                detailsLayout.visibility = View.VISIBLE
            }

            humidity.text = weather.city
            // Today's device date in the default locale, such as "03/15,Fri", followed by " | "
            // and the server's update_time.
            temperature.text =  " " +   SimpleDateFormat("MM/dd,E", Locale.getDefault())
                .format(Date())+" | " + weather.update_time

            val airText = resources.getString(R.string.j) + "：" +
                    weather.air


            cityName.text = airText

            airQuality.text = weather.win + " " + weather.win_meter + " " + weather.win_speed
        }

    }

    private fun loadWeather() {
        showDialog()
        weatherViewModel.getWeather(
            onSuccess = { weather ->
                dismissLoadingDialog()
                bindWeather(weather, false)
            },
            onError = { msg ->
                ToastUtils.showToast(msg)
                dismissLoadingDialog()
            }
        )
        // onLocationChanged can fire repeatedly, and each time it shows the dialog and refetches.
        // Because this request and the general one run side by side, whichever finishes last sets
        // the views.
        val myLocationObserver = MyLocationObserver(this, object : LocationListener {
            override fun onLocationChanged(location: Location) {
                showDialog()
                weatherViewModel.getWeatherByLocation(location.latitude.toString(),
                    location.longitude.toString(),
                    {
                        dismissLoadingDialog()
                        bindWeather(it, true)
                    },
                    {
                        ToastUtils.showToast(it)
                        dismissLoadingDialog()
                    })
            }
        })
        // Attaches MyLocationObserver to this activity's lifecycle events.
        lifecycle.addObserver(myLocationObserver)
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        LoginLauncher.addMenuItems(this, menu, false, false)
        // Returning true is what makes the menu built by LoginLauncher appear.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        LoginLauncher.onMenuItemClick(item, this)
        // LoginLauncher handles the click first; the returned value then comes from the default
        // handling.
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        LoginLauncher.updateMenuVisibility(menu)
        return super.onPrepareOptionsMenu(menu)
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
