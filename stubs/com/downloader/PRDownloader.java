// Stand-in for PRDownloader (com.downloader), not served here.
package com.downloader;

import com.downloader.request.DownloadRequestBuilder;

public final class PRDownloader {
    private PRDownloader() {
    }

    /**
     * The library also initializes, pauses, resumes and cancels downloads; here only download
     * exists.
     */
    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }
}
