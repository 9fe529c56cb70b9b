package app.ui;

import com.norbelia.video.player.MediaStoreChooserActivity;
import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/**
 * Forwards permission results for the storage chooser.
 */
public final class StorageAccessCallback implements OnPermissionCallback {

    public final MediaStoreChooserActivity activity;

    public StorageAccessCallback(MediaStoreChooserActivity mediaStoreChooserActivity) {
        this.activity = mediaStoreChooserActivity;
    }

    @Override
    public void onDenied(List list, boolean z) {
        OnPermissionCallback.super.onDenied(list, z);
    }

    @Override
    public final void onGranted(List list, boolean z) {
        MediaStoreChooserActivity.onStoragePermissionResult(this.activity, list, z);
    }
}
