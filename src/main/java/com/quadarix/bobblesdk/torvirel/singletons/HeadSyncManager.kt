package com.quadarix.bobblesdk.torvirel.singletons

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.interfaces.head.BobbleHeadSyncManager
import com.quadarix.bobblesdk.core.model.BobbleHead
import com.quadarix.bobblesdk.torvirel.database.HeadDB
import com.quadarix.bobblesdk.torvirel.utils.CharacterDownloadTask
import com.quadarix.bobblesdk.torvirel.utils.ConnectionCharacterShareTask
import com.quadarix.bobblesdk.torvirel.worker.HeadResourcesDownloadWorker
import com.quadarix.bobblesdk.torvirel.worker.HeadSyncDownstreamWorker
import com.quadarix.bobblesdk.torvirel.worker.HeadSyncUpstreamWorker
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

/**
 * The head SDK's sync with the head server: uploads and downloads run as one chain of workers;
 * sync() completes when the final resources download has run.
 */
object HeadSyncManager : BobbleHeadSyncManager {

    private const val SYNC_WORK = "head_sync"

    override fun sync(): Completable {
        val workManager = BobbleCoreSDK.workManager ?: return Completable.complete()
        // Deletions are no link of this chain: HeadSyncDeleteWorker needs a deleted head's server id
        // (HeadManagerSingleton.delete enqueues it), and without one it would fail the whole chain.
        workManager.beginUniqueWork(
            SYNC_WORK,
            ExistingWorkPolicy.KEEP,
            OneTimeWorkRequest.from(HeadSyncUpstreamWorker::class.java)
        )
            .then(OneTimeWorkRequest.from(HeadSyncDownstreamWorker::class.java))
            // Tagged with the worker's class name, which WorkInfoObserver looks for.
            .then(OneTimeWorkRequest.from(HeadResourcesDownloadWorker::class.java))
            .enqueue()
        return Completable.create { emitter ->
            val liveData =
                workManager.getWorkInfosByTagLiveData(HeadResourcesDownloadWorker::class.java.name)
            val observer = WorkInfoObserver(emitter)
            Completable.fromCallable(ObserveLiveDataCallable(liveData, observer))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe()
            emitter.setDisposable(
                Disposables.fromAction(MainThreadAction(RemoveObserverRunnable(liveData, observer)))
            )
        }
    }

    /** Marks every stored head as not synced and drops a pending sync. */
    override fun resetSync() {
        BobbleCoreSDK.workManager?.cancelUniqueWork(SYNC_WORK)
        // observeAllCharacters runs ResetSyncStatusCallable (syncStatus = 'NOT_SYNCED').
        HeadDB.getInstance().getHeadCharacterDao().observeAllCharacters()
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    override fun getShareableLink(bobbleHead: BobbleHead): Single<String> =
        Single.fromCallable(LoadHeadCallable(bobbleHead)).map { it as String }

    override fun downloadConnectionHead(
        connectionCharacterShareKey: String,
        connectionCharacterShareId: String,
        downloadSource: String
    ): Single<BobbleHead> =
        Single.fromCallable(
            ConnectionCharacterShareTask(
                connectionCharacterShareKey,
                connectionCharacterShareId,
                downloadSource
            )
        ).map { it as BobbleHead }

    override fun downloadConnectionHead(
        characterSyncId: Long,
        characterName: String,
        downloadSource: String
    ): Single<BobbleHead> =
        Single.fromCallable(CharacterDownloadTask(characterSyncId, characterName, downloadSource))
            .map { it as BobbleHead }
}

/** The head sync manager, as BobbleHeadSDK.headSyncManager reads it. */
fun FlowCollectHelper.getInstance(): BobbleHeadSyncManager = HeadSyncManager
