/*
 * Serves the SDK's BobbleHeadManager calls from the head database, HeadPreferences and
 * HeadChangeNotifier. The dao is looked up again on each use. Single-head lookups run inside
 * Single.fromCallable, so a missing head reaches subscribers as a NoSuchElementException. List
 * queries map the dao's Flowable to BobbleHead lists and turn it into an Observable, so lists and
 * counts re-emit on every database change. Writes run on the caller's thread, except
 * setCurrentHead, which is posted to the io scheduler; delete also queues the server-side deletion
 * through WorkManager.
 */
package headmanager

import android.content.Context
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.enums.Gender
import com.quadarix.bobblesdk.core.interfaces.head.BobbleHeadManager
import com.quadarix.bobblesdk.core.model.BobbleHead
import com.quadarix.bobblesdk.torvirel.database.HeadDB
import com.quadarix.bobblesdk.torvirel.database.HeadRepository
import com.quadarix.bobblesdk.torvirel.listenable.HeadChangeNotifier
import com.quadarix.bobblesdk.torvirel.model.db.CombinedHeadModel
import com.quadarix.bobblesdk.torvirel.prefrences.HeadPreferences
import com.quadarix.bobblesdk.torvirel.singletons.HeadsByGenderQuery
import com.quadarix.bobblesdk.torvirel.singletons.RemoveCharacterPreference
import com.quadarix.bobblesdk.torvirel.utils.HeadResourceHelper
import com.quadarix.bobblesdk.torvirel.worker.HeadSyncDeleteWorker
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * The head SDK's head manager: reads the stored heads (only those with local head files) and the
 * current/default head choices kept in HeadPreferences.
 */
object HeadManagerSingleton : BobbleHeadManager {

    /**
     * Lets Java callers reach the object through a static call.
     */
    @JvmStatic
    fun getInstance(): BobbleHeadManager = this

    /**
     * A getter, not a stored value: HeadDB.getInstance() is called on every access.
     */
    private val dao get() = HeadDB.getInstance().getHeadCharacterDao()

    /** The current head id: the last selected one, or the default head of [gender]. */
    private fun currentHeadId(gender: String?): Long =
        if (gender == null) HeadPreferences.getLastSelectedHead()
        else HeadPreferences.getDefaultHeadId(Gender.from(gender))

    /**
     * Shared by getHeadById and getCurrentHeadAllVariants. A null result becomes
     * NoSuchElementException, which Single.fromCallable turns into onError.
     */
    private fun localHead(characterId: Long): CombinedHeadModel =
        HeadRepository.dropRemoteHeadData(dao.getCombinedHeadModelById(characterId))
            ?: throw NoSuchElementException("No head stored for id $characterId")

    /**
     * A null gender uses the last selected head; any other gender uses that gender's default head
     * id.
     */
    override fun getCurrentHead(gender: String?, headType: Int?): Single<BobbleHead> =
        getHeadById(currentHeadId(gender), headType)

    /**
     * The dao's stream and each element are cast unchecked. mapNotNull drops heads for which the
     * when below, or getBobbleHeadFrom, yields null.
     */
    override fun getBobbleHeads(config: BobbleHeadManager.Config): Observable<List<BobbleHead>> =
        (dao.observeHeadsByCategory(config.headCategories) as Flowable<*>).map { heads ->
            (heads as List<*>).mapNotNull { head ->
                val model = head as CombinedHeadModel
                // Example: bobbleType 0 passes a null type. With bobbleType 5 and
                // doNotFallbackToDefaultHeadType set, a head whose data has only types 1 and 2 is
                // dropped. Without that flag, the same head goes to getBobbleHeadFrom with type 5.
                when {
                    config.bobbleType == 0 -> HeadResourceHelper.getBobbleHeadFrom(model, null)
                    config.doNotFallbackToDefaultHeadType &&
                        model.headData.none { it.bobbleType == config.bobbleType } -> null
                    else -> HeadResourceHelper.getBobbleHeadFrom(model, config.bobbleType)
                }
            }
        }.toObservable()

    /**
     * Counts the filtered list, so the count re-emits on each database change.
     */
    override fun getBobbleHeadsCount(config: BobbleHeadManager.Config): Observable<Int> =
        getBobbleHeads(config).map { it.size }

    /** Deletes the character (its head data goes with it, by the foreign key's cascade). */
    override fun delete(characterId: Long) {
        // An unknown id returns without doing anything.
        val character = dao.getCharacterById(characterId) ?: return
        // characterUpdateAdapter is the head_character delete adapter (DELETE ... WHERE id = ?).
        dao.upsertCharacter(character)
        // A head the server holds is deleted there too, once a network is there.
        val serverId = character.serverId ?: return
        // A null workManager queues nothing, but the local row is already deleted. The worker gets
        // the server id under the key server_sync_id.
        BobbleCoreSDK.workManager?.enqueue(
            OneTimeWorkRequestBuilder<HeadSyncDeleteWorker>()
                .setInputData(workDataOf("server_sync_id" to serverId))
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()
        )
    }

    override fun updateRelation(characterId: Long, relation: String) {
        // updateServerIdStatement is the relation update (UPDATE ... SET relation = ? WHERE id = ?).
        dao.updateServerId(characterId, relation)
    }

    /**
     * Blocks the calling thread until the update completes.
     */
    override fun updateName(characterId: Long, headName: String) {
        // observeCharacterWithHeads runs the name update (UPDATE ... SET name = ? WHERE id = ?).
        dao.observeCharacterWithHeads(characterId, headName).blockingAwait()
    }

    /**
     * Nothing is read until subscription, and the read runs on the subscribing thread.
     */
    override fun getHeadById(headCharacterId: Long, headType: Int?): Single<BobbleHead> =
        Single.fromCallable {
            HeadResourceHelper.getBobbleHeadFrom(localHead(headCharacterId), headType)
                ?: throw NoSuchElementException("No head stored for id $headCharacterId")
        }

    /** The string resource named [relationId], or the id itself when there is none. */
    override fun resolveRelation(relationId: String, context: Context): String {
        // getIdentifier returns 0 when no string resource has that name, so an unknown relation id
        // is shown as it stands.
        val resId = context.resources.getIdentifier(relationId, "string", context.packageName)
        return if (resId != 0) context.getString(resId) else relationId
    }

    override fun getDefaultHeadType(): Int = HeadPreferences.getDefaultHeadType()

    override fun setCurrentHead(characterId: Long) {
        // Returns before the preference change has run, so an isCurrentHead call right after may
        // still see the old head.
        Completable.fromRunnable(RemoveCharacterPreference(characterId))
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    override fun getHeadsByGenderCount(gender: String): Single<Int> =
        Single.fromCallable(HeadsByGenderQuery(gender)).map { (it as List<*>).size }

    /**
     * Example: a pair with a null gender and id 7 reaches every listener as 7; a pair with MALE
     * and id 3 reaches only listeners whose gender parses to MALE.
     */
    override fun getCurrentHeadChangeListener(gender: String): Observable<Long> {
        val wanted = Gender.from(gender)
        return HeadChangeNotifier.genderHeadSubject
            .filter { it.first == null || it.first == wanted }
            .map { it.second }
    }

    override fun getAnyHeadChangeListener(): Observable<Any> = HeadChangeNotifier.changeSubject

    /**
     * Compares only with the last selected head, never with a gender's default head.
     */
    override fun isCurrentHead(characterId: Long): Boolean =
        HeadPreferences.getLastSelectedHead() == characterId

    override fun getCurrentHeadAllVariants(gender: String?): Single<List<BobbleHead>> =
        Single.fromCallable { HeadResourceHelper.getAllVariants(localHead(currentHeadId(gender))) }
}
