// A stand-in for MuPDF's com.artifex.mupdfdemo.OutlineActivityData (MuPDF is not served here): the
// shared holder of the open document's outline.
package com.artifex.mupdfdemo;

public class OutlineActivityData {
    private static OutlineActivityData singleton;

    /**
     * MuPDF's holder also keeps the outline items; this one keeps only the position.
     */
    public int position;

    public static void set(OutlineActivityData data) {
        singleton = data;
    }

    public static OutlineActivityData get() {
        if (singleton == null) {
            singleton = new OutlineActivityData();
        }
        return singleton;
    }
}
