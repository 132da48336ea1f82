/*
 * Invoking it suspends while the wrapped sink runs its initialize step.
 */
package app.analytics2

class AnalyticsStartup(private val scope: EventSink) {
    suspend operator fun invoke() {
        scope.initialize()
    }
}
