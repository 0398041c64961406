/*
 * Keeps a coroutine context as a chain that ends in a single element or EmptyContext. Lookups walk
 * from the outer element inward, removal rebuilds only the links that change, and plus folds the
 * other context into this one using FoldFunction's merge step. Equality ignores element order and
 * compares size and membership.
 */
package app.net.callback

import java.io.Serializable
import kotlin.coroutines.CoroutineContext

// Context built as a left-leaning chain: the elements of rest, followed by element.
class CombinedContext(val element: CoroutineContext.Element, val rest: CoroutineContext) :
    CoroutineContext, Serializable {
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        // The rest is folded before this element, so for CombinedContext(b, a) the result is
        // operation(operation(initial, a), b): oldest first.
        return operation.invoke(this.rest.fold(initial, operation), this.element)
    }

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur: CombinedContext = this

        while (true) {
            val found = cur.element.get(key)
            if (found != null) {
                return found
            }

            val next = cur.rest
            if (next !is CombinedContext) {
                // The final rest is a lone element or EmptyContext, each of which answers get by
                // itself.
                return next.get(key)
            }

            cur = next
        }
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        if (this.element.get(key) != null) {
            return this.rest
        } else {
            val newRest = this.rest.minusKey(key)
            // When the key is not in the chain, the same instance comes back and nothing is
            // allocated.
            return (if (newRest === this.rest) this else {
                // If removal leaves only EmptyContext, the element alone replaces the pair.
                if (newRest === EmptyContext) this.element else {
                    CombinedContext(this.element, newRest)
                }
            })
        }
    }

    private fun size(): Int {
        var cur = this
        // Starts at 2 because each link holds its element and at least one more;
        // CombinedContext(c, CombinedContext(b, a)) counts 2, then 3.
        var size = 2
        while (true) {
            cur = cur.rest as? CombinedContext ?: return size
            size++
        }
    }

    private fun contains(element: CoroutineContext.Element): Boolean {
        return this.get(element.key) == element
    }

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) {
                return false
            }
            val next = cur.rest
            if (next is CombinedContext) {
                cur = next
            } else {
                // The last rest is cast to an element, so this relies on the chain ending in an
                // element, not in EmptyContext.
                return contains(next as CoroutineContext.Element)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        // Same size plus every element of this found in other means the same elements in any
        // order.
        return (this === other) || (other is CombinedContext && other.size() == this.size() && other.containsAll(this))
    }

    override fun hashCode(): Int {
        return this.rest.hashCode() + this.element.hashCode()
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        // Adding the empty context returns this unchanged and skips the fold.
        return if (context === EmptyContext) this else context.fold(
            this,
            app.net.callback.FoldFunction.InstanceHolder2.mergeFold
        ) as CoroutineContext
    }

    override fun toString(): String {
        return "[" + this.fold("", FoldFunction.InstanceHolder.toStringFold) as String + "]"
    }
}
