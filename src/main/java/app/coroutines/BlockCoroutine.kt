package app.coroutines

import app.context.CoroutineContextHolder

// Invokes the block with the given receiver in the calling coroutine.
suspend fun runBlock(
    receiver: CoroutineContextHolder,
    block: (suspend CoroutineContextHolder.() -> Any?)
): Any? {
    // No new coroutine or context switch is made; suspension and exceptions pass straight to the
    // caller.
    return receiver.block()
}
