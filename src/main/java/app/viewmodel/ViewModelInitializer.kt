package app.viewmodel

import androidx.lifecycle.i0_2
import kotlin.reflect.KClass

/**
 * Holds the view model class that [InitializerViewModelFactory] matches requests against
 */
class ViewModelInitializer<T : i0_2>(
    val clazz: KClass<T>
)
