/*
 * Runs a suspend request on Dispatchers.IO inside the caller's scope, then returns to that scope's
 * dispatcher for the callbacks. successBlock receives the result. errBlock receives any Throwable
 * thrown by the request or by successBlock. Once the coroutine body runs, finallyBlock runs last
 * whatever happened.
 */
package com.norbelia.total.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object RequestLauncher {

    /**
     * 在指定的协程作用域中启动请求
     * @param requestBlock 执行耗时操作的挂起函数
     * @param successBlock 请求成功回调
     * @param errBlock 请求失败回调
     * @param finallyBlock 请求结束无论成功/失败都会回调
     * @param coroutineScope 协程作用域
     */
    fun launchRequest(
        requestBlock: suspend () -> Any?,
        successBlock: (data: Any?) -> Unit = {},
        errBlock: (e: Throwable) -> Unit = {},
        finallyBlock: () -> Unit = {},
        coroutineScope: CoroutineScope
    ) {
        coroutineScope.launch {
            try {
                val data = withContext(Dispatchers.IO) {
                    requestBlock.invoke()
                }
                successBlock(data)
            } catch (e: Throwable) {
                DebugLogger.error("=====launchCoroutineRequest.err->$e")
                e.printStackTrace()
                errBlock(e)
            } finally {
                finallyBlock.invoke()
            }
        }
    }
}
