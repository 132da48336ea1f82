/*
 * Shows one piece of Bobble content in a frame layout and hands rendering, playback and export to
 * a ContentRenderingContext, which must be assigned before content is set or clicked. Setting
 * content first runs the recycle path, which cancels jobs in recycleAbleScope and lets the context
 * release the old state. It then stores the content and metadata and renders only if the context
 * accepts them. Clicks export the current content in a coroutine on detachScope, whose jobs end
 * when the view leaves the window.
 */
package com.quadarix.bobblesdk.content_core.sdk

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContent
import com.quadarix.bobblesdk.content_core.interfaces.ContentRenderingContext
import com.quadarix.bobblesdk.content_core.interfaces.RecyclableView
import com.quadarix.bobblesdk.content_core.model.ContentMetadata
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class BobbleContentView @JvmOverloads constructor (
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), RecyclableView {

    internal var metadata: ContentMetadata? = null

    private var _contentRenderingContext: ContentRenderingContext? = null

    /**
     * A scope whose jobs are cancelled when [onViewRecycled] is called
     */
    val recycleAbleScope = MainScope()

    /**
     * A scope whose jobs are cancelled when [onDetachedFromWindow] is called
     */
    private var detachScope = MainScope()

    /**
     * Placeholder drawable to show when image is being loaded.
     */
    var placeholder: Drawable? = null

    @Throws(Exception::class)
    fun setPlayableContent(content: BobbleContent, metadata: ContentMetadata? = null): Flow<Int> {
        // Clears the previous content's jobs and renderer state before the new content is stored.
        onViewRecycled()
        this.content = content
        this.metadata = metadata
        // Content and metadata are stored before this check, so an unsupported item still becomes
        // the current content even though this call throws.
        if (!contentRenderingContext.canRender(content)) {
            throw Exception("Unsupported content type")
        }
        return contentRenderingContext.renderPlayable(content, metadata, this)
    }
    /**
     * Does nothing if no rendering context has been assigned, unlike the methods that read
     * contentRenderingContext.
     */
    fun play() {
        _contentRenderingContext?.play(this)
    }
    fun pause() {
        _contentRenderingContext?.pause(this)
    }

    private var content: BobbleContent? = null

    fun getCurrentContent(): BobbleContent? = content

    /**
     * Reading this before assignment throws, so setContent, setPlayableContent and click exports
     * all need it set first.
     */
    var contentRenderingContext: ContentRenderingContext
        get() = _contentRenderingContext ?: throw Exception("ContentRenderingInstance cannot be null")
        set(value) {
            _contentRenderingContext = value
        }

    private var clickJob: Job? = null
    fun setContentClickListener(listener: (Result<BobbleContentOutput>) -> Unit) {
        setOnClickListener {
            val content = this.content
            if (content == null) {
                listener(Result.failure(Exception("No content has been set yet")))
                return@setOnClickListener
            }
            // Only the latest click's export runs; a quick second click cancels the first, whose
            // listener may then never be called.
            clickJob?.cancel()
            clickJob = detachScope.launch {
                listener(contentRenderingContext.export(content, metadata))
            }
        }
    }
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels pending exports while keeping the scope usable, since cancelChildren leaves the
        // parent job active for later clicks.
        detachScope.coroutineContext.cancelChildren()
    }
    override fun onViewRecycled() {
        recycleAbleScope.coroutineContext.cancelChildren()
        _contentRenderingContext?.onViewRecycled(this)
    }

    fun setContent(content: BobbleContent, metadata: ContentMetadata? = null) {
        onViewRecycled()
        this.content = content
        this.metadata = metadata
        // Unsupported content is silently left unrendered
        if (contentRenderingContext.canRender(content)) {
            contentRenderingContext.render(content, metadata, this)
        }
    }
}
