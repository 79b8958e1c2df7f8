/*
 * A single shared instance is configured through chained setters, and download() then reads
 * context, URL, folder and names, so the setters must run first. download() deletes the previous
 * APK and asks the user. On yes it either installs a non-empty APK already in the folder or starts
 * a background download. The download thread writes to a ".part" file, renames it on success and
 * posts the result to the main thread. There the downloading flag is cleared, the progress dialog
 * closes, and the APK is installed or a failure is shown. Progress from the interceptor's listener
 * reaches the dialog as a posted percentage.
 */
package com.veltefen.aar.core;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.galritia.platform.module.common.utils.CustomToast;
import com.velvivik.download.DownLoadListener.DownloadInterceptor;
import com.velvivik.download.DownLoadListener.DownloadProgressListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * APK self-update: asks the user, downloads the APK from the given URL into the download folder
 * (progress counted by DownloadInterceptor / DownloadResponseBody and shown in a dialog), removes
 * the previous version's APK and hands the new one to the package installer. A forced update cannot
 * be put off or cancelled.
 */
public class UpdateManager {

    /**
     * One instance for the whole app, so settings from an earlier call stay until they are
     * overwritten.
     */
    private static final UpdateManager INSTANCE = new UpdateManager();

    /**
     * Hands results from the download thread back to the main thread, where the dialog, the toast
     * and the install run.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    private Context context;
    private FragmentManager fragmentManager;
    private String downloadPath;
    private String apkName;
    private String oldApkName;
    private String apkUrl;
    private boolean forceUpdate;
    /**
     * Set by startDownload and cleared only in the posted result, so a second download() during a
     * running download returns at once.
     */
    private boolean downloading;

    public static UpdateManager getInstance() {
        return INSTANCE;
    }

    public UpdateManager setContext(Context context) {
        this.context = context;
        return this;
    }

    public UpdateManager setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    public UpdateManager setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
        return this;
    }

    public UpdateManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public UpdateManager setOldApkName(String oldApkName) {
        this.oldApkName = oldApkName;
        return this;
    }

    public UpdateManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public UpdateManager setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
        return this;
    }

    /** Asks whether to update now; on yes downloads (or installs an APK already downloaded). */
    public void download() {
        // Returns without a word when there is no context or URL. downloadPath must be set, as new
        // File with a null path throws NullPointerException.
        if (context == null || apkUrl == null || downloading) {
            return;
        }
        File dir = new File(downloadPath);
        // The old version's APK is deleted before the user is asked, whatever the answer. The
        // delete result is ignored, so a missing file does no harm.
        if (oldApkName != null) {
            new File(dir, oldApkName).delete();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("发现新版本")
                .setMessage(forceUpdate ? "当前版本已停止使用，请更新到最新版本" : "是否立即更新到最新版本？")
                .setCancelable(!forceUpdate)
                .setPositiveButton("立即更新", (dialog, which) -> {
                    File apk = new File(dir, apkName);
                    // A zero-length file counts as not downloaded. The download writes its partial
                    // data under the .part name, so this name only appears after a finished
                    // rename.
                    if (apk.exists() && apk.length() > 0) {
                        install(apk);
                    } else {
                        startDownload(dir, apk);
                    }
                });
        if (!forceUpdate) {
            builder.setNegativeButton("以后再说", null);
        }
        builder.show();
    }

    private void startDownload(File dir, File apk) {
        downloading = true;
        ProgressDialogFragment progress = new ProgressDialogFragment();
        progress.setCancelable(false);
        // Kept across a recreated screen, so the end of the download still finds and closes it.
        progress.setRetainInstance(true);
        // Once the screen has saved its state, showing a fragment would throw, so the dialog is
        // skipped then. The download still runs, and its end checks isAdded before dismissing.
        if (fragmentManager != null && !fragmentManager.isStateSaved()) {
            progress.show(fragmentManager, "UpdateManager");
        }
        DownloadProgressListener listener = (bytesRead, contentLength, done) -> {
            // For example, 2,500,000 of 10,000,000 bytes gives 25. An unknown or zero length shows
            // 0 instead of dividing by zero.
            int percent = contentLength > 0 ? (int) (bytesRead * 100 / contentLength) : 0;
            main.post(() -> progress.setProgress(percent));
        };
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new DownloadInterceptor(listener))
                .build();
        new Thread(() -> {
            // Bytes go to name.part first, so a failed or interrupted download never leaves a
            // partial file under the APK name that the check in download() would install.
            File part = new File(dir, apkName + ".part");
            boolean ok = false;
            try {
                dir.mkdirs();
                try (Response response = client.newCall(new Request.Builder().url(apkUrl).build()).execute()) {
                    if (response.isSuccessful() && response.body() != null) {
                        try (InputStream in = response.body().byteStream();
                             OutputStream out = new FileOutputStream(part)) {
                            byte[] buffer = new byte[8192];
                            int n;
                            while ((n = in.read(buffer)) != -1) {
                                out.write(buffer, 0, n);
                            }
                        }
                        // ok becomes true only when the rename succeeds. An unsuccessful answer or
                        // one without a body leaves it false.
                        ok = part.renameTo(apk);
                    }
                }
            } catch (Exception e) {
                // Any exception, network or file, ends in the failure path on the main thread.
                ok = false;
            }
            // Copied into an effectively final local so that the posted lambda can read it.
            boolean done = ok;
            main.post(() -> {
                downloading = false;
                if (progress.isAdded()) {
                    progress.dismissAllowingStateLoss();
                }
                if (done) {
                    install(apk);
                } else {
                    // Removes any partial bytes, so the next try starts from an empty file.
                    part.delete();
                    CustomToast.toastMessage(context, "下载失败，请稍后重试");
                }
            });
        }, "apk-download").start();
    }

    private void install(File apk) {
        // The authority is the package name plus ".fileprovider", and it must match a FileProvider
        // declared for the download folder.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets startActivity work from a context that is not an activity, and the read
        // grant lets the installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    /** The download's progress bar. */
    public static class ProgressDialogFragment extends DialogFragment {
        private ProgressBar bar;
        /**
         * Keeps the last percentage, so a bar rebuilt in onCreateDialog starts at that value
         * rather than at 0.
         */
        private int progress;

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            bar = new ProgressBar(requireContext(), null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(100);
            bar.setProgress(progress);
            int pad = (int) (16 * getResources().getDisplayMetrics().density);
            bar.setPadding(pad, pad, pad, pad);
            return new AlertDialog.Builder(requireContext())
                    .setTitle("正在下载新版本")
                    .setView(bar)
                    .create();
        }

        /**
         * Before onCreateDialog has run there is no bar yet, and the value waits in progress until
         * the bar is created.
         */
        void setProgress(int value) {
            progress = value;
            if (bar != null) {
                bar.setProgress(value);
            }
        }
    }
}
