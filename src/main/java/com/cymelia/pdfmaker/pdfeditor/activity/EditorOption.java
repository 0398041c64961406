/*
 * Lists the text-selection actions the editor offers: copying plus three markup styles.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

enum EditorOption {
    Copy,
    Highlight,
    Underline,
    Strikeout
}
