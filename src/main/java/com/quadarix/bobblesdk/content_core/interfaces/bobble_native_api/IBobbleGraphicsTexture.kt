package com.quadarix.bobblesdk.content_core.interfaces.bobble_native_api

/**
 * A texture made by the native head processor in a graphics context.
 */
interface IBobbleGraphicsTexture
