package bannerview

/**
 * What a banner does with its image url when tapped and when first seen.
 */
object ImageSourceClickListener {
    class Config(val onClick: (String) -> Unit, val onImpression: (String) -> Unit)
}
