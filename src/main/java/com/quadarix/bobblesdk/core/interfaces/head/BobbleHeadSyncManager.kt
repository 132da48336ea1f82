package com.quadarix.bobblesdk.core.interfaces.head

import com.quadarix.bobblesdk.core.model.BobbleHead
import ss.a_2
import ss.n_2

/**
 * downloadConnectionHead has two overloads. One is keyed by share key and share id, the other by
 * sync id plus a name. Both record a downloadSource string.
 */
interface BobbleHeadSyncManager {

    /**
     * A method to sync the heads.
     */
    fun sync(): a_2

    /**
     * A method to reset the sync.
     */
    fun resetSync()

    /**
     * A method to get the shareable link for a head.
     */
    fun getShareableLink(bobbleHead: BobbleHead): n_2<String>

    /**
     * A method to download a connection head by its share key and share id.
     */
    fun downloadConnectionHead(
        connectionCharacterShareKey: String,
        connectionCharacterShareId: String,
        downloadSource: String
    ): n_2<BobbleHead>

    /**
     * A method to download a connection head by its sync id.
     */
    fun downloadConnectionHead(
        characterSyncId: Long,
        characterName: String,
        downloadSource: String
    ): n_2<BobbleHead>
}
