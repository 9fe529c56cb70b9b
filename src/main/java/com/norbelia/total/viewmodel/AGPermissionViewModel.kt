/*
 * Keeps the screen's list of permission items, refreshes each item's agreed flag from the current
 * grant state, and requests those permissions through XXPermissions with a PermissionCallback
 * interceptor. Every request outcome, granted or denied, leads to ifAllGranted, which fires the
 * caller's callback only when every listed permission is granted. setPermissions should run before
 * any request or check, since all of them read the current list.
 */
package com.norbelia.total.viewmodel

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.runtime.mutableStateListOf
import collection.replaceIf
import com.norbelia.total.bean.PermissionBean
import com.norbelia.total.utils.DebugLogger
import com.norbelia.total.viewmodel.base.BaseNetViewModel
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import app.permission.PermissionCallback

@StabilityInferred(parameters = 0)
class AGPermissionViewModel : BaseNetViewModel() {
    private val tag = "AGPermissionViewModel"
    var permissions = mutableStateListOf<PermissionBean>()
        private set

    /**
     * 判断传进来的本页面的权限1是否全部授予
     */
    fun ifAllGranted(context: Context, onPermissionOk: () -> Unit) {
        // Refreshing first makes the item flags match the system state before the all-granted
        // check runs.
        refreshAgreeStatus(context)
        if (XXPermissions.isGranted(context, permissions.map { it.permission })) {
            onPermissionOk()
        }
    }

    fun setPermissions(list: List<PermissionBean>) {
        // Clearing before adding replaces the list rather than appending to it; duplicates in the
        // input are kept.
        permissions.clear()
        permissions.addAll(list)
    }

    /**
     * 刷新权限状态
     */
    fun refreshAgreeStatus(context: Context) {
        // Every item is updated, so a permission revoked since the last refresh reads as not
        // agreed.
        permissions.replaceIf({ true }) {
            // The lambda sets isAgree on the item itself and returns that same object.
            it.isAgree = XXPermissions.isGranted(context, it.permission)
            it
        }
        DebugLogger.debugTagged(tag, permissions.map { it.isAgree }.joinToString(","))
    }

    /**
     * 请求所有权限
     */
    fun requestAllPermissions(
        context: Context,
        onAllPermissionOk: () -> Unit
    ) {
        XXPermissions.with(context).permission(permissions.map {
            it.permission
        }).interceptor(
            PermissionCallback()
        ).request(object : OnPermissionCallback {
            // Denial still re-checks, because other permissions in the batch may already be
            // granted; the callback fires only if none is missing.
            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                super.onDenied(permissions, never)
                ifAllGranted(context, onAllPermissionOk)
            }

            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                ifAllGranted(context, onAllPermissionOk)
            }
        })
    }


    /**
     * 单个权限请求
     * @param context Context
     * @param currentPermission String
     */
    fun requestPermission(
        context: Context,
        currentPermission: String,
        onAllPermissionOk: () -> Unit
    ) {
        // Only currentPermission is requested, but the callback still waits until every permission
        // in the list is granted.
        XXPermissions.with(context).permission(currentPermission).interceptor(
            PermissionCallback()
        ).request(object : OnPermissionCallback {
            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                super.onDenied(permissions, never)
                ifAllGranted(context, onAllPermissionOk)
            }

            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                ifAllGranted(context, onAllPermissionOk)
            }

        })

    }
}
