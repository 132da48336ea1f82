/*
 * Holds discovery search settings in nullable fields that all default to null except location;
 * flags such as hasPhoto are typed Int rather than Boolean.
 */
package com.pelbezo.core.model

data class DiscoveryData(
    val endAge: Int? = null,
    val distance: Int? = null,
    val languages: List<LanguagesItem>? = null,
    val interest: String? = null,
    val startAge: Int? = null,
    val location: DiscoveryLocation? = DiscoveryLocation(),
    val id: String? = null,
    val profileRanking: Int? = null,
    val hasPhoto: Int? = null,
    val searchNearMe: Int? = null,
    val isSearchByStateEnabled: Int? = null,
    val searchByStateName:String? = null,
    val onlineStatus: Int? = null,
    val relationShipStatus: Int? = null,
    val education: Int? = null,
    val verifiedProfile: Int? = null,

)
