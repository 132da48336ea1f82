/*
 * Abstract suspending contract that takes no parameters and returns a list of BobbleContent items.
 */
package com.quadarix.bobblesdk.cre_ui.interfaces.use_case

import com.quadarix.bobblesdk.content_core.interfaces.BobbleContent

abstract class GetRecentUseCase {
    abstract suspend fun getRecentContent(): List<BobbleContent>
}
