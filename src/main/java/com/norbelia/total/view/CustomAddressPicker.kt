package com.norbelia.total.view

import android.app.Activity
import picker.AddressPicker

/**
 * 省市区地址选择器
 */
class CustomAddressPicker(activity: Activity) : AddressPicker(activity)
