package app.viewmodel

import androidx.lifecycle.i0_2
import kotlin.reflect.KClass

/**
 * Holds the view model class that [InitializerViewModelFactory] matches requests against, and the
 * function that builds that model from the creation extras
 */
class ViewModelInitializer<T : i0_2>(
    val clazz: KClass<T>,
    val initializer: (MutableCreationExtras) -> T
)
