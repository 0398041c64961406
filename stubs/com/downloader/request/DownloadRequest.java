// Stand-in for PRDownloader (com.downloader), not served here.
// The download itself is handed to okhttp (served) on a background thread; listeners are called
// on the main thread, as the library does.
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadRequest {
    private static final AtomicInteger ids = new AtomicInteger();
    private static final OkHttpClient client = new OkHttpClient();
    private final String url;
    private final String dirPath;
    private final String fileName;
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnStartOrResumeListener onStartOrResumeListener;
    /**
     * The library calls these listeners when a download is paused or cancelled through
     * PRDownloader. Nothing here pauses or cancels, so onPause and onCancel never run, and
     * onStartOrResume runs once per start.
     */
    private OnPauseListener onPauseListener;
    private OnCancelListener onCancelListener;
    private OnProgressListener onProgressListener;

    DownloadRequest(DownloadRequestBuilder builder) {
        url = builder.url;
        dirPath = builder.dirPath;
        fileName = builder.fileName;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        onStartOrResumeListener = listener;
        return this;
    }

    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        onPauseListener = listener;
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        onCancelListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
        return this;
    }

    /** Starts the download and returns its id. */
    public int start(OnDownloadListener onDownloadListener) {
        // The library derives the id from url, dirPath and fileName, so the same download keeps
        // its id. Here a counter gives each start a new one, for example 1, then 2, then 3 for the
        // same file.
        int id = ids.incrementAndGet();
        new Thread(() -> {
            if (onStartOrResumeListener != null) {
                main.post(onStartOrResumeListener::onStartOrResume);
            }
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    Error error = new Error();
                    error.setServerError(true);
                    error.setServerErrorMessage(response.message());
                    main.post(() -> onDownloadListener.onError(error));
                    return;
                }
                long total = response.body().contentLength();
                long done = 0;
                try (InputStream in = response.body().byteStream();
                     OutputStream out = new FileOutputStream(new File(dirPath, fileName))) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        if (onProgressListener != null) {
                            Progress progress = new Progress(done, total);
                            main.post(() -> onProgressListener.onProgress(progress));
                        }
                    }
                }
                main.post(onDownloadListener::onDownloadComplete);
            } catch (IOException | RuntimeException e) {
                Error error = new Error();
                error.setConnectionError(true);
                main.post(() -> onDownloadListener.onError(error));
            }
        }, "PRDownloader-" + id).start();
        return id;
    }
}
