package app.util2

/**
 * EventBus event carrying one flag: whether the interest list screen may go on (a selection was
 * made) or shows its empty state.
 */
class FlagHolder {
    @JvmField
    var flag: Boolean = false
}
