/*
 * Models a likes response: LikesModel wraps an optional GetLikesResModel, which carries a list of
 * LikesDataItem entries, paging fields in LikesMeta and a result code, and each item nests a
 * LikesUser with a LikesLocation.
 */
package com.pelbezo.core.model

data class LikesModel(
    val likes: GetLikesResModel?
) {
    data class GetLikesResModel(
        val data: List<LikesDataItem>? = null,
        val meta: LikesMeta? = LikesMeta(),
        val resCode: Int? = null
    )

    /**
     * Serializable together with the LikesUser and LikesLocation it holds, so a whole item can be
     * serialized; staticImg and isSubscribe are var and can change after creation.
     */
    data class LikesDataItem(
        val user: LikesUser? = LikesUser(),
        var staticImg: Int = 0,
        var isSubscribe: Boolean? = false,
    ) : java.io.Serializable

    data class LikesUser(
        val id: String? = null,
        var staticImg: Int = 0,
        val temp: String? = null,
        var profilePhoto: String? = null,
        val fullName: String? = null,
        val gender: String? = null,
        val firstName: String? = null,
        val location: LikesLocation? = LikesLocation(),
        val age: Int? = null,
        var isBlur: Boolean = false,
        val onlineStatus: String? = null,
    ) : java.io.Serializable

    data class LikesLocation(
        val locationName: String? = null
    ) : java.io.Serializable

    data class LikesMeta(
        val total: Int? = null,
        val offset: Int? = null,
        val limit: Int? = null,
        val message: String? = null,
        val url: String? = null,
    )
}
