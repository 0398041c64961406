// Stand-in for PRDownloader (com.downloader), not served here.
package com.downloader;

public interface OnCancelListener {
    void onCancel();
}
