/*
 * Holds one head image's path, face points, size and type.
 */
package com.quadarix.bobblesdk.torvirel.model.db

data class HeadData(
    var serverId: String,
    var facePointMap: String,
    var headPath: String,
    var height: Int,
    var width: Int,
    var bobbleType: Int
) {
    /**
     * Body fields like this are outside data-class equals and copy.
     */
    var headCharacterId: Long = 0
    var faceTone: String? = null
    var creationTimestamp = System.currentTimeMillis()
}
