/*
 * Generic base that inflates a view binding with the inflater passed to the constructor, after the
 * base theme setup, and makes its root the content view. getBinding throws if it is called before
 * onCreate, because the lateinit field is still unset.
 */
package com.norbelia.total.activity.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

abstract class AGBaseBindingActivity<VB : ViewBinding>(private val bindingInflater: (LayoutInflater) -> VB) :
    AGBaseActivity() {

    private lateinit var _binding: VB

    protected fun getBinding(): VB {
        return _binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = bindingInflater.invoke(layoutInflater)
        setContentView(getBinding().root)
    }
}
