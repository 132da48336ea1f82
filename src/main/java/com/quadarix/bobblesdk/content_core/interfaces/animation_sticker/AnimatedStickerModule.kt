package com.quadarix.bobblesdk.content_core.interfaces.animation_sticker

/**
 * Single source for both animated sticker managers; the compatibility manager adds recents and
 * packs by id.
 */
interface AnimatedStickerModule {

    /**
     * Provides a manager for animated stickers
     * @return AnimatedStickerManager
     */
    fun getAnimatedStickerManager(): AnimatedStickerManager

    /**
     * Provides an interface to add animated sticker content
     * @return AnimatedStickerCompatibilityManager
     */
    fun getAnimatedStickerCompatibilityManager(): AnimatedStickerCompatibilityManager
}
