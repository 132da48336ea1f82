/*
 * Sealed set of feed items: a summary grid, an external ad slot, and user stories in content or
 * vertical form. Each item reports an id, type and format. The grid and the ad slot return id 0
 * and an empty format, and only the user-story kinds pass head ids through from their BobbleStory.
 */
package com.quadarix.bobblesdk.content_core.model

import com.quadarix.bobblesdk.content_core.interfaces.stories.BobbleStory

sealed class Story {
    abstract val id: Int
    abstract val type: String
    abstract val format: String

    open suspend fun getHeadIds(): List<String> {
        return emptyList()
    }

    class SummaryStory(val stories: List<BobbleStory>) : Story() {
        override val id: Int get() = 0
        override val type: String get() = "grid_story"
        override val format: String get() = ""
    }

    /**
     * Singleton, so every ad slot is the same instance.
     */
    object AddOnStory : Story() {
        override val id: Int get() = 0
        override val type: String get() = "external_ad"
        override val format: String get() = ""
    }

    class ContentStory(val bobbleStory: BobbleStory, val contentMetadata: ContentMetadata?) : Story() {
        override val id: Int get() = bobbleStory.getId()
        override val type: String get() = "user_story"
        /**
         * Lowercases the type's text, so a type printing as "GIF" yields "gif".
         */
        override val format: String get() = bobbleStory.getType().toString().lowercase()
        override suspend fun getHeadIds(): List<String> {
            return bobbleStory.getHeadIds()
        }
    }

    /**
     * Identical in behaviour to ContentStory. Only the class distinguishes them.
     */
    class VerticalStory(val bobbleStory: BobbleStory, val contentMetadata: ContentMetadata?) : Story() {
        override val id: Int get() = bobbleStory.getId()
        override val type: String get() = "user_story"
        override val format: String get() = bobbleStory.getType().toString().lowercase()
        override suspend fun getHeadIds(): List<String> {
            return bobbleStory.getHeadIds()
        }
    }
}
