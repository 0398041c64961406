/*
 * Creates its object on first resolve and reuses it afterwards, but a null result is not cached,
 * so the callback runs again.
 */
package app.registry

import app.callback.ResultCallback

class LazyRegistration(private val create: ResultCallback) : ServiceRegistration() {
    private var obj: Any? = null
    override fun resolve(serviceProvider: ServiceProvider): Any? {
        obj?.let { return obj }
        obj = create.invoke(serviceProvider)
        return obj
    }
}
