package com.quadarix.bobblesdk.content_core.interfaces

import com.quadarix.bobblesdk.content_core.model.ContentMetadata
import com.quadarix.bobblesdk.content_core.sdk.BobbleContentOutput
import com.quadarix.bobblesdk.content_core.sdk.BobbleContentView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Use [BobbleContentModule.newContentRenderingInstance] for getting a context
 */
abstract class ContentRenderingContext {
    /**
     * Runs on the main dispatcher. After dispose cancels it, anything launched here is cancelled
     * at once.
     */
    val contextScope = MainScope()

    /**
     * Set the size of the pool.
     */
    open var poolSize: Int? = null

    /**
     * is the view being rendered in a child process such as keyboard
     */
    open var isKeyboardView = false

    /**
     * name of the screen in the app on which this context is being used
     */
    open var screenName: String? = null

    /**
     * name of the app on which this context is being used
     */
    open var packageName: String? = null

    abstract fun canRender(content: BobbleContent): Boolean

    /**
     * Called once when starting the reusing this rendering context for the first time.
     */
    abstract suspend fun start()

    /**
     * Called to start rendering content, only called if [canRender] returns true
     */
    abstract fun render(content: BobbleContent, contentMetadata: ContentMetadata?, contentView: BobbleContentView)

    /**
     * Must not be called if content cannot be rendered
     */
    abstract suspend fun export(content: BobbleContent, metadata: ContentMetadata? = null): Result<BobbleContentOutput>

    /** For videos  */
    open fun play(contentView: BobbleContentView) {}

    open fun pause(contentView: BobbleContentView) {}

    /**
     * This will be called when a recycler view item is recycled, this can be overriden to clear any pending values
     * dependent on item position or clear values that were not cleared already
     */
    abstract fun onViewRecycled(contentView: BobbleContentView)

    /**
     * Overrides should call super, otherwise contextScope is never cancelled.
     */
    open fun dispose() {
        contextScope.cancel()
    }

    open suspend fun preCacheContent(content: BobbleContent) {}


    /**
     * Render content, can be overriden to render playables in the same view (like GIF, video)
     *
     * Can render objects and other raw resources depending on the client
     * Prioritize content which is required to change the display.
     *
     * Emits progress from 1 to 100, might skip for small assets
     */
    open fun renderPlayable(
        content: BobbleContent,
        contentMetadata: ContentMetadata?,
        contentView: BobbleContentView
    ): Flow<Int> {
        return flow {
            // The flow is cold: render runs each time the flow is collected, on the collector's
            // context, before any progress is emitted.
            render(content, contentMetadata, contentView)
            // emit progress, one step every 500 ms, up to 100
            repeat(100) {
                delay(500L)
                // The repeat index starts at 0, so the emitted values run from 1 to 100.
                emit(it + 1)
            }
        }
    }
}
