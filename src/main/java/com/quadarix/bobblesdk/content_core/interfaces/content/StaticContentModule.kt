package com.quadarix.bobblesdk.content_core.interfaces.content

import android.content.Context

import com.quadarix.bobblesdk.content_core.interfaces.BobbleContent

import io.reactivex.Single

/**
 * getHeadShareContent is not suspend and needs a Context, unlike the managers; its result type is
 * n_2 of BobbleContent.
 */
interface StaticContentModule {

    /**
     * Provides a manager for bobble content
     * @return BobbleContentManager
     */
    fun getContentManager(): BobbleContentManager

    /**
     * Operations available for adding content.
     * @return BobbleContentCompatibilityManager
     */
    fun getContentCompatibilityManager(): BobbleContentCompatibilityManager

    /**
     * Provides head share content for the given gender.
     */
    fun getHeadShareContent(context: Context, gender: String): Single<BobbleContent>

}
