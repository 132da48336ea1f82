/*
 * Gathers shared compile-time constants: content-type names, two field keys, and the origin codes
 * 0 for keyboard and 1 for app.
 */
package com.quadarix.bobblesdk.core.constants

object CommonConstants {
    const val STICKERS = "stickers"
    const val GIFS = "gifs"
    const val MOVIE_GIFS = "movie_gifs"
    const val STORIES = "stories"
    const val EMOJIS = "emojis"
    const val FIELD_ID="field_id"
    const val SOURCE="source"
    const val FROM_KEYBOARD = 0
    const val FROM_APP = 1
}
