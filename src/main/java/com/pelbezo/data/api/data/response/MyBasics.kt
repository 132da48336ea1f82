/*
 * Gson model for a profile's basic details, nesting education, university, profession, religion,
 * college and a list of personalities, each mapped by its JSON key.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName
import com.pelbezo.core.model.Education
import com.pelbezo.core.model.Profession
import com.pelbezo.core.model.Religion

/**
 * Both the personalities list and its entries may be null, so code that iterates it must handle a
 * null list and skip null items.
 */
data class MyBasics(

    @field:SerializedName("education")
    val education: Education? = null,

    @field:SerializedName("university_college")
    val university_college: UniversityCollege? = null,

    @field:SerializedName("profession")
    val profession: Profession? = null,

    @field:SerializedName("religion")
    val religion: Religion? = null,

    @field:SerializedName("personalities")
    val personalities: List<PersonalitiesItem?>? = null,

    @field:SerializedName("college")
    val college: CollegeDataModel? = null
)
