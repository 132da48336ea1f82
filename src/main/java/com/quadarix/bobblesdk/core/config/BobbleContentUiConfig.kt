/*
 * Holds mutable content UI settings: two optional callbacks, unset by default, and two flags
 * defaulting to true.
 */
package com.quadarix.bobblesdk.core.config

class BobbleContentUiConfig {
    var shareUrlFetcher: ((String) -> String)? = null
    var onContentShare: ((Int) -> Unit)? = null
    var disableStoreIfNoHeadCreated: Boolean = true
    var enableDeepLinkPack: Boolean = true


}
