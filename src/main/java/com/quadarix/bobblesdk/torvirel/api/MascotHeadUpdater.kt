/*
 * Fetches the mascot list from the server on a schedule and mirrors it into the local head
 * database. onUpdate builds a GET request and runs it on the RxJava io scheduler. A successful
 * MascotHeadApiResponse flows into saveMascotHeads, and the outcome is reported through
 * registerSuccess or registerFailure. saveMascotHeads first downloads each mascot's raw image and
 * face variants and builds CombinedHeadModel objects. It then matches them by server id against
 * the valid stored mascot heads to insert new ones, delete dropped ones with their files and
 * update kept ones, and finally lets updateDefaultHead choose male, female and unisex defaults.
 */
package com.quadarix.bobblesdk.torvirel.api

import com.androidnetworking.common.ANRequest
import com.androidnetworking.common.ANResponse
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.utils.BLog
import com.quadarix.bobblesdk.core.enums.Gender
import com.quadarix.bobblesdk.core.interfaces.PeriodicUpdater
import com.quadarix.bobblesdk.core.model.HeadSource
import com.quadarix.bobblesdk.core.utils.FileUtil
import com.quadarix.bobblesdk.core.utils.ResourceDownloader
import com.quadarix.bobblesdk.torvirel.database.HeadDB
import com.quadarix.bobblesdk.torvirel.database.HeadModelValidator
import com.quadarix.bobblesdk.torvirel.model.api.MascotHeadApiResponse
import com.quadarix.bobblesdk.torvirel.model.db.CombinedHeadModel
import com.quadarix.bobblesdk.torvirel.model.db.HeadCharacter
import com.quadarix.bobblesdk.torvirel.model.db.HeadData
import com.quadarix.bobblesdk.torvirel.prefrences.HeadPreferences
import com.quadarix.bobblesdk.torvirel.sdk.BobbleHeadSDK
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

object MascotHeadUpdater : PeriodicUpdater() {

    override fun getId(): String =
        "mascot_head"

    override suspend fun getTimeIntervalInMillis(): Long {
        // The interval is read from mascot_head_api_interval and defaults to 86400000 ms, which is
        // 24 hours.
        return HeadPreferences.preferences.getLong("mascot_head_api_interval", 86400000L)
    }

    override fun bypassForce(): Boolean = true

    /** The updater itself, for callers written against a getInstance() accessor. */
    @JvmStatic
    fun getInstance(): MascotHeadUpdater = this

    /** [saveMascotHeads] under the name SeedMascotHeadsTask calls. */
    @JvmStatic
    fun saveMascots(response: MascotHeadApiResponse) = saveMascotHeads(response)

    /**
     * Returns as soon as the chain is subscribed. The fetch, the save and the success or failure
     * report all happen later on an io thread, so the database is not yet updated when onUpdate
     * returns.
     */
    override suspend fun onUpdate() {
        val url = "${BobbleHeadSDK.baseUrl}/mascots"

        val requestBuilder = ANRequest.GetRequestBuilder(url)
        requestBuilder.addQueryParameter("deviceType", "android")
        requestBuilder.addQueryParameter(
            BobbleCoreSDK.apiParamsBuilder
                .withDeviceId()
                .withClientId()
                .withVersion()
                .withLocale()
                .withGeoLocation()
                .withUtmCampaign()
                .build()
        )
        val request = ANRequest(requestBuilder)

        // The callable's result is cast to ANResponse below. A result of another type throws
        // ClassCastException, which takes the same error path as a failed request.
        Single.fromCallable(MascotHeadFetchCallable(request))
            .map { response ->
                // An unsuccessful response throws its error.
                val apiResponse = response as ANResponse<*>
                if (!apiResponse.isSuccess) {
                    BLog.printStackTrace(apiResponse.error)
                    throw apiResponse.error
                }
                // A result that is not a MascotHeadApiResponse also throws here, so saving is
                // reached only with a typed response.
                apiResponse.result as MascotHeadApiResponse
            }
            .map { saveMascotHeads(it) }
            .doOnSuccess { registerSuccess() }
            .doOnError { registerFailure() }
            .subscribeOn(Schedulers.io()).subscribe({ }, { BLog.printStackTrace(it) })
    }

    /**
     * Downloads the mascot resources of [response] and syncs the stored mascot heads with it.
     */
    @JvmStatic
    fun saveMascotHeads(response: MascotHeadApiResponse) {
        // Runs before any folder is made or any file is downloaded.
        response.validate()
        val newHeads = ArrayList<CombinedHeadModel>()
        // Raw mascot images go to heads_raw and face images go to heads under the SDK root.
        // Deleting a removed mascot later relies on the paths saved from these folders.
        val mascotsRootDir = FileUtil.join(BobbleHeadSDK.rootDir, "heads_raw")
        val mascotHeadsRootDir = FileUtil.join(BobbleHeadSDK.rootDir, "heads")
        FileUtil.mkdirs(mascotsRootDir)
        FileUtil.mkdirs(mascotHeadsRootDir)

        val mascots = response.mascots
        if (mascots != null) {
            for (character in mascots) {
                val originalImageURL = character?.originalImageURL
                // A null entry or URL throws and ends the sync before any database change.
                // Resources already downloaded for earlier mascots stay on disk.
                if (character == null || originalImageURL == null) {
                    throw NullPointerException("originalImageURL cannot be null")
                }
                // The value returned by the download replaces the URL on the response object, and
                // it is what becomes rawImagePath below.
                character.originalImageURL = ResourceDownloader.downloadResource(
                    originalImageURL, mascotsRootDir
                )
                // A missing variant list throws and aborts the whole sync before the database is
                // touched.
                val headVariants = character.headVariants
                    ?: throw NullPointerException("headVariants cannot be null")
                for (headData in headVariants) {
                    val faceImageURL = headData.faceImageURL
                        ?: throw NullPointerException("faceImageURL cannot be null")
                    // In the same way, each variant's faceImageURL is overwritten with the
                    // download result, which is later stored as headPath.
                    headData.faceImageURL = ResourceDownloader.downloadResource(
                        faceImageURL, mascotHeadsRootDir
                    )
                }

                // Any missing field makes the whole mascot invalid
                val model = run {
                    // Each return@run null makes the model null, and the elvis below turns that
                    // into IllegalArgumentException, again aborting the whole sync.
                    val rawImagePath = character.originalImageURL ?: return@run null
                    val headCharacter = HeadCharacter(rawImagePath)
                    headCharacter.gender = character.gender ?: return@run null
                    headCharacter.name = character.name
                    headCharacter.headSource = HeadSource.MASCOT
                    headCharacter.serverId = character.id
                    val headDataList = ArrayList<HeadData>()
                    val variants = character.headVariants ?: return@run null
                    for (variant in variants) {
                        // For server id 7 and variant type happy this gives 7_happy. The id is
                        // built before the type null check, so a null type is rejected a few lines
                        // later rather than stored.
                        val headId = "${character.id}_${variant.type}"
                        // Feature points are kept as a JSON string produced with the core Gson
                        // instance.
                        val faceFeaturePoints = BobbleCoreSDK.getGson().toJson(variant.faceFeaturePoints)
                        val headPath = variant.faceImageURL ?: return@run null
                        val height = variant.height ?: return@run null
                        val width = variant.width ?: return@run null
                        val type = variant.type ?: return@run null
                        val headData = HeadData(headId, faceFeaturePoints, headPath, height, width, type)
                        headData.faceTone = variant.skinColor
                        headDataList.add(headData)
                    }
                    // A mascot with an empty variant list is rejected as well.
                    if (headDataList.isEmpty()) null else CombinedHeadModel(headCharacter, headDataList)
                } ?: throw IllegalArgumentException("Corrupt model received or failed to download resources")
                newHeads.add(model)
            }
        }

        // Stored mascot heads that the validator maps to null are left out, so this sync neither
        // matches, deletes nor updates them.
        val existingHeads = HeadDB.getInstance().headRepository()
            .getHeadsBySource(HeadSource.MASCOT)
            .mapNotNullTo(ArrayList()) { HeadModelValidator.validate(it) }

        // Mascots not stored yet
        val addedHeads = ArrayList<CombinedHeadModel>()
        // Matching is by serverId only, and each new head is checked against every valid stored
        // one.
        for (head in newHeads) {
            val existing = existingHeads.firstOrNull {
                it.headCharacter.serverId == head.headCharacter.serverId
            }
            if (existing == null) {
                addedHeads.add(head)
            }
        }
        for (head in addedHeads) {
            HeadDB.getInstance().headRepository().insertHead(head)
        }

        // Stored mascots no longer sent by the server
        val removedHeads = ArrayList<CombinedHeadModel>()
        for (head in existingHeads) {
            val received = newHeads.firstOrNull {
                it.headCharacter.serverId == head.headCharacter.serverId
            }
            if (received == null) {
                removedHeads.add(head)
            }
        }
        for (head in removedHeads) {
            // The row is deleted first, then the raw image and every face image file recorded for
            // that head.
            HeadDB.getInstance().headRepository().deleteHeadCharacter(head.headCharacter)
            FileUtil.delete(head.headCharacter.rawImagePath)
            for (headData in head.headData) {
                FileUtil.delete(headData.headPath)
            }
        }

        // Mascots already stored keep their local id
        for (head in newHeads) {
            for (existing in existingHeads) {
                if (head.headCharacter.serverId == existing.headCharacter.serverId) {
                    // Copying the local id onto the new object lets updateHeadCharacter target the
                    // existing row. Heads inserted above are not in existingHeads, so they are
                    // skipped here.
                    head.headCharacter.id = existing.headCharacter.id
                    HeadDB.getInstance().headRepository().updateHeadCharacter(head.headCharacter)
                }
            }
        }

        // Runs after all database changes but compares against existingHeads as it was read before
        // the sync.
        updateDefaultHead(newHeads, existingHeads, Gender.MALE)
        updateDefaultHead(newHeads, existingHeads, Gender.FEMALE)
        updateDefaultHead(newHeads, existingHeads, Gender.UNISEX)
    }

    /**
     * Picks a mascot from [newHeads] as default head for [gender] when no default is set
     * or the current default is a mascot.
     */
    @JvmStatic
    fun updateDefaultHead(
        newHeads: ArrayList<CombinedHeadModel>,
        existingHeads: ArrayList<CombinedHeadModel>,
        gender: Gender
    ) {
        val defaultHeadId = if (gender != Gender.UNISEX) {
            HeadPreferences.getDefaultHeadId(gender)
        } else {
            HeadPreferences.getDefaultUnisexHeadId()
        }
        // The lookup uses the pre-sync list, so a default that was just deleted is still seen as a
        // mascot and gets replaced. An id not found there leaves isMascotDefault false.
        val defaultHead = existingHeads.firstOrNull { it.headCharacter.id == defaultHeadId }
        val isMascotDefault = defaultHead?.headCharacter?.headSource == HeadSource.MASCOT
        // A negative id counts as no default. A default that exists but comes from a non-mascot
        // source is kept.
        if (defaultHeadId < 0L || isMascotDefault) {
            if (gender != Gender.UNISEX) {
                // Takes the first mascot, in server order, whose gender string equals
                // gender.value. With no match, the old default stays.
                val head = newHeads.firstOrNull { it.headCharacter.gender == gender.value }
                if (head != null) {
                    HeadPreferences.setDefaultHeadId(gender, head.headCharacter.id)
                }
                return
            }
            // The unisex default takes the first mascot of any gender.
            val head = newHeads.getOrNull(0)
            if (head != null) {
                HeadPreferences.setDefaultUnisexHeadId(head.headCharacter.id)
            }
        }
    }
}
