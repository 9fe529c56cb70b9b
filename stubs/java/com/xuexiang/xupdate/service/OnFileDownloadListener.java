package com.xuexiang.xupdate.service;

import java.io.File;

/**
 * Part of the small replacement for XUpdate (com.github.xuexiangjys:XUpdate, served only outside
 * Maven Central): see XUpdate.
 */
public interface OnFileDownloadListener {
    void onStart();

    void onProgress(float progress, long total);

    /** Returns true to have the downloaded apk installed. */
    boolean onCompleted(File file);

    void onError(Throwable throwable);
}
