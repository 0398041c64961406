/*
 * A single read-only property; an implementer may return null when it holds no such screen.
 */
package app.filelist

import app.lottie.ContentWrapper

/**
 * A file list whose row taps are finished after an ad: [listener] wraps the list's screen (a
 * MainFragment) that opens the tapped file.
 */
interface FileTask {
    val listener: ContentWrapper?
}
