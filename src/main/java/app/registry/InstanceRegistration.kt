/*
 * Always resolves to the object given at construction, ignoring the provider.
 */
package app.registry

class InstanceRegistration(private var obj: Any?) : ServiceRegistration() {
    override fun resolve(serviceProvider: ServiceProvider): Any? {
        return obj
    }
}
