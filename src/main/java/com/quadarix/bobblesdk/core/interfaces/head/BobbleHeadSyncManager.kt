package com.quadarix.bobblesdk.core.interfaces.head

import com.quadarix.bobblesdk.core.model.BobbleHead
import io.reactivex.Completable
import io.reactivex.Single

/**
 * downloadConnectionHead has two overloads. One is keyed by share key and share id, the other by
 * sync id plus a name. Both record a downloadSource string.
 */
interface BobbleHeadSyncManager {

    /**
     * A method to sync the heads.
     */
    fun sync(): Completable

    /**
     * A method to reset the sync.
     */
    fun resetSync()

    /**
     * A method to get the shareable link for a head.
     */
    fun getShareableLink(bobbleHead: BobbleHead): Single<String>

    /**
     * A method to download a connection head by its share key and share id.
     */
    fun downloadConnectionHead(
        connectionCharacterShareKey: String,
        connectionCharacterShareId: String,
        downloadSource: String
    ): Single<BobbleHead>

    /**
     * A method to download a connection head by its sync id.
     */
    fun downloadConnectionHead(
        characterSyncId: Long,
        characterName: String,
        downloadSource: String
    ): Single<BobbleHead>
}
