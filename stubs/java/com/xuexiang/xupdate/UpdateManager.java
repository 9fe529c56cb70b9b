/*
 * Unlike XUpdate, the check here tests no network or Wi-Fi state first. A newer version is offered
 * in an XPopup confirm rather than in XUpdate's own update dialog. The download after confirming
 * shows no progress, because the listener handed to download leaves onStart and onProgress empty.
 */
package com.xuexiang.xupdate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.lxj.xpopup.XPopup;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.service.OnFileDownloadListener;
import com.xuexiang.xupdate.utils.UpdateUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/**
 * Part of the small replacement for XUpdate. {@link #update()} asks the update url (with the
 * global params) for the version JSON (Code, UpdateStatus, VersionCode, VersionName,
 * ModifyContent, DownloadUrl); a newer version is offered in a confirm popup, and confirming
 * downloads and installs it. {@link #download} only downloads, into the apk cache folder.
 */
public class UpdateManager {
    private final Context context;
    private final String updateUrl;
    private final String apkCacheDir;

    UpdateManager(Builder builder) {
        context = builder.context;
        updateUrl = builder.updateUrl;
        apkCacheDir = builder.apkCacheDir != null ? builder.apkCacheDir : context.getCacheDir().getPath();
    }

    public void update() {
        XUpdate xUpdate = XUpdate.get();
        if (xUpdate.httpService == null) {
            xUpdate.fail(2000, "no IUpdateHttpService set");
            return;
        }
        IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String result) {
                onVersionJson(result);
            }

            @Override
            public void onError(Throwable error) {
                xUpdate.fail(2000, String.valueOf(error.getMessage()));
            }
        };
        if (xUpdate.isGet) {
            xUpdate.httpService.asyncGet(updateUrl, xUpdate.params, callback);
        } else {
            xUpdate.httpService.asyncPost(updateUrl, xUpdate.params, callback);
        }
    }

    private void onVersionJson(String result) {
        try {
            JSONObject json = new JSONObject(result);
            // Any nonzero UpdateStatus counts as an optional update here. In XUpdate's default
            // JSON format, 2 marks a forced update, and this cancelable confirm does not enforce
            // that.
            boolean hasUpdate = json.optInt("Code", -1) == 0 && json.optInt("UpdateStatus") != 0
                    && json.optInt("VersionCode") > UpdateUtils.getVersionCode(context);
            if (!hasUpdate) {
                XUpdate.get().fail(2004, "no new version");
                return;
            }
            String url = json.optString("DownloadUrl");
            // The check answers on the network thread; the dialog shows on the main thread.
            new Handler(Looper.getMainLooper()).post(() -> new XPopup.Builder(context).asConfirm("是否升级到" + json.optString("VersionName") + "版本？",
                    json.optString("ModifyContent"), () -> download(url, new OnFileDownloadListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onProgress(float progress, long total) {
                        }

                        @Override
                        public boolean onCompleted(File file) {
                            return true;
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            XUpdate.get().fail(4000, String.valueOf(throwable.getMessage()));
                        }
                    })).show());
        } catch (JSONException e) {
            XUpdate.get().fail(2006, e.getMessage());
        }
    }

    public void download(String downloadUrl, OnFileDownloadListener listener) {
        IUpdateHttpService service = XUpdate.get().httpService;
        if (service == null) {
            listener.onError(new IllegalStateException("no IUpdateHttpService set"));
            return;
        }
        String fileName = downloadUrl.substring(downloadUrl.lastIndexOf('/') + 1);
        service.download(downloadUrl, apkCacheDir, fileName, new IUpdateHttpService.DownloadCallback() {
            @Override
            public void onStart() {
                listener.onStart();
            }

            @Override
            public void onProgress(float progress, long total) {
                listener.onProgress(progress, total);
            }

            @Override
            public void onSuccess(File file) {
                if (listener.onCompleted(file)) install(file);
            }

            @Override
            public void onError(Throwable throwable) {
                listener.onError(throwable);
            }
        });
    }

    private void install(File apk) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    public static class Builder {
        final Context context;
        String updateUrl;
        String apkCacheDir;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder apkCacheDir(String apkCacheDir) {
            this.apkCacheDir = apkCacheDir;
            return this;
        }

        public UpdateManager build() {
            return new UpdateManager(this);
        }

        public void update() {
            build().update();
        }
    }
}
