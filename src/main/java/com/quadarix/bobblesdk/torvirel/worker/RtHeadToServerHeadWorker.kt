/*
 * A WorkManager worker that replaces a locally built head, identified by the head_id input, with a
 * head created on the server from the same raw image. It loads the combined head record, checks
 * that conversion applies, creates the server head, and then swaps the old row for the new one in
 * a single database transaction. Bad input or an ineligible head returns failure, so no rerun is
 * scheduled. An exception while creating or saving returns retry. After a successful swap, the
 * default and last-selected head preferences are moved to the new id.
 */
package com.quadarix.bobblesdk.torvirel.worker

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.quadarix.bobblesdk.torvirel.worker.rt.saveServerHead
import com.quadarix.bobblesdk.torvirel.worker.rt.createHead
import com.quadarix.bobblesdk.torvirel.worker.rt.execute
import com.quadarix.bobblesdk.core.enums.Gender
import com.quadarix.bobblesdk.core.utils.BLog
import com.quadarix.bobblesdk.torvirel.api.ServerHeadCreator
import com.quadarix.bobblesdk.torvirel.database.HeadDB
import com.quadarix.bobblesdk.torvirel.database.HeadRepository
import com.quadarix.bobblesdk.torvirel.prefrences.HeadPreferences
import com.quadarix.bobblesdk.torvirel.utils.CharacterSyncUtils
import java.io.File
import java.util.concurrent.Callable

class RtHeadToServerHeadWorker(
  context: Context,
  private val workerParams: WorkerParameters,
) :
  Worker(context, workerParams) {
  override fun doWork(): Result {
    // The value must be stored as a Long. A missing key, or an Int stored under it, becomes -1 and
    // ends in failure.
    val headCharacterId = workerParams.inputData.keyValueMap["head_id"] as? Long ?: -1L
    if (headCharacterId == -1L) {
      BLog.d(TAG, "headCharacterId cannot be null")
      return Result.failure()
    }

    val combinedHead =
      HeadRepository.dropRemoteHeadData(
        HeadDB.getInstance().headCharacterDao().getCombinedHeadById(headCharacterId)
      )

    if (combinedHead == null) {
      BLog.d(TAG, "headCharacterId = $headCharacterId doesn't exists")
      return Result.failure()
    }

    // Only a head with exactly one headData entry, a bobbleType below 1000, no server head yet,
    // and a recorded raw image path is converted. Any other head fails permanently rather than
    // retrying.
    if (
      combinedHead.headData.size != 1 ||
        combinedHead.headData[0].bobbleType >= 1000 ||
        combinedHead.headCharacter.hasServerHead ||
        combinedHead.headCharacter.rawImagePath == null
    ) {
      BLog.d(TAG, "Conversion not applicable")
      return Result.failure()
    }

    // The recorded path can be non-null while the resolved path is still null, so the check is
    // repeated here.
    val rawImagePath = CharacterSyncUtils.resolveRawImagePath(combinedHead.headCharacter)
    if (rawImagePath == null) {
      BLog.d(TAG, "Raw image path cannot be null")
      return Result.failure()
    }

    val imageUri = android.net.Uri.fromFile(File(rawImagePath))
    val serverHeadId: Long
    try {
      // shouldSaveHead is false so that saving happens only inside the transaction below, together
      // with the delete.
      val headDetails =
        ServerHeadCreator.createHead(
            imageUri = imageUri,
            faceType = HeadPreferences.getDefaultHeadType(),
            headNameGenerator = "available_head",
            headDataEntities = combinedHead.headData,
            shouldSaveHead = false,
          )
          .execute()
      // The old character is deleted and the server head saved in one transaction. If either
      // throws, both are rolled back, so the old head stays for the retry, the created head is
      // discarded and the error is rethrown, so the outer catch returns retry.
      try {
        serverHeadId = HeadDB.getInstance().runInTransaction(Callable {
          HeadDB.getInstance().headCharacterDao().deleteHeadCharacter(headCharacterId)
          headDetails.saveServerHead(combinedHead.headCharacter)
        })
      } catch (e: Exception) {
        headDetails.discard()
        throw e
      }
    } catch (e: Exception) {
      BLog.d(tag = TAG, e = e, msg = "Server head creation failed, will re-attempt")
      return Result.retry()
    }
    // make new head as default head
    val gender = Gender.from(combinedHead.headCharacter.gender)
    // The default id is read before the preferences change. If the old head was the default for
    // its gender, both the last-selected head and the default move to the new id. For example,
    // default 12, old 12 and new 40 leaves both preferences at 40. If the default was 7, neither
    // preference changes.
    val defHeadId = HeadPreferences.getDefaultHeadId(gender)
    if (HeadPreferences.getDefaultHeadId(gender) == headCharacterId) {
      HeadPreferences.saveLastSelectedHead(serverHeadId)
    }
    if (defHeadId == headCharacterId) {
      HeadPreferences.saveDefaultHeadId(gender, serverHeadId)
    }

    // The message logs the old character's id, not serverHeadId.
    val msg =
      "Server head replacement for RT ${combinedHead.headCharacter.id} successfully added"
    BLog.d(TAG, msg)
    return Result.success()
  }

  private companion object {
    const val TAG = "RtHeadToServerHeadWorker"
  }
}
