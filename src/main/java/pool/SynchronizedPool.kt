/*
 * Makes a SimplePool usable from several threads by running acquire and release while holding a
 * private lock; push is inherited unchanged.
 */
package pool

class SynchronizedPool<T : Any> constructor(maxSize: Int) :
    SimplePool<T>(maxSize) {
    @JvmField
    val lock: Any = Any()
    override fun acquire(): T? {
        synchronized(this.lock) {
            return super.acquire()
        }
    }

    override fun release(instance: T): Boolean {
        synchronized(this.lock) {
            return super.release(instance)
        }
    }
}
