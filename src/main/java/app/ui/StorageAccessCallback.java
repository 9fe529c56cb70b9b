/*
 * Passes the result of a storage permission request to the activity this callback was built with.
 */
package app.ui;

import com.norbelia.video.player.MediaStoreChooserActivity;
import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public final class StorageAccessCallback implements OnPermissionCallback {

    public final MediaStoreChooserActivity activity;

    public StorageAccessCallback(MediaStoreChooserActivity mediaStoreChooserActivity) {
        this.activity = mediaStoreChooserActivity;
    }

    @Override
    public void onDenied(List permissions, boolean doNotAskAgain) {
        // A denial falls through to the interface's default behaviour.
        OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
    }

    @Override
    public final void onGranted(List permissions, boolean allGranted) {
        // A grant is passed on through a static method of the activity, along with the granted
        // permissions and the allGranted flag.
        MediaStoreChooserActivity.onStoragePermissionResult(this.activity, permissions, allGranted);
    }
}
