package app.worker

import app.function.NoArgFunction

/**
 * A [Thread] that executes a [NoArgFunction] callback.
 *
 * @param callback The lambda to run.
 */
class CallbackThread(@JvmField val callback: NoArgFunction) : Thread() {
    override fun run() {
        // Runs on the new thread only when start() is called; calling run() directly executes the
        // callback on the caller's thread.
        callback.invoke()
    }
}
