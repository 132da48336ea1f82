package com.quadarix.bobblesdk.cre_data_general.domain.model.local

import com.quadarix.bobblesdk.cre_data_general.domain.model.remote.ApiContentCategory
import com.quadarix.bobblesdk.cre_ui.model.category.RemoteCategory

/**
 * A content category from the server: its first page holds firstLoadLimit items, later pages
 * limit items each.
 */
internal class StickerCategory(category: ApiContentCategory) : RemoteCategory() {
    override val id: Int = category.id
    override val name: String? = category.name
    override val icon: String? = category.iconImageURL
    override val initialLimit: Int = category.paginationDetails.firstLoadLimit
    override val paginationLimit: Int = category.paginationDetails.limit
    override val enableViewMore: Boolean
        get() = true
}
