/*
 * Sends log lines to one output object, choosing how to print by an integer mode fixed when the
 * object is built.
 */
package app.logging;

import androidx.transition.V_2;

import java.io.PrintStream;
import java.io.PrintWriter;

public final class LogWriterTarget extends V_2 {
    /**
     * The sink's class must match the mode: a PrintStream for mode 0, otherwise a PrintWriter. A
     * mismatch throws ClassCastException on the first H call.
     */
    public final Object sink;
    public final int mode;

    public LogWriterTarget(Object sink, int mode) {
        super();
        this.mode = mode;
        this.sink = sink;
    }

    // Mode 0 writes to a PrintStream, any other mode to a PrintWriter
    @Override
    public final void H(String string) {
        switch (this.mode) {
            case 0:
                ((PrintStream) this.sink).println(string);
                break;
            default:
                ((PrintWriter) this.sink).println(string);
        }
    }
}
