package input

/**
 * Text committed by the keyboard with the key code that committed it (-5 for a delete).
 */
class CommitText(
    @JvmField val primaryCode: Int,
    @JvmField val text: CharSequence
)
