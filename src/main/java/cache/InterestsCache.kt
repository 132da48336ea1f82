package cache


/**
 * The own profile's interests as last loaded by the profile hub, kept for the screens opened
 * from it.
 */
object InterestsCache {
    @JvmStatic
    var interests: Any? = null
}
