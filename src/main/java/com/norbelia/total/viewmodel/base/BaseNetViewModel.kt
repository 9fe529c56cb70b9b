/*
 * Base ViewModel that runs suspend work on the IO dispatcher inside viewModelScope and reports
 * results, errors and completion back on the main thread. launchNetRequest builds on
 * launchCoroutineRequest for NetResponse results and splits each one by its code into a success or
 * an (Int, String) error. Errors the caller does not handle go to onNetRequestErr. That method
 * posts the message into a private LiveData, and subclasses can override it to handle errors
 * differently.
 */
package com.norbelia.total.viewmodel.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norbelia.total.bean.NetResponse
import com.norbelia.total.utils.DebugLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import toast.ToastUtils

/**
 * ViewModel基类 包含 LaunchCoroutineRequest 协成请求封装，4个回调
 * 可用于约定 几种数据类型，做 网络 回调方法 基类实现
 */

open class BaseNetViewModel : ViewModel() {
    private val tag: String = "BaseNetViewModel"
    private val mutableErrorMsg = MutableLiveData<String>()
    private val errorMsg: LiveData<String> = mutableErrorMsg
    private val pendingRequests = HashMap<Any, Any>()

    /**
     * 协程中请求数据 ，采用 try catch finally
     * @param requestBlock ()-> T? 耗时方法
     * @param successBlock (T)->Unit 请求回调成功
     * @param errBlock (Throwable)->Unit 请求错误
     * @param finallyBlock ()-> Unit 请求结束
     */
    protected fun <T> launchCoroutineRequest(
        requestBlock: suspend () -> T,
        successBlock: (T) -> Unit = {},
        errBlock: (Throwable) -> Unit = {},
        finallyBlock: () -> Unit = {}
    ) {
        // Launching on Main makes every callback below run on the main thread; only requestBlock
        // is moved to IO.
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val response = withContext(Dispatchers.IO) {
                    requestBlock()
                }
                // successBlock sits inside the try, so an exception it throws is also logged and
                // passed to errBlock.
                successBlock(response)
            } catch (e: Throwable) {
                DebugLogger.errorTagged(tag, "=====launchCoroutineRequest.err->${e}")
                e.printStackTrace()
                errBlock(e)
            } finally {
                // Runs after either the success path or the error path, once per launch.
                finallyBlock()
            }
        }
    }


    /**
     * 简化网络的返回值 ，这里仅仅特定了 通用网络返回值类型 继承关系 NetResponse
     */
    protected fun <T : NetResponse> launchNetRequest(
        request: suspend () -> T,
        onSuccess: (T) -> Unit = {},
        onError: (Int, String) -> Unit = { code, msg ->
            onNetRequestErr(code, msg) //默认交给 onNetRequestErr,自己处理可覆写 此方法
        }
    ) {
        launchCoroutineRequest(request, {
            // 20000 is the only code treated as success; any other code goes to onError.
            if (it.code == 20000) {
                onSuccess(it)
            } else {
                DebugLogger.errorTagged(
                    tag,
                    "launchNetRequest code:${it.code} message:${it.message}"
                )
                // A 40000 code with a non-empty message is also shown as a toast before onError
                // runs; other failing codes are only logged.
                if (it.code == 40000 && !it.message.isNullOrEmpty()) {
                    ToastUtils.show(it.message)
                }
                onError(it.code, it.message)
            }
        }, {
            it.printStackTrace()
            DebugLogger.errorTagged(tag, "launchNetRequest throwable message:${it.message}")
            // Thrown failures, including ones from onSuccess, reach onError as code -9; a null
            // message becomes the text "null".
            onError(-9, it.message.toString())
        })
    }


    protected open fun onNetRequestErr(code: Int, msg: String) {
        // postValue is used so the update is safe from any thread; it arrives on the main thread
        // later.
        mutableErrorMsg.postValue(msg)
    }

}
