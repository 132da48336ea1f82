/*
 * Wraps a paged list of interests, each with an optional id and title, plus paging counts.
 */
package com.pelbezo.core.model

data class InterestsModel(

    val interests: InterestsResModel
) {
    data class InterestsResModel(

        val data: List<InterestsDataItem>? = null,
        val meta: InterestsMeta? = InterestsMeta()
    )

    data class InterestsDataItem(

        val id: String? = null,
        val title: String? = null
    )

    data class InterestsMeta(

        val total: Int? = null,
        val offset: Int? = null,
        val limit: Int? = null
    )
}
