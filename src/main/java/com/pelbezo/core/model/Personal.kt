/*
 * Groups twelve profile attributes into one Serializable record; each defaults to a newly
 * constructed instance rather than null.
 */
package com.pelbezo.core.model

import java.io.Serializable

/**
 * Java serialization of this record needs each non-null nested value to be Serializable too,
 * otherwise writing it throws NotSerializableException.
 */
data class Personal(
    val profession: Profession? = Profession(),
    val starSign: StarSign? = StarSign(),
    val education: Education? = Education(),
    val relationshipStatus: RelationshipStatus? = RelationshipStatus(),
    val drinking: Drinking? = Drinking(),
    val iAmHere: IAmHere? = IAmHere(),
    val smoking: Smoking? = Smoking(),
    val foodPreference: FoodPreference? = FoodPreference(),
    val community: Community? = Community(),
    val universityCollege: UniversityCollege? = UniversityCollege(),
    val pet: Pet? = Pet(),
    val religion: Religion? = Religion()
): Serializable
