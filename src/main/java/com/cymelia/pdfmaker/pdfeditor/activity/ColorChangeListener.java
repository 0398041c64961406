/*
 * An empty final class that declares no members and implements no interface.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

public final class ColorChangeListener {
}
