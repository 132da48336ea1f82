package tracking

import android.content.Context

/**
 * The app's analytics start-up: App.onCreate hands it the application context and the properties
 * sent with every event. The event sinks themselves start in app.analytics2.EventDispatcher.
 */
object AnalyticsSdk {
    var context: Context? = null
        private set

    var superProperties: Map<String, Any> = emptyMap()
        private set

    fun init(context: Context, superProperties: Map<String, Any>) {
        this.context = context.applicationContext
        this.superProperties = superProperties
    }
}
