package app.util2

/**
 * Which list the likes tab shows: profiles that liked the user, matches, or game challenges.
 */
enum class ScreenStateType {
    LIKE_STATE,
    MATCHES_STATE,
    GAME_ACTIVITY
}
