package app.ui;

import com.norbelia.video.player.MediaStoreChooserActivity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.d_2;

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
    public void a(List list, boolean z) {
        d_2.a(this, list, z);
    }

    @Override
    public final void b(List list, boolean z) {
        MediaStoreChooserActivity.onStoragePermissionResult(this.activity, list, z);
    }
}
