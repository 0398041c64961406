/*
 * Holds up to maxSize reusable instances as a last-in, first-out stack, with no locking. acquire
 * pops the most recently stored instance, or returns null when empty. release rejects an instance
 * already pooled and reports false when the pool is full. push stores without the duplicate check
 * and silently drops the instance when full.
 */
package pool

import androidx.core.util.Pools.Pool

/**
 * 一个极其简单的功能的非线程安全对象重复使用池
 */
open class SimplePool<T : Any> constructor(maxSize: Int) : Pool<T> {
    @JvmField
    val items: Array<Any?>
    @JvmField
    var count: Int = 0
    @Suppress("UNCHECKED_CAST")
    override fun acquire(): T? {
        if (count > 0) {
            val lastPooledIndex = count - 1
            val instance = items[lastPooledIndex] as T
            // The vacated slot is cleared so the pool stops referencing an instance it has handed
            // out.
            items[lastPooledIndex] = null
            count -= 1
            return instance
        } else {
            return null
        }
    }

    override fun release(instance: T): Boolean {
        // The identity check scans every slot, so each release costs time proportional to maxSize.
        if (items.any {it === instance}) {
            throw IllegalStateException("Already in the pool!")
        }
        // For example, with maxSize 2, releasing a and then b fills the pool, releasing c returns
        // false and drops c, and acquire then returns b.
        return if (count < items.size) {
            items[count] = instance
            count += 1
            true
        } else {
            false
        }
    }

    // 直接放入池中，不检查是否已在池中；池满时忽略
    fun push(instance: T) {
        if (count < items.size) {
            items[count] = instance
            count += 1
        }
    }
    init {
        // A maxSize of zero or less throws IllegalArgumentException.
        require(maxSize > 0) { "The max pool size must be > 0" }
        this.items = arrayOfNulls<Any?>(maxSize)
    }
    constructor() : this(256)
}
