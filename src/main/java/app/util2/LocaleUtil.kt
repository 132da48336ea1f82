package app.util2

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Switches the app language. Screens wrap their base context with createLocalizedContext, so a
 * language stored in prefs takes effect for every screen opened afterwards.
 */
object LocaleUtil {

    @JvmStatic
    fun applyLocale(activity: Activity, languageCode: String) {
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        val configuration = Configuration(activity.resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        activity.resources.updateConfiguration(configuration, activity.resources.displayMetrics)
    }

    @JvmStatic
    fun createLocalizedContext(context: Context, language: String): Context {
        // An empty language (nothing chosen yet) keeps the system locale.
        if (language.isEmpty()) return context
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }
}
