/*
 * Gives each thread its own Random, created lazily on that thread's first getRandom call.
 */
package util.random

import java.util.Random

class ThreadRandom : RandomBase() {
    val randomHolder = object : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }

    override fun getRandom(): Random {
        return randomHolder.get()
    }
}
