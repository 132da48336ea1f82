package bannerview

/**
 * A banner's impression callback: reports the banner's url once it is seen.
 */
class PlaybackController(private val url: String, private val onImpression: (String) -> Unit) : () -> Unit {
    override fun invoke() = onImpression(url)
}
