package app.core

import android.content.Context

/**
 * The application context, for code that has no context of its own. y5.BaseApplication sets it
 * when the application is created.
 */
object AppHolder {
    @JvmStatic
    lateinit var context: Context
}
