/*
 * Pairs a page of BobbleContent with a nullable nextToken string used for paging.
 */
package com.quadarix.bobblesdk.cre_ui.model

import com.quadarix.bobblesdk.content_core.interfaces.BobbleContent

data class ContentResponse(val contentList: List<BobbleContent>, val nextToken: String?)
