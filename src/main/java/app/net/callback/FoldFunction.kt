package app.net.callback

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

// Fold step shared by the contexts: mode 0 joins elements for toString(),
// any other mode merges one element into the accumulated context for plus().
class FoldFunction(val mode: Int) : (Any?, Any?) -> Any? {

    /**
     * Mode 0 expects a String accumulator and mode 1 a CoroutineContext; any other pairing fails
     * its cast.
     */
    override fun invoke(acc: Any?, element: Any?): Any? {
        when (mode) {
            0 -> {
                acc as String
                element as CoroutineContext.Element
                // An empty accumulator means this is the first element, so no leading separator is
                // added: "" then A gives "A", then B gives "A, B".
                return if (acc.length == 0) element.toString() else acc + ", " + element
            }
            else -> {
                acc as CoroutineContext
                element as CoroutineContext.Element
                var result: CoroutineContext = element
                // Removing the element's key first means the new element replaces an existing one
                // with the same key.
                val left = acc.minusKey(element.key)
                if (left !== EmptyContext) {
                    // Keeps the continuation interceptor as the outermost element
                    val interceptor = left.get(ContinuationInterceptor)
                    if (interceptor == null) {
                        result = CombinedContext(element, left)
                    } else {
                        val rest = left.minusKey(ContinuationInterceptor)
                        // With nothing else left, the result holds only the interceptor and the
                        // new element.
                        result = if (rest === EmptyContext) CombinedContext(interceptor, element) else CombinedContext(interceptor, CombinedContext(element, rest))
                    }
                }
                return result
            }
        }
    }

    /**
     * Shared instance, so folds do not allocate a new function each time.
     */
    object InstanceHolder {
        val toStringFold: FoldFunction = FoldFunction(0)
    }

    object InstanceHolder2 {
        val mergeFold: FoldFunction = FoldFunction(1)
    }
}
