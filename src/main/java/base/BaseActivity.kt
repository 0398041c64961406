/*
 * Base screen whose language switch rewrites the locale of its resources configuration.
 */
package base

import androidx.appcompat.app.AppCompatActivity
import java.util.Locale

/**
 * Common base of the app's screens.
 */
open class BaseActivity : AppCompatActivity() {
    /** Applies the given language code to this screen's resources and as the process default. */
    fun change(language: String) {
        // The whole string becomes the language, so a tag like pt-BR is not split into language
        // and country.
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = resources.configuration
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
