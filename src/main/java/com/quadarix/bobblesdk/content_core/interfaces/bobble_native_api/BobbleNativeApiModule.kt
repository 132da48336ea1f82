package com.quadarix.bobblesdk.content_core.interfaces.bobble_native_api

/**
 * Exposes the native head processor and webp converter as properties rather than factory calls.
 */
interface BobbleNativeApiModule {

    /**
     * Provides NativeHeadProcessor that can return a bitmap or texture of processed gl bobble head given a [BobbleHead] and [HeadAttributes]
     * @return NativeHeadProcessor
     */
    val headProcessor: NativeHeadProcessor

    /**
     * Provides a util for webp conversion via the native api
     */
    val webpConvertor: NativeWebpConvertor
}
