package picker

import com.norbelia.total.country.Country

/** Receives the country picked in CountryPickerFragment. */
interface MaterialDefaults {
    fun onCountrySelected(country: Country)
}
