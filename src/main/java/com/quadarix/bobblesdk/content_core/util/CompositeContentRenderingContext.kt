/*
 * Routes each content operation to the first wrapped rendering context whose canRender accepts the
 * content, so the list order decides priority when several contexts match. Calls that take only a
 * view (play, pause, recycle) look up the content currently bound to that view. The packageName,
 * screenName and isKeyboardView setters push each new value to every wrapped context, and start
 * and dispose reach all of them.
 */
package com.quadarix.bobblesdk.content_core.util

import com.quadarix.bobblesdk.content_core.interfaces.BobbleContent
import com.quadarix.bobblesdk.content_core.interfaces.ContentRenderingContext
import com.quadarix.bobblesdk.content_core.model.ContentMetadata
import com.quadarix.bobblesdk.content_core.sdk.BobbleContentOutput
import com.quadarix.bobblesdk.content_core.sdk.BobbleContentView
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class CompositeContentRenderingContext(
    private val renderingContexts: List<ContentRenderingContext>
) : ContentRenderingContext() {

    override fun render(
        content: BobbleContent,
        metadata: ContentMetadata?,
        contentView: BobbleContentView
    ) {
        findFor(content)?.render(content, metadata, contentView)
            ?: Result.failure<Unit>(Exception("No rendering context found for type ${content.javaClass}"))
    }

    override suspend fun export(
        content: BobbleContent,
        metadata: ContentMetadata?
    ): Result<BobbleContentOutput> {
        // When no wrapped context accepts the content, this returns a failed Result instead of
        // throwing, so callers must inspect the Result.
        return findFor(content)?.export(content, metadata)
            ?: Result.failure(Exception("No rendering context found for type ${content.javaClass}"))
    }

    override fun renderPlayable(
        content: BobbleContent,
        contentMetadata: ContentMetadata?,
        contentView: BobbleContentView
    ): Flow<Int> {
        // Unlike export, finding no match throws here. The returned Flow comes straight from the
        // chosen context.
        return findFor(content)?.renderPlayable(content, contentMetadata, contentView)
            ?: throw Exception("No rendering context found for type ${content.javaClass}")
    }

    override fun onViewRecycled(contentView: BobbleContentView) {
        // Every context that accepts the current content is notified, not only the first match
        // that findFor would pick. A view with no current content is skipped.
        contentView.getCurrentContent()?.let { content ->
            renderingContexts.forEach {
                if (it.canRender(content)) {
                    it.onViewRecycled(contentView)
                }
            }
        }
    }

    override fun dispose() {
        // The base dispose runs before the wrapped contexts are disposed, in list order.
        super.dispose()
        renderingContexts.forEach { it.dispose() }
    }

    override fun play(contentView: BobbleContentView) {
        // The lookup uses the content currently bound to the view; if the view has none, nothing
        // happens.
        contentView.getCurrentContent()?.let {
            findFor(it)?.play(contentView)
                ?: Result.failure<Unit>(Exception("No rendering context found for type ${BobbleContentView::class.java}"))
        }
    }

    override fun pause(contentView: BobbleContentView) {
        contentView.getCurrentContent()?.let {
            findFor(it)?.pause(contentView)
                ?: Result.failure<Unit>(Exception("No rendering context found for type ${BobbleContentView::class.java}"))
        }
    }

    override var packageName: String? = null
        set(value) {
            // Setting stores the value locally and copies it to every wrapped context. The getter
            // reads only the local copy.
            field = value
            renderingContexts.forEach { it.packageName = value }
        }

    override var screenName: String? = null
        set(value) {
            field = value
            renderingContexts.forEach { it.screenName = value }
        }

    override var isKeyboardView: Boolean = false
        set(value) {
            field = value
            renderingContexts.forEach { it.isKeyboardView = value }
        }

    override suspend fun preCacheContent(content: BobbleContent) {
        // Like renderPlayable, finding no match throws here rather than returning a failure.
        findFor(content)?.preCacheContent(content)
            ?: throw Exception("No rendering context found for type ${content.javaClass}")
    }
    override fun canRender(content: BobbleContent): Boolean {
        // An empty context list yields false, and every findFor lookup then returns null.
        return renderingContexts.any { it.canRender(content) }
    }

    override suspend fun start() = coroutineScope {
        // All starts run concurrently inside a child scope, and this returns only after each one
        // has joined. A start that fails cancels its siblings, and the error propagates out of
        // coroutineScope.
        renderingContexts.map {
            launch {
                it.start()
            }
        }.forEach { it.join() }
    }
    private fun findFor(content: BobbleContent): ContentRenderingContext? {
        // The first match in list order wins, so earlier contexts take priority for content that
        // several of them accept.
        return renderingContexts.find { it.canRender(content) }
    }
}
