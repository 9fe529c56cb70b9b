/*
 * True only when external storage is mounted read-write; a read-only mount counts as unavailable.
 */
package storage;

import android.os.Environment;

/**
 * 外部存储状态。
 */
public final class StorageState {

    public static boolean isExternalStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
