package picker

import com.norbelia.total.country.Country

/** Receives the country picked in CountryPickerFragment. */
interface OnCountrySelectedListener {
    /**
     * Called with the country the user picked in the picker.
     */
    fun onCountrySelected(country: Country)
}
