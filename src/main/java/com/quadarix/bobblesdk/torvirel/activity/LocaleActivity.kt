/*
 * Applies an app-chosen locale to each activity extending this class. The shared string is read
 * only when the base context is attached, so it must be set before an activity starts; null, or
 * any exception while applying it, keeps the original context.
 */
package com.quadarix.bobblesdk.torvirel.activity

import android.content.Context
import com.quadarix.bobblesdk.core.utils.ContextUtils
import java.util.Locale

open class LocaleActivity : androidx.appcompat.app.AppCompatActivity() {
    companion object {

        @JvmField
        var locale: String? = null

        @JvmStatic
        fun parseLocale(localeStr: String): Locale {
            val split = localeStr.split("_")
            // E.g. "pt_BR" gives Locale("pt", "BR"), while four or more parts fall back to the
            // whole string as the language.
            return when (split.size) {
                1 -> Locale(split[0])
                2 -> Locale(split[0], split[1])
                3 -> Locale(split[0], split[1], split[2])
                else -> Locale(localeStr)
            }
        }

    }

    final override fun attachBaseContext(newBase: Context) {
        // If custom locale is set,
        if(locale != null) {
            try {
                val configurationContext = ContextUtils.Modifier(newBase)
                    .updateLocale(parseLocale(locale!!))
                    .modify()
                super.attachBaseContext(configurationContext)
            } catch (ex: Exception) {
                // Some invalid locale is set. fallback to default
                super.attachBaseContext(newBase)
            }
        } else {
            super.attachBaseContext(newBase)
        }
    }
}
