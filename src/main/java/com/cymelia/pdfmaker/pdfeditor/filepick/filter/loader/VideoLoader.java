/*
 * Configures a cursor loader that queries the device's external video media for MPEG and MP4
 * entries, newest first by date added, returning eight columns in the projection's order.
 */
package com.cymelia.pdfmaker.pdfeditor.filepick.filter.loader;

import android.content.Context;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

public class VideoLoader extends CursorLoader {

    /**
     * Column order here fixes the cursor's column indexes, from _ID at 0 through DURATION at 7.
     */
    private static final String[] VIDEO_PROJECTION = {
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.TITLE,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.BUCKET_ID,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.DURATION
    };

    public VideoLoader(Context context) {
        super(context);
        setProjection(VIDEO_PROJECTION);
        setUri(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        setSortOrder(MediaStore.Video.Media.DATE_ADDED + " DESC");
        // The two placeholders bind in order to the two MIME types below. Adding a third type
        // would need another "=?" clause and another argument.
        setSelection(MediaStore.Video.Media.MIME_TYPE + "=? or " + MediaStore.Video.Media.MIME_TYPE + "=?");
        setSelectionArgs(new String[]{"video/mpeg", "video/mp4"});
    }

}
