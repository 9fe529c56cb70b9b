/*
 * Runs network and background work on one shared coroutine scope tied to the main dispatcher.
 * launch runs the request on IO and calls its callbacks back on Main. request passes a NetResponse
 * call to RequestLauncher and sorts results by their code. runInBackground just runs a block on
 * IO.
 */
package com.norbelia.total.utils

import com.norbelia.total.bean.NetResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import toast.ToastUtils

object RequestHelper {

    /**
     * SupervisorJob keeps one failed child from cancelling the scope, so later calls still start.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * http 请求
     * @param requestBlock IO
     * @param successBlock Main
     * @param errBlock Main
     * @param finallyBlock Main
     */
    fun <T> launch(
        requestBlock: suspend () -> T,
        successBlock: (T) -> Unit = {},
        errBlock: (Throwable) -> Unit = {},
        finallyBlock: () -> Unit = {}
    ) {
        scope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    requestBlock()
                }
                // This runs back on Main after withContext returns; if successBlock throws, the
                // catch below passes that exception to errBlock too.
                successBlock(result)
            } catch (e: Throwable) {
                e.printStackTrace()
                errBlock(e)
            } finally {
                finallyBlock()
            }
        }
    }

    /**
     * 网络请求
     * @param requestBlock 请求数据
     * @param successBlock 成功返回结果
     * @param errBlock 错误
     */
    fun request(
        requestBlock: suspend () -> NetResponse,
        successBlock: (NetResponse) -> Unit = {},
        errBlock: (String, Int) -> Unit = { _, _ -> }
    ) {
        // When the call throws, errBlock gets the exception message as text and -9 as the code.
        RequestLauncher.launchRequest(
            requestBlock = requestBlock,
            successBlock = {
                it as NetResponse
                if (it.code == 20000) {
                    successBlock(it)
                } else {
                    // Only code 40000 shows its non-empty message through ToastUtils.show; every other
                    // non-20000 code goes straight to errBlock.
                    if (it.code == 40000) {
                        if (!it.message.isNullOrEmpty()) {
                            ToastUtils.show(it.message)
                        }
                    }
                    errBlock(it.message, it.code)
                }
            },
            errBlock = {
                it.printStackTrace()
                errBlock(it.message.toString(), -9)
            },
            coroutineScope = scope
        )
    }


    /**
     * 运行在后台的子线程
     * @param doSomethings IO
     */
    fun runInBackground(doSomethings: suspend () -> Unit) {
        // The block stays on IO with no switch back to Main, so it must not touch the UI directly.
        scope.launch(Dispatchers.IO) {
            doSomethings()
        }
    }
}
