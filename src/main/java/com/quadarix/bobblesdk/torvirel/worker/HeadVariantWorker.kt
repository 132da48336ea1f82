/*
 * Adds a head variant of a given type to a stored head character, asking the server to create it
 * from the character's raw image. HeadVariantScheduler filters requests and enqueues one unique
 * work per character id and head type, passing both through the input data. doWork reads them
 * back, reuses a server-backed head of that type if one is stored, and otherwise creates and
 * stores a new one. Missing input or data ends in failure, while errors during server creation or
 * storage schedule a retry with linear backoff.
 */
package com.quadarix.bobblesdk.torvirel.worker

import android.content.Context
import android.net.Uri
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.utils.BLog
import com.quadarix.bobblesdk.torvirel.api.ServerHeadCreator
import com.quadarix.bobblesdk.torvirel.database.HeadDB
import com.quadarix.bobblesdk.torvirel.database.HeadRepository
import com.quadarix.bobblesdk.torvirel.exceptions.NonFatalHeadException
import com.quadarix.bobblesdk.torvirel.exceptions.NonFatalThrowableException
import com.quadarix.bobblesdk.torvirel.model.api.HeadResponse
import com.quadarix.bobblesdk.torvirel.model.db.CombinedHeadModel
import com.quadarix.bobblesdk.torvirel.utils.CharacterSyncUtils
import java.io.File
import java.util.concurrent.TimeUnit

public class HeadVariantWorker(
    context: Context,
    private val params: WorkerParameters,
) : Worker(context, params) {
    override fun doWork(): Result {
        val headCharacterId =
            params.inputData.getLong("head_character_id", -1)
        val newHeadType = params.inputData.getInt("new_head_type", 0)
        // -1 and 0 are the defaults given to getLong and getInt, so a missing key in the input
        // ends here; a head type of 0 is rejected the same way.
        if (headCharacterId == -1L || newHeadType == 0) {
            return failure("headCharacterId = $headCharacterId or newHeadType = $newHeadType cannot be null")
        }
        val combinedHeadModel: CombinedHeadModel =
            HeadRepository.toCombinedHeadModel(
                HeadDB.getInstance().getHeadCharacterDao().getCharacterWithHeadData(headCharacterId),
            ) ?: return failure("headCharacterId = $headCharacterId doesn't exists")

        // skip if head is already synced with the server
        combinedHeadModel.headData.firstOrNull {
            it.bobbleType == newHeadType
        }?.let {
            // A path starting with "http" marks a remote head, which is synced and ends the run,
            // with a sync error giving failure rather than retry; a local entry of the same type
            // is deleted so the server-created variant can replace it.
            if (it.headPath.startsWith("http")) {
                kotlin.runCatching {
                    CharacterSyncUtils.syncHeadData(it)
                }.onFailure { throwable ->
                    return failure("Failed to sync head from server", throwable)
                }.onSuccess {
                    BLog.d(
                        TAG,
                        "Head type: $newHeadType for ${combinedHeadModel.headCharacter.id} already exists",
                    )
                    return Result.success()
                }
            } else {
                HeadDB.getInstance().getHeadCharacterDao().deleteHeadData(it)
            }
        }

        // The server call below is built from this file, so without a resolvable raw image path
        // the work cannot proceed and fails for good.
        val rawImagePath =
            CharacterSyncUtils.resolveRawImagePath(combinedHeadModel.headCharacter)
                ?: return failure("Raw image path cannot be null")

        val rawImageUri = Uri.fromFile(File(rawImagePath))

        try {
            // createHead receives the existing head data and is waited on with blockingGet; the
            // cast throws if the result is not a HeadResponse, and the outer catch turns that into
            // a retry.
            val headResponse =
                ServerHeadCreator.createHead(
                    rawImageUri = rawImageUri,
                    newHeadType = newHeadType,
                    oldHeadStaticImageName = "available_head",
                    headData = combinedHeadModel.headData,
                    isLandscape = false,
                ).blockingGet() as HeadResponse

            // If storing the variant throws, the response is discarded and the error rethrown, so
            // the outer catch logs it and retries; a null variant stores nothing yet still reaches
            // success below.
            try {
                val headCharacter = combinedHeadModel.headCharacter
                val headData = ServerHeadResults.headVariantOf(headResponse)
                if (headData != null) {
                    headData.headCharacterId = headCharacter.id
                    HeadDB.getInstance().getHeadCharacterDao().insertHeadData(headData)
                    ServerHeadResults.markServerHead(headData.serverId, headData.bobbleType, headCharacter)
                }
            } catch (e: Exception) {
                headResponse.discard()
                throw e
            }
        } catch (e: Exception) {
            BobbleCoreSDK.appController.logException(TAG, NonFatalHeadException(e))
            BLog.d(TAG, "Server head creation failed, will re-attempt", e)
            return Result.retry()
        }

        BLog.d(
            TAG,
            "Head type: $newHeadType for ${combinedHeadModel.headCharacter.id} successfully added",
        )
        return Result.success()
    }

    /**
     * Reports the throwable as non-fatal only when one is given, logs the message, and always
     * returns Result.failure(), so callers can return its value directly.
     */
    private fun failure(
        message: String,
        throwable: Throwable? = null,
    ) = run {
        throwable?.let { BobbleCoreSDK.appController.logException(TAG, NonFatalThrowableException(it)) }
        BLog.d(TAG, message, throwable)
        Result.failure()
    }

    private companion object {
        private const val TAG = "HeadVariantWorker"
    }

    public object HeadVariantScheduler {
        public fun enqueueTorviRel(combinedHeadModel: CombinedHeadModel, newHeadType: Int) {
            // skip models holding only a single head with a bobble type up to 1000
            if (combinedHeadModel.headData.run {
                    size == 1 && get(0).bobbleType <= 1000
                }
            ) return

            // Negative ids, head types up to 1000 and characters without a raw image path are
            // dropped before any work is queued.
            if (combinedHeadModel.headCharacter.id < 0) return

            if (newHeadType <= 1000) return

            combinedHeadModel.headCharacter.rawImagePath ?: return

            val data =
                Data
                    .Builder()
                    .putLong(
                        "head_character_id",
                        combinedHeadModel.headCharacter.id,
                    ).putInt("new_head_type", newHeadType)
                    .build()

            // The work runs only with a network connection; on retry, the linear backoff adds one
            // hour per attempt.
            val work =
                OneTimeWorkRequestBuilder<HeadVariantWorker>()
                    .setInputData(data)
                    .setConstraints(
                        Constraints
                            .Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build(),
                    ).setBackoffCriteria(
                        BackoffPolicy.LINEAR,
                        1,
                        TimeUnit.HOURS,
                    ).build()

            // The unique name, such as "42_1001", ties the work to one character and head type;
            // KEEP ignores a new request while unfinished work with that name exists, so repeated
            // calls do not queue duplicates. If workManager is null, nothing is enqueued.
            BobbleCoreSDK.workManager?.enqueueUniqueWork(
                "${combinedHeadModel.headCharacter.id}_$newHeadType",
                ExistingWorkPolicy.KEEP,
                work,
            )
        }
    }
}
