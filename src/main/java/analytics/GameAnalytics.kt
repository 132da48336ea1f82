package analytics

import app.analytics2.EventListener

/**
 * Analytics of the games: challenges sent, added, accepted, rejected and played.
 */
class GameAnalytics(listener: EventListener?) {

    val tracker = AnalyticsSink(listener)

    fun logChallengeSent() = tracker.track(AnalyticsEvent("game_challenge_sent", null))

    fun logChallengeAdded() = tracker.track(AnalyticsEvent("game_challenge_added", null))
}
