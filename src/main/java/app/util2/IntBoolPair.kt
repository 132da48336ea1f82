package app.util2

/**
 * EventBus event that selects a bottom-navigation tab of the dashboard (itemId, a menu id) and
 * asks the home feed to reload when refreshFeed is set.
 */
data class IntBoolPair(val itemId: Int, val refreshFeed: Boolean)
