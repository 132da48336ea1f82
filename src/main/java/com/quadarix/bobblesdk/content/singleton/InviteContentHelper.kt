package com.quadarix.bobblesdk.content.singleton

import com.quadarix.bobblesdk.content.api.ContentApiHelper
import kotlinx.coroutines.runBlocking

/**
 * Returns the heading share content of a sticker pack
 * @param packId is Sticker pack id
 * @param locale  language tag ( like "en-US", "es-ES", "fr-FR" )
 * */
fun getHeadShareContent(
    packId: Int,
    locale: String
) = runBlocking {
    // Blocks the caller, and getOrThrow rethrows any failure instead of returning it.
    ContentApiHelper.getSticker(
        packId,
        true,
        locale
    ).getOrThrow()
}
