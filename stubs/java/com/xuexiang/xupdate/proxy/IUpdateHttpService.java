package com.xuexiang.xupdate.proxy;

import java.io.File;
import java.util.Map;

/**
 * Part of the small replacement for XUpdate (com.github.xuexiangjys:XUpdate, served only outside
 * Maven Central): see XUpdate.
 */
public interface IUpdateHttpService {

    interface Callback {
        void onSuccess(String result);

        void onError(Throwable error);
    }

    interface DownloadCallback {
        void onStart();

        void onProgress(float progress, long total);

        void onSuccess(File file);

        void onError(Throwable throwable);
    }

    void asyncGet(String url, Map<String, Object> params, Callback callBack);

    void asyncPost(String url, Map<String, Object> params, Callback callBack);

    void download(String url, String path, String fileName, DownloadCallback callback);

    void cancelDownload(String url);
}
