/*
 * Collects registrations in the order they are added and passes them to ServiceContainer on build.
 * Each register call returns its registration so that provides can be chained onto it.
 */
package app.registry

import app.callback.ResultCallback

class RegistryBuilder : ServiceRegistry {
    private val registrations: MutableList<ServiceRegistration> = ArrayList()
    override fun build(): ServiceContainer {
        return ServiceContainer(registrations)
    }

    override fun <T> register(c: Class<T>): ServiceRegistration {
        val registration = ClassRegistration<T>(c)
        registrations.add(registration)
        return registration
    }

    override fun <T> register(
        create: ResultCallback): ServiceRegistration {
        val registration = LazyRegistration(create)
        registrations.add(registration)
        return registration
    }

    /**
     * The instance is stored as given, and T may be nullable, so a null instance is accepted.
     */
    override fun <T> register(instance: T): ServiceRegistration {
        val registration = InstanceRegistration(instance)
        registrations.add(registration)
        return registration
    }

    /**
     * Resolves to the Class-based overload, producing a ClassRegistration for T.
     */
    inline fun <reified T> register(): ServiceRegistration {
        return register(T::class.java)
    }
}
