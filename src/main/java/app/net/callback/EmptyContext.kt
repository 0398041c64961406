/*
 * Serves as the empty coroutine context: it holds no element, so get finds nothing, fold returns
 * its initial value untouched, removing a key changes nothing and adding a context simply yields
 * that context.
 */
package app.net.callback

import java.io.Serializable
import kotlin.coroutines.CoroutineContext

object EmptyContext : CoroutineContext, Serializable {
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return initial
    }

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        return null
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        return this
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        return context
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "EmptyCoroutineContext"
    }
}
