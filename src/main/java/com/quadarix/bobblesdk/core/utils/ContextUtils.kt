/*
 * Reads dark mode, locale and orientation from a Context's configuration, and picks values from
 * maps keyed by locale or by theme name. Modifier collects an optional night mode, locale and
 * theme. modify() then copies the current Configuration, applies those settings and returns a new
 * context from createConfigurationContext, wrapped in a ContextThemeWrapper when a theme was set.
 * The original context is not changed, and changeTheme is a shortcut that sets only night mode.
 */
package com.quadarix.bobblesdk.core.utils

import android.content.Context
import android.content.res.Configuration
import android.view.ContextThemeWrapper
import androidx.annotation.StyleRes
import java.util.Locale

internal object ContextUtils {

    @JvmStatic
    fun isDarkMode(context: Context): Boolean {
        // Masking keeps only the night bits, so UI_MODE_NIGHT_UNDEFINED counts as not dark.
        return ((context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)
    }

    fun Context.changeTheme(isDarkTheme: Boolean): Context {
        return Modifier(this)
            .updateUiMode(isDarkTheme)
            .modify()
    }

    fun getLanguage(context: Context): String {
        return getLocale(context).language
    }

    fun getLocale(context: Context): Locale {
        // Falls back to the JVM default locale when the configuration holds none.
        return context.resources.configuration.locale ?: Locale.getDefault()
    }

    /**
     * Any orientation other than landscape, including undefined, counts as portrait.
     */
    fun isOrientationPortrait(context: Context): Boolean =
        context.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE

    fun <T> Map<String, T>.resolveLocale(context: Context): T? {
        //TODO Make the matching more robust
        val locale = getLocale(context)
        // Returns the first entry whose key matches the full locale string, such as "en_US", or
        // only its language, such as "en", ignoring case. The map's iteration order decides which
        // of several matches wins; otherwise it falls back to "default", then "en", else null.
        forEach { (key, value) ->
            if (key.equals(locale.toString(), ignoreCase = true) || key.equals(locale.language, ignoreCase = true)) {
                return value
            }
        }
        return this["default"] ?: this["en"]
    }

    fun <T> Map<String, T>.resolveTheme(context: Context): T? {
        val isDarkMode = isDarkMode(context)
        val key = if (isDarkMode) "dark" else "light"
        // A missing "dark" entry falls back to "light", then to "default", so dark mode can still
        // get a light value.
        return this[key] ?: this["light"] ?: this["default"]
    }

    fun <T> Map<String, T>.resolveTheme(isDarkMode: Boolean): T? {
        val key = if (isDarkMode) "dark" else "light"
        return this[key] ?: this["light"] ?: this["default"]
    }

    class Modifier(private val context: Context) {
        private var theme: Int? = null
        private var nightMode: Boolean? = null
        private var locale: Locale? = null

        fun updateTheme(@StyleRes theme: Int): Modifier {
            this.theme = theme
            return this
        }

        fun updateUiMode(nightMode: Boolean): Modifier {
            this.nightMode = nightMode
            return this
        }

        fun updateLocale(locale: Locale): Modifier {
            this.locale = locale
            return this
        }

        fun modify(): Context {
            val configuration = Configuration(context.resources.configuration)
            nightMode?.let {
                val uiMode = if (it) Configuration.UI_MODE_NIGHT_YES else Configuration.UI_MODE_NIGHT_NO
                // Clears only the night bits and keeps the UI mode type bits, so a
                // UI_MODE_TYPE_NORMAL value survives the change.
                configuration.uiMode = (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or uiMode
            }
            // Without an explicit locale the copy keeps the current one; setLocale also updates
            // the layout direction.
            locale?.let {
                configuration.setLocale(it)
            } ?: run {
                configuration.setLocale(context.resources.configuration.locale)
            }
            return context.createConfigurationContext(configuration).let { updatedContext ->
                theme?.let { ContextThemeWrapper(updatedContext, it) } ?: updatedContext
            }
        }
    }
}
