package com.quadarix.bobblesdk.torvirel.worker

import android.net.Uri
import com.quadarix.bobblesdk.core.utils.BLog
import com.quadarix.bobblesdk.torvirel.api.ServerHeadCreator
import com.quadarix.bobblesdk.torvirel.database.HeadDB
import com.quadarix.bobblesdk.torvirel.model.api.HeadResponse
import com.quadarix.bobblesdk.torvirel.model.db.HeadCharacter
import com.quadarix.bobblesdk.torvirel.model.db.HeadData
import io.reactivex.Single

/**
 * Stores the heads the server creates for an existing character.
 */
object ServerHeadResults {

    /**
     * The head variant of a processed server response: the saved head file, its server id, type,
     * size and face points; null when the response lacks the head or its saved file.
     */
    @JvmStatic
    fun headVariantOf(headResponse: HeadResponse): HeadData? {
        if (!headResponse.validate()) return null
        val head = headResponse.head ?: return null
        val headFile = headResponse.localHeadPath ?: return null
        return HeadData(
            head.id!!,
            head.faceFeaturePoints ?: "",
            headFile.absolutePath,
            head.image?.height ?: 0,
            head.image?.width ?: 0,
            head.type ?: 0
        )
    }

    /**
     * A server head type (above 1000) now stored for the character: the character is flagged as
     * having a server head, so RtHeadToServerHeadWorker no longer converts it.
     */
    @JvmStatic
    fun markServerHead(serverId: String, bobbleType: Int, headCharacter: HeadCharacter) {
        if (bobbleType <= 1000 || headCharacter.hasServerHead) return
        headCharacter.hasServerHead = true
        HeadDB.getInstance().getHeadCharacterDao().updateHeadCharacter(headCharacter)
        BLog.d("ServerHeadResults", "Server head $serverId (type $bobbleType) stored for ${headCharacter.id}")
    }
}

/** HeadVariantWorker's call form: a server head of [newHeadType] made from the raw image. */
fun ServerHeadCreator.createHead(
    rawImageUri: Uri,
    newHeadType: Int,
    oldHeadStaticImageName: String,
    headData: List<HeadData>,
    isLandscape: Boolean,
): Single<HeadResponse> = createHead(rawImageUri, newHeadType, oldHeadStaticImageName, null, null, headData, isLandscape)
