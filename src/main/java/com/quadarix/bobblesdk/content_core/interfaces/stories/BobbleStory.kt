package com.quadarix.bobblesdk.content_core.interfaces.stories

/**
 * A story of the optional stories modules.
 */
interface BobbleStory {
    fun getId(): Int

    fun getType(): Any?

    suspend fun getHeadIds(): List<String>
}
