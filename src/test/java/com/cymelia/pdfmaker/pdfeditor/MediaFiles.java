/*
 * Answers the app's media queries in Robolectric tests from the real files of a shared storage
 * folder. storage() registers the folder and this provider; every query then walks the folder
 * afresh, filters by MIME type, can sort by modification time, and builds each row from the file
 * itself. Files written after setup appear in the next query.
 */
package com.cymelia.pdfmaker.pdfeditor;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * The device's media provider as the app queries it: Robolectric has none, so this one lists the
 * files of the test's shared storage folder (images for the images table, else the MIME types
 * asked for), as the system's scanner would have indexed them.
 */
public class MediaFiles extends ContentProvider {

    /** A device with an empty shared storage folder and its media provider; returns the folder. */
    public static File storage() {
        ShadowEnvironment.addExternalDir("storage");
        // Registering under MediaStore.AUTHORITY sends the app's content resolver queries for
        // media URIs to this class.
        Robolectric.setupContentProvider(MediaFiles.class, MediaStore.AUTHORITY);
        return Environment.getExternalStorageDirectory();
    }

    static String mimeType(File file) {
        // Takes the text after the last dot, lowercased: "Talk.PPTX" gives "pptx". A name with no
        // dot has lastIndexOf -1, so the whole name is looked up.
        String extension = file.getName().substring(file.getName().lastIndexOf('.') + 1).toLowerCase();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        // Unknown extensions give an empty string, never null, so startsWith and contains need no
        // null check.
        return type != null ? type : "";
    }

    static void walk(File folder, List<File> files) {
        File[] children = folder.listFiles();
        // listFiles gives null for a non-directory or unreadable folder, which is skipped
        // silently.
        if (children == null) return;
        for (File child : children) {
            if (child.isDirectory()) walk(child, files);
            else files.add(child);
        }
    }

    @Override public boolean onCreate() { return true; }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        List<File> files = new ArrayList<>();
        walk(Environment.getExternalStorageDirectory(), files);
        // A URI path mentioning images keeps only image/ types and ignores args. Otherwise args is
        // read as exact MIME types, and null args keeps every file. selection is never read.
        boolean images = uri.getPath().contains("images");
        List<String> types = args == null ? null : Arrays.asList(args);
        files.removeIf(file -> images ? !mimeType(file).startsWith("image/")
                : types != null && !types.contains(mimeType(file)));
        // Only a date_added sort is honoured: ascending lastModified, reversed when it ends in
        // DESC. Any other sort leaves listFiles order.
        if (sort != null && sort.startsWith("date_added")) {
            files.sort(Comparator.comparingLong(File::lastModified));
            if (sort.endsWith("DESC")) java.util.Collections.reverse(files);
        }
        MatrixCursor cursor = new MatrixCursor(projection);
        for (File file : files) {
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                switch (projection[i]) {
                    // Ids are 1-based positions in the filtered, sorted list.
                    case "_id": row[i] = files.indexOf(file) + 1; break;
                    case "_data": row[i] = file.getAbsolutePath(); break;
                    case "mime_type": row[i] = mimeType(file); break;
                    case "bucket_id": row[i] = file.getParent(); break;
                    case "bucket_display_name": row[i] = file.getParentFile().getName(); break;
                    case "_display_name": row[i] = file.getName(); break;
                    case "_size": row[i] = file.length(); break;
                    // Any other column gets lastModified in seconds: 12500 ms gives 12.
                    default: row[i] = file.lastModified() / 1000;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
}
