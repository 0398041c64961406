/*
 * Reads and writes boolean settings in the private "userPref" shared preferences through the
 * application context, so any Context works. Both readers return false when their key was never
 * written.
 */
package com.cymelia.pdfmaker.pdfeditor.pdftoimg.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPref {

    public static final String MyPref = "userPref";
    public static final String IS_PNG = "isPNG";
    public static final String IS_ADFREE = "IS_ADFREE";


    public static void setIsPNG(Context context, boolean isSave) {
        SharedPreferences sharedPref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor e = sharedPref.edit();
        e.putBoolean(IS_PNG, isSave);
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // getIsPNG call right after already sees the new value.
        e.apply();
    }

    public static boolean getIsPNG(Context context) {
        SharedPreferences sharedPref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sharedPref.getBoolean(IS_PNG, false);
    }

    public static boolean getIsAdfree(Context context) {
        SharedPreferences sharedPref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sharedPref.getBoolean(IS_ADFREE, false);
    }
}
