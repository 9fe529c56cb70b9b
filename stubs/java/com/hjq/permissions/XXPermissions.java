package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Small replacement for XXPermissions (com.github.getActivity:XXPermissions, served only outside
 * Maven Central). A request shows no system dialog: it answers from the real permission state
 * (granted ones to onGranted, the others to onDenied), through the interceptor.
 */
public final class XXPermissions {

    private static IPermissionInterceptor sInterceptor;

    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    /** The real library checks the manifest in this mode; this replacement makes no such check. */
    public static void setCheckMode(boolean checkMode) {
    }

    public static void setInterceptor(IPermissionInterceptor interceptor) {
        sInterceptor = interceptor;
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public XXPermissions permission(List<String> permissions) {
        this.permissions.addAll(permissions);
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        IPermissionInterceptor chosen = interceptor != null ? interceptor
                : sInterceptor != null ? sInterceptor : new IPermissionInterceptor() { };
        Activity activity = findActivity(context);
        if (isGranted(context, permissions)) {
            chosen.grantedPermissionRequest(activity, permissions, new ArrayList<>(permissions), true, callback);
        } else {
            chosen.launchPermissionRequest(activity, new ArrayList<>(permissions), callback);
        }
    }

    static void dispatch(Activity activity, List<String> allPermissions, IPermissionInterceptor interceptor,
                         OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : allPermissions) {
            (isGranted(activity, permission) ? granted : denied).add(permission);
        }
        if (!granted.isEmpty()) {
            interceptor.grantedPermissionRequest(activity, allPermissions, granted, denied.isEmpty(), callback);
        }
        if (!denied.isEmpty()) {
            // doNotAskAgain is always false here, where the real library reports whether the user
            // chose never to be asked again.
            interceptor.deniedPermissionRequest(activity, allPermissions, denied, false, callback);
        }
    }

    public static boolean isGranted(Context context, String... permissions) {
        return isGranted(context, Arrays.asList(permissions));
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            // Each name goes to checkSelfPermission, special ones such as MANAGE_EXTERNAL_STORAGE
            // too, which the real library checks through their own system calls.
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /**
     * The permissions are ignored and the app's details settings page always opens, where the real
     * library picks a settings page for the permissions given.
     */
    public static void startPermissionActivity(Activity activity, String... permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
