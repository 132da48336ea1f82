package com.quadarix.bobblesdk.core.interfaces.head

import android.content.Context
import com.quadarix.bobblesdk.core.model.BobbleHead
import com.quadarix.bobblesdk.core.model.HeadCategory
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Queries take a Config whose with* methods return the same instance, so a config can be built in
 * one chained expression.
 */
interface BobbleHeadManager {

    /**
     * class to hold details to be used as parameters to get bobble head(s)
     */
    class Config {

        /**
         * Reading this never yields an empty list. An unset or emptied list, including
         * withHeadCategories() called with no arguments, reads back as SELF, MASCOT and FNF.
         * withHeadCategories stores a copy of the passed values, so later changes to the caller's
         * array have no effect.
         */
        var headCategories: List<HeadCategory> = ArrayList()
            get() = if (field.isEmpty()) listOf(
                HeadCategory.SELF,
                HeadCategory.MASCOT,
                HeadCategory.FNF
            ) else field
        /**
         * Stays 0 unless withBobbleType sets another type.
         */
        var bobbleType: Int = 0
        /**
         * Starts false. Config only offers doNotFallbackToDefaultHeadType() to switch it on, with
         * no way back, so create a fresh Config to allow fallback again.
         */
        var doNotFallbackToDefaultHeadType: Boolean = false

        /**
         * A method to set the type of bobble Heads to select from.
         */
        fun withBobbleType(bobbleType: Int) = apply { this.bobbleType = bobbleType }

        /**
         * A method to set the categories of head to select from, e.g. SELF, MASCOT, FNF etc.
         */
        fun withHeadCategories(vararg headCategories: HeadCategory) =
            apply { this.headCategories = headCategories.asList().toMutableList() }

        /**
         * A method to disable falling back to other headType
         */
        fun doNotFallbackToDefaultHeadType() =
            apply { this.doNotFallbackToDefaultHeadType = true }

    }

    /**
     * A method to get the current head in app as per gender and headType.
     * For all gender head, pass gender null or not at all as a param
     */
    fun getCurrentHead(gender: String? = null, headType: Int? = null): Single<BobbleHead>

    /**
     * A method to get list of head models as per supplied config.
     */
    fun getBobbleHeads(config: Config): Observable<List<BobbleHead>>

    /**
     * A method to get count of head models as per supplied config.
     */
    fun getBobbleHeadsCount(config: Config): Observable<Int>

    /**
     * A method to delete the head model at device.
     */
    fun delete(characterId: Long)

    /**
     * A method to update the relation of the head model at device.
     */
    fun updateRelation(characterId: Long, relation: String)

    /**
     * A method to update the name of the head model at device.
     */
    fun updateName(characterId: Long, headName: String)

    /**
     * A method to get the info about a head model as per characterId.
     */
    fun getHeadById(headCharacterId: Long, headType: Int? = null): Single<BobbleHead>

    /**
     * A method to get the resolved relation name for the given relation id
     */
    fun resolveRelation(relationId: String, context: Context): String

    /**
     * A method to get the default headtype in case of multiple heads
     */
    fun getDefaultHeadType(): Int

    /**
     * A method to set the head as current head as per characterId.
     */
    fun setCurrentHead(characterId: Long)

    /**
     * A method to get the head model count.
     */
    fun getHeadsByGenderCount(gender: String): Single<Int>

    /**
     * A method to listen for change in current head
     */
    fun getCurrentHeadChangeListener(gender: String): Observable<Long>

    /**
     * A listener for any head change.
     * Use to call method after a head change.
     */
    fun getAnyHeadChangeListener(): Observable<Any>

    /**
     * Check if the head is current or not
     */
    fun isCurrentHead(characterId: Long): Boolean

    /**
     * A method to get all heads for all variants for current head
     */
    fun getCurrentHeadAllVariants(gender: String? = null): Single<List<BobbleHead>>
}
