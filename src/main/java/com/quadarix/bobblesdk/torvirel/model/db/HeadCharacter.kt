/*
 * Holds a head character record for the database model.
 */
package com.quadarix.bobblesdk.torvirel.model.db

import com.quadarix.bobblesdk.core.model.HeadSource

/**
 * As a data class, equals, hashCode and copy use only rawImagePath, so the body fields below are
 * ignored by them.
 */
data class HeadCharacter(
    var rawImagePath: String?
) {
    var id: Long = 0
    var serverId: String? = null
    var name: String? = null
    var gender: String = ""
    var shareUrl: String? = null
    var ageGroup: String? = null
    var relation: String? = null
    var headSource: HeadSource = HeadSource.UNKNOWN
    /**
     * Stamped when the object is built.
     */
    var creationTimestamp = System.currentTimeMillis()

    var hasServerHead = false
    var syncStatus = SyncStatus.NOT_SYNCED
}
