/*
 * Defines byte codes 0 to 5 for slide show events: begin, exit, and backward or forward step and
 * slide moves. It also declares one exit callback for listeners.
 */
package com.cymelia.pdfmaker.pdfeditor.office.macro;

public interface SlideShowListener {
    public final static byte SlideShow_Begin = 0;
    public final static byte SlideShow_Exit = 1;
    public final static byte SlideShow_PreviousStep = 2;
    public final static byte SlideShow_NextStep = 3;
    public final static byte SlideShow_PreviousSlide = 4;
    public final static byte SlideShow_NextSlide = 5;

    public void exit();
}
