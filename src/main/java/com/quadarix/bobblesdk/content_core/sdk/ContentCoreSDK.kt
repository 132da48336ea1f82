package com.quadarix.bobblesdk.content_core.sdk

import android.content.Context
import androidx.annotation.Keep
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContentAdapter
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContentModule
import com.quadarix.bobblesdk.content_core.interfaces.ContentRenderingContext
import com.quadarix.bobblesdk.content_core.util.CleanCacheWorker
import com.quadarix.bobblesdk.content_core.util.CompositeBobbleContentAdapter
import com.quadarix.bobblesdk.content_core.util.CompositeContentRenderingContext
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.config.BobbleCoreConfig
import kotlinx.coroutines.Job

@Keep
object ContentCoreSDK : BobbleContentModule() {

    /**
     * Reading this before initialise throws UninitializedPropertyAccessException.
     */
    lateinit var applicationContext: Context

    /**
     * Stores the application context and collects all registered content modules
     *
     * @param [applicationContext] [Context] of application
     * @param [config] [BobbleCoreConfig] of the core SDK
     */
    override fun initialise(applicationContext: Context, config: BobbleCoreConfig) {
        this.applicationContext = applicationContext

        // The list is never cleared, so calling initialise twice adds every content module again.
        BobbleCoreSDK.getAllModules().forEach {
            if (it is BobbleContentModule)
                contentModule.add(it)
        }
    }

    /**
     * Configuration variable. Can be modified anytime
     */
    var contentCoreConfig: ContentCoreConfig? = null


    /**
     * Stays empty until initialise runs, so the composites built below wrap no modules before
     * then.
     */
    private val contentModule = mutableListOf<BobbleContentModule>()

    /**
     * Schedules clearing of all locally saved content.
     * Future calls to share anything with [BobbleContentView.setContentClickListener]
     * might not be able to find any local file
     * Call this at strategic parts in your application when you are sure app is not using cached content
     */
    override fun cleanCache() {
        // Only schedules the work; files may still exist when this returns.
        CleanCacheWorker.enqueue()
    }

    override fun getCodeName(): String = "content-core"

    private var cleanCacheJob : Job? = null

    /**
     * Leaves this object out because it is itself a content module, and would otherwise recurse
     * into its own composite.
     */
    override fun newContentRenderingInstance(): ContentRenderingContext {
        return CompositeContentRenderingContext(
            contentModule.filter { it != this }.map { it.newContentRenderingInstance() }
        )
    }

    override fun getBobbleContentAdapter(): BobbleContentAdapter {
        return CompositeBobbleContentAdapter(contentModule.filter { it != this }.mapNotNull { it.getBobbleContentAdapter() })
    }

    /**
     * Unlike the composites, this includes ContentCoreSDK itself if it was registered.
     */
    internal fun forEachModule(action: (BobbleContentModule) -> Unit) {
        contentModule.forEach(action)
    }
}
