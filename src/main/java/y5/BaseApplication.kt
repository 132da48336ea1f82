/*
 * Stores the application in AppHolder.context on creation, after Application's own setup.
 */
package y5

import android.app.Application
import app.core.AppHolder

/**
 * The application base under app.di.ComponentApplication.
 */
abstract class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        AppHolder.context = this
    }
}
