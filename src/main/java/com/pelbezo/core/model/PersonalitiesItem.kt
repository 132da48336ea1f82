/*
 * Links an integer userId to a Personality, which defaults to an empty instance rather than null.
 */
package com.pelbezo.core.model

import java.io.Serializable

data class PersonalitiesItem(
    var id: String? = null,
    var userId: Int? = null,
    var personality: Personality? = Personality(),
) : Serializable
