/*
 * Module contract that supplies a content adapter, returns rendering contexts and can optionally
 * clear its cache.
 */
package com.quadarix.bobblesdk.content_core.interfaces

import com.quadarix.bobblesdk.core.interfaces.BobbleModule

abstract class BobbleContentModule: BobbleModule() {
    abstract fun getBobbleContentAdapter(): BobbleContentAdapter?
    abstract fun newContentRenderingInstance(): ContentRenderingContext
    open fun cleanCache(){}
}
