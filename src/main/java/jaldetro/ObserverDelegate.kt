/*
 * Adapts a one-argument function, usually a ResultCallback, into a LiveData Observer. Each value
 * is handed straight to that function. Equality and hashing follow the wrapped function rather
 * than the wrapper. Two wrappers around the same function are therefore interchangeable wherever
 * observers are compared with equals.
 */
package jaldetro

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 把单参数函数包装成 Observer，按包装的函数判断相等
 */
class ObserverDelegate(@JvmField val kind: Int, @JvmField val delegate: Function1<Any?, Any?>) : Observer<Any?>, FunctionAdapter {
    /**
     * Reports the wrapped function so equals can compare wrappers. For kinds 0, 1 and 3, the cast
     * throws ClassCastException unless the delegate is a ResultCallback.
     */
    override fun getFunctionDelegate(): Function<*> {
        return when(kind){
            0->delegate as ResultCallback
            1->delegate as ResultCallback
            2->delegate
            4->delegate
            3->delegate as ResultCallback
            else-> delegate
        }
    }

    /**
     * Kinds 0, 1 and 3 expect a ResultCallback; the other kinds take any one-argument function.
     */
    override fun onChanged(value: Any?) { when(kind){
        0-> (delegate as ResultCallback).invoke(value)
        1-> (delegate as ResultCallback).invoke(value)
        2-> delegate.invoke(value)
        4-> delegate.invoke(value)
        3-> (delegate as ResultCallback).invoke(value)
        else-> delegate.invoke(value)
    } }

    /**
     * Every branch is the same test, so kind never affects the result. Another object is equal
     * only if it is both an Observer and a FunctionAdapter and its function delegate equals this
     * one's.
     */
    override fun equals(other: Any?): Boolean {
        return when(kind) {
            0 -> other is Observer<*> && other is FunctionAdapter && (getFunctionDelegate() == other.getFunctionDelegate())
            1 -> other is Observer<*> && other is FunctionAdapter && (getFunctionDelegate() == other.getFunctionDelegate())
            2 -> other is Observer<*> && other is FunctionAdapter && (getFunctionDelegate() == other.getFunctionDelegate())
            4 -> other is Observer<*> && other is FunctionAdapter && (getFunctionDelegate() == other.getFunctionDelegate())
            3 -> other is Observer<*> && other is FunctionAdapter && (getFunctionDelegate() == other.getFunctionDelegate())
            else -> other is Observer<*> && other is FunctionAdapter && (getFunctionDelegate() == other.getFunctionDelegate())

        }
    }

    /**
     * Hashes the wrapped function, so wrappers that equals treats as equal also share a hash code.
     */
    override fun hashCode(): Int {
        return when(kind) {
            0 -> (delegate as ResultCallback).hashCode()
            1 -> (delegate as ResultCallback).hashCode()

            2 -> delegate.hashCode()
            4 -> delegate.hashCode()
            3 -> (delegate as ResultCallback).hashCode()


            else -> delegate.hashCode()
        }
    }
}
