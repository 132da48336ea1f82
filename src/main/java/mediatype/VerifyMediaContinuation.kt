package mediatype

/**
 * Which rendition of a sticker or GIF is wanted: the WebP still/animation, the GIF or the MP4.
 */
enum class VerifyMediaContinuation {
    STICKER,
    GIF,
    MP4
}
