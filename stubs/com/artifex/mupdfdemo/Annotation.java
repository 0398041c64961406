// A stand-in for MuPDF's com.artifex.mupdfdemo.Annotation (MuPDF is not served here): the annotation
// kinds the reader can add.
package com.artifex.mupdfdemo;

public class Annotation {
    /**
     * MuPDF's Type also lists other kinds, such as TEXT, LINK and SQUIGGLY; only these four exist
     * here.
     */
    public enum Type {
        HIGHLIGHT, UNDERLINE, STRIKEOUT, INK
    }
}
