/*
 * Defines a package-private enum of four constants, BackPress through UnSpecified.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

enum SaveOption {
    BackPress,
    Share,
    Print,
    UnSpecified
}
