/*
 * Builds the Room database lazily and hands the same instance to every caller, who takes the
 * render rows' DAO from it.
 */
package com.cymelia.pdfmaker.pdfeditor.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import dao.RenderDao;
import dao.RenderRow;

/**
 * The app's Room database; one instance per process.
 */
@Database(entities = {RenderRow.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static volatile AppDatabase instance;

    public abstract RenderDao renderDao();

    // The reader reads and saves its page from the main thread, so main-thread queries are allowed.
    public static AppDatabase getDatabase(Context context) {
        // Double-checked locking: the volatile field lets callers skip the lock once the database
        // is built. The second check inside stops two threads from building it twice.
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // The application context is passed so the database never keeps the caller's
                    // activity alive.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "app_database")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }
}
