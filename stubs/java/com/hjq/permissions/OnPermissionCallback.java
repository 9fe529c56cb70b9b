package com.hjq.permissions;

import java.util.List;

/**
 * Part of the small replacement for XXPermissions (com.github.getActivity:XXPermissions, served
 * only outside Maven Central): the result of a permission request.
 */
public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
