/*
 * Describes a profile-interests response: the wrapper holds a ProfileDataResModel, whose
 * profileInterest list holds DataItem entries that can nest further DataItems through subList.
 */
package com.pelbezo.core.model

import java.io.Serializable

data class ProfileInterstesModel(
    val data: ProfileDataResModel?,
) {
    override fun toString(): String {
        return "ProfileInterstesModel(data=$data)"
    }
    /**
     * Unlike the outer wrapper, this and the other nested classes implement Serializable.
     */
    data class ProfileDataResModel(
        var profileInterest: List<DataItem>?,
        val meta : ProfileMeta?=ProfileMeta(),
        var requestedInterestId : String ?= null,
        var resCode : Int?=null
    ) : Serializable

    data class DataItem(
        val id: String? = null,
        val title: String? = null,
        val icon: Int? = null,
        val subInterestsCount: Int? = null,
        var subList: List<DataItem>? = null,
        val flags: Flags? = Flags(),
        var isExpand: Boolean = false,
        var isSelect: Boolean = false,
        var color: Int = 0,
        var level : String? = null,
        var tempPersonillityList: List<PersonilityDataItem>? = null,
        var interestItemSelected : Boolean = false
    ) : Serializable

    /**
     * Separate from the top-level ProfileMeta: this one adds total and lacks isFeatureAllow.
     */
    data class ProfileMeta(
        val total: Int? = null,
        val language: String? = null,
        val api: String? = null,
        val message: String? = null,
        val url: String? = null
    ) : Serializable

}
