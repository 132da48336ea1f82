package com.quadarix.bobblesdk.torvirel.worker.rt

import android.net.Uri
import com.quadarix.bobblesdk.torvirel.api.ServerHeadCreator
import com.quadarix.bobblesdk.torvirel.database.HeadDB
import com.quadarix.bobblesdk.torvirel.model.api.HeadResponse
import com.quadarix.bobblesdk.torvirel.model.db.CombinedHeadModel
import com.quadarix.bobblesdk.torvirel.model.db.HeadCharacter
import com.quadarix.bobblesdk.torvirel.model.db.HeadData
import com.quadarix.bobblesdk.torvirel.model.db.SyncStatus
import com.quadarix.bobblesdk.torvirel.worker.ServerHeadResults
import io.reactivex.Single

// RtHeadToServerHeadWorker's call forms (a package of their own: the createHead form has the
// same parameter types as HeadVariantWorker's).

/**
 * Stores this server head as a new character carrying [headCharacter]'s details (the caller has
 * deleted the old one) and returns the new character's id.
 */
fun HeadResponse.saveServerHead(headCharacter: HeadCharacter): Long {
    val headData = ServerHeadResults.headVariantOf(this)
        ?: throw IllegalArgumentException("Corrupt data received from server")
    headCharacter.id = 0L
    headCharacter.hasServerHead = true
    // The new head variant still has to reach the user's synced characters.
    headCharacter.syncStatus = SyncStatus.NOT_SYNCED
    return HeadDB.getInstance().getHeadCharacterDao()
        .saveCombinedHead(CombinedHeadModel(headCharacter, listOf(headData)))
}

/** RtHeadToServerHeadWorker's call form: a server head of [faceType] made from the raw image. */
fun ServerHeadCreator.createHead(
    imageUri: Uri,
    faceType: Int,
    headNameGenerator: String,
    headDataEntities: List<HeadData>,
    shouldSaveHead: Boolean,
): Single<HeadResponse> = createHead(imageUri, faceType, headNameGenerator, null, null, headDataEntities, shouldSaveHead)

/** Waits for the head server's answer. */
fun <T : Any> Single<T>.execute(): T = blockingGet()
