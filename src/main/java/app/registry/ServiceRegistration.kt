/*
 * Base for registrations: each records the service classes it provides, in insertion order with
 * duplicates ignored, and subclasses decide how resolve produces the object.
 */
package app.registry

import java.util.LinkedHashSet

abstract class ServiceRegistration {
    private val registeredServices: MutableSet<Class<*>> = LinkedHashSet()
    /**
     * Returns the live set as read-only, so later provides calls show up in it.
     */
    val services: Set<Class<*>>
        get() = registeredServices

    @Throws(Exception::class)
    abstract fun resolve(provider: ServiceProvider): Any?
    fun <TService> provides(
        serviceKey: Class<TService>): ServiceRegistration {
        registeredServices.add(serviceKey)
        return this
    }

    inline fun <reified TService> provides(): ServiceRegistration {
        return provides(TService::class.java)
    }
}
