package com.norbelia.total.view

import android.app.Activity
import picker.AddressPicker

/**
 * The province/city/county picker of the consignee form: the wheel picker's address picker,
 * reporting through setOnAddressPickedListener when confirmed.
 */
class CustomAddressPicker(activity: Activity) : AddressPicker(activity)
