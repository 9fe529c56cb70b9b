package picker

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import entity.City
import entity.County
import entity.Province
import org.json.JSONArray

/**
 * Small replacement for the AndroidPicker address wheel (com.github.gzu-liyujiang:AndroidPicker,
 * served only outside Maven Central): a dialog with three wheels, province, city and county, read
 * from the address data file assets/china_address.json; "确定" hands the chosen three to the
 * listener.
 */
open class AddressPicker(private val activity: Activity) : Dialog(activity) {
    private var listener: OnAddressPickedListener? = null
    private val provinceWheel = NumberPicker(activity)
    private val cityWheel = NumberPicker(activity)
    private val countyWheel = NumberPicker(activity)
    private val data: JSONArray by lazy {
        JSONArray(activity.assets.open("china_address.json").bufferedReader().use { it.readText() })
    }

    fun setOnAddressPickedListener(listener: OnAddressPickedListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val wheels = LinearLayout(activity)
        listOf(provinceWheel, cityWheel, countyWheel).forEach {
            it.wrapSelectorWheel = false
            wheels.addView(it, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        val buttons = LinearLayout(activity).apply { gravity = Gravity.END }
        buttons.addView(TextView(activity).apply {
            text = "取消"
            setPadding(32, 24, 32, 24)
            setOnClickListener { dismiss() }
        })
        buttons.addView(TextView(activity).apply {
            text = "确定"
            setPadding(32, 24, 32, 24)
            setOnClickListener {
                // Province, City and County here carry only the name read from each wheel, while
                // AndroidPicker's address entities also carry an area code.
                listener?.onAddressPicked(
                    Province(provinceWheel.displayedValues[provinceWheel.value]),
                    City(cityWheel.displayedValues[cityWheel.value]),
                    County(countyWheel.displayedValues[countyWheel.value]),
                )
                dismiss()
            }
        })
        setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(buttons)
            addView(wheels)
        })
        fill(provinceWheel, (0 until data.length()).map { data.getJSONObject(it).getString("name") })
        provinceWheel.setOnValueChangedListener { _, _, _ -> fillCities() }
        cityWheel.setOnValueChangedListener { _, _, _ -> fillCounties() }
        fillCities()
    }

    private fun cities() = data.getJSONObject(provinceWheel.value).getJSONArray("city")

    private fun fillCities() {
        val cities = cities()
        fill(cityWheel, (0 until cities.length()).map { cities.getJSONObject(it).getString("name") })
        fillCounties()
    }

    private fun fillCounties() {
        val counties = cities().getJSONObject(cityWheel.value).getJSONArray("area")
        fill(countyWheel, (0 until counties.length()).map { counties.getString(it) })
    }

    private fun fill(wheel: NumberPicker, names: List<String>) {
        wheel.displayedValues = null
        wheel.minValue = 0
        wheel.maxValue = names.size - 1
        wheel.displayedValues = names.toTypedArray()
        wheel.value = 0
    }
}
