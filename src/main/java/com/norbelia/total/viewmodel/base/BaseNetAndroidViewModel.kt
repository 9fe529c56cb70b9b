/*
 * Open base ViewModel bound to the Application; it keeps a private MutableLiveData, a read-only
 * LiveData view of it, and a private HashMap, none reachable from subclasses.
 */
package com.norbelia.total.viewmodel.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

open class BaseNetAndroidViewModel(private val app: Application) :
    AndroidViewModel(app) {

    private val tag: String = "BaseNetViewModel"
    private val mutableLiveData = MutableLiveData<Any>()
    private val liveData: LiveData<Any> = mutableLiveData
    private val pendingRequests = HashMap<Any, Any>()


}
