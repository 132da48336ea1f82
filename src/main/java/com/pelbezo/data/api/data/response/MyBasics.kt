package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName as AlternateName
import com.pelbezo.core.model.Education
import com.pelbezo.core.model.Profession
import com.pelbezo.core.model.Religion

/**
 * Fields default to null. personalities may itself be null and may also hold null items, so check
 * both.
 */
data class MyBasics(

    @field:AlternateName("education")
    val education: Education? = null,

    @field:AlternateName("university_college")
    val university_college: UniversityCollege? = null,

    @field:AlternateName("profession")
    val profession: Profession? = null,

    @field:AlternateName("religion")
    val religion: Religion? = null,

    @field:AlternateName("personalities")
    val personalities: List<PersonalitiesItem?>? = null,

    @field:AlternateName("college")
    val college: CollegeDataModel? = null
)
