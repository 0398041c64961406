package app.viewmodel

import androidx.lifecycle.i0_2
import androidx.lifecycle.k0_2
import androidx.transition.A_2

/**
 * Creates view models for the classes that have a registered [ViewModelInitializer];
 * any other class is rejected with an [IllegalArgumentException].
 */
class InitializerViewModelFactory(
        vararg val initializers: ViewModelInitializer<*>
) : k0_2 {
    /**
     * Only the first initializer whose class matches counts; a match builds the model from the
     * extras and no match throws.
     */
    override fun <T : i0_2> b(modelClass: Class<T>, extras: MutableCreationExtras): T {
        val kClass = modelClass.kotlin
        val initializer = initializers.firstOrNull {
            it.clazz == kClass
        }
        val viewModel = if (initializer != null) initializer.initializer.invoke(extras) as T else null
        return viewModel ?: throw IllegalArgumentException(
                "No initializer set for given class ${A_2.g(kClass)}"
        )
    }
}
