package com.quadarix.bobblesdk.torvirel.utils

import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.enums.Gender
import com.quadarix.bobblesdk.core.model.BobbleHead
import com.quadarix.bobblesdk.torvirel.database.HeadDB
import com.quadarix.bobblesdk.torvirel.model.api.sync.UserCharacter
import com.quadarix.bobblesdk.torvirel.model.db.CombinedHeadModel
import com.quadarix.bobblesdk.torvirel.model.db.HeadCharacter
import com.quadarix.bobblesdk.torvirel.model.db.HeadData
import com.quadarix.bobblesdk.torvirel.model.db.SyncStatus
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

    /** Every head variant of [model] (the name the crash-log mappers call). */
    @JvmStatic
    fun createHeads(model: CombinedHeadModel): List<BobbleHead> = getAllVariants(model)

    private fun toBobbleHead(model: CombinedHeadModel, headData: HeadData): BobbleHead =
        createHead(model.headCharacter, headData)

    /**
     * The BobbleHead of one head variant [headData] of [character].
     */
    @JvmStatic
    fun createHead(character: HeadCharacter, headData: HeadData): BobbleHead {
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

    /**
     * The head server's characters as models to store: one character row (already synced, with
     * its server id) and one head row per face variant that is not deleted. Head images and the
     * raw image stay remote URLs here; the resources download fetches them. Characters without a
     * usable variant are left out.
     */
    @JvmStatic
    fun parseUserCharacters(userCharacters: List<UserCharacter>?): List<CombinedHeadModel> {
        val models = ArrayList<CombinedHeadModel>()
        for (userCharacter in userCharacters ?: emptyList()) {
            val character = HeadCharacter(userCharacter.originalImageURL)
            character.serverId = userCharacter.id?.toString()
            character.name = userCharacter.name
            character.gender = userCharacter.gender ?: ""
            character.relation = userCharacter.relationship
            character.shareUrl = userCharacter.shareURL
            character.ageGroup = userCharacter.ageSegmentIdentifier
            character.syncStatus = SyncStatus.SYNCED

            val heads = ArrayList<HeadData>()
            for (variant in userCharacter.faceVariants ?: emptyList()) {
                if (variant.isDeleted == true) continue
                val headPath = variant.faceImageURL ?: continue
                val type = variant.type ?: continue
                // Until the image is downloaded, width and height hold the chin point ratio
                // (x100) that syncHeadData rescales the face points of older heads with.
                val headData = HeadData(
                    "${userCharacter.id}_$type",
                    BobbleCoreSDK.getGson().toJson(variant.faceFeaturePoints),
                    headPath,
                    ((variant.neckOverY ?: 0f) * 100).toInt(),
                    ((variant.neckOverX ?: 0f) * 100).toInt(),
                    type
                )
                headData.faceTone = variant.skinColor
                heads.add(headData)
            }
            if (heads.isEmpty()) continue
            character.hasServerHead = heads.any { it.bobbleType > 1000 }
            models.add(CombinedHeadModel(character, heads))
        }
        return models
    }

    /** [parseUserCharacters] under the name HeadHelper calls. */
    @JvmStatic
    fun buildHeadModels(userCharacters: List<UserCharacter?>): List<CombinedHeadModel> =
        parseUserCharacters(userCharacters.filterNotNull())

    /**
     * Downloads what is still remote of the default head of [gender]: its raw image and every
     * head image that is still a URL. A failed download throws.
     */
    @JvmStatic
    fun downloadMascotHead(gender: Gender) {
        val model = HeadDB.getInstance().getHeadCharacterDao()
            .getCombinedHeadModelById(HeadPreferences.getDefaultHeadId(gender)) ?: return
        if (model.headCharacter.rawImagePath?.startsWith("http") == true) {
            CharacterSyncUtils.downloadRawImage(model.headCharacter)
        }
        for (headData in model.headData) {
            if (headData.headPath.startsWith("http")) {
                CharacterSyncUtils.syncHeadData(headData)
            }
        }
    }
}
