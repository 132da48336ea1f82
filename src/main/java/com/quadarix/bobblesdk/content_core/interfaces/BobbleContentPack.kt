package com.quadarix.bobblesdk.content_core.interfaces

/**
 * A pack of content (stickers, GIFs) as the content modules list and store it.
 */
abstract class BobbleContentPack {
    abstract val id: Int
    abstract val name: String?
    abstract val icon: String?
    abstract val banner: String?
    abstract val description: String?
    abstract val isAutoDownloaded: Boolean
    abstract val isAllowedUserDelete: Boolean
    abstract val isHeadSupported: Boolean
    abstract val isRequireUserHead: Boolean
    abstract val shareUrl: String?
    abstract val isVisited: Boolean
}
