package com.quadarix.bobblesdk.torvirel.utils

import com.quadarix.bobblesdk.core.model.BobbleHead
import com.quadarix.bobblesdk.torvirel.model.db.CombinedHeadModel
import com.quadarix.bobblesdk.torvirel.model.db.HeadData
import com.quadarix.bobblesdk.torvirel.prefrences.HeadPreferences

/**
 * Turns stored heads into the SDK's BobbleHead model.
 */
object HeadResourceHelper {

    /**
     * The head of [model] in the default head type, or its first head when it has none of that
     * type; null when the model holds no head data.
     */
    @JvmStatic
    fun toBobbleHead(model: CombinedHeadModel): BobbleHead? =
        getBobbleHeadFrom(model, null)

    /**
     * The head of [model] in [headType] (the default head type when null), falling back to its
     * first head; null when the model holds no head data.
     */
    @JvmStatic
    fun getBobbleHeadFrom(model: CombinedHeadModel, headType: Int?): BobbleHead? {
        val type = headType ?: HeadPreferences.getDefaultHeadType()
        val headData = model.headData.firstOrNull { it.bobbleType == type }
            ?: model.headData.firstOrNull()
            ?: return null
        return toBobbleHead(model, headData)
    }

    /**
     * Every head variant of [model], one BobbleHead per head data row.
     */
    @JvmStatic
    fun getAllVariants(model: CombinedHeadModel): List<BobbleHead> =
        model.headData.map { toBobbleHead(model, it) }

    private fun toBobbleHead(model: CombinedHeadModel, headData: HeadData): BobbleHead {
        val character = model.headCharacter
        return BobbleHead(
            character.id,
            headData.serverId,
            headData.facePointMap,
            headData.headPath,
            character.rawImagePath,
            headData.height,
            headData.width
        ).apply {
            shareUrl = character.shareUrl
            name = character.name
            relation = character.relation
            bobbleType = headData.bobbleType
            serverSyncId = character.serverId
            isSynced = character.serverId != null
            ageGroup = character.ageGroup
            torviRelTime = character.creationTimestamp
            variantCreationTime = headData.creationTimestamp
            gender = character.gender
            faceTone = headData.faceTone
            headSource = character.headSource
        }
    }
}
