/*
 * Describes a stored head image with identity, size and metadata, and keeps its face points as a
 * JSON string in facePointMap. getFeatureFacePointMap parses that string, and getFeaturePointArray
 * orders the parsed points, so a malformed string makes both return null.
 */
package com.quadarix.bobblesdk.core.model

import android.graphics.Point
import com.google.gson.reflect.TypeToken
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.utils.BLog

class BobbleHead(
    var characterId: Long,
    var headId: String,
    var facePointMap: String,
    var headPath: String,
    var rawImagePath: String?,
    var height: Int,
    var width: Int
) {
    var shareUrl: String? = null
    var name: String? = null
    var relation: String? = null
    var bobbleType: Int = 0
    var serverSyncId: String? = null
    var isSynced: Boolean = false
    var ageGroup: String? = null
    /**
     * Both timestamps take the wall-clock time in milliseconds at the moment the object is built.
     */
    var torviRelTime = System.currentTimeMillis()
    var variantCreationTime = System.currentTimeMillis()
    var gender: String = ""
    var faceTone: String? = null
    var headSource: HeadSource = HeadSource.UNKNOWN

    /**
     * Walks keys 0 through size inclusive and adds each present point in key order, skipping
     * absent keys. The list is returned only when the map holds exactly 72 entries: keys 0..71
     * give 72 points, while 71 entries give null.
     */
    private fun getHeadPointsArray(facePointMap: Map<Long, Point>): ArrayList<Point>? {
        val fpArray: ArrayList<Point> = ArrayList()
        for (i in 0..facePointMap.size) {
            facePointMap[i.toLong()]
                ?.let { fpArray.add(it) }
        }
        return if (facePointMap.size == 72) {
            fpArray
        } else {
            null
        }
    }

    /**
     * Any Exception from Gson parsing is logged and turned into null rather than thrown.
     */
    fun getFeatureFacePointMap(): Map<Long, Point>? {
        val featureFacePointMap: Map<Long, Point>? = try {
            BobbleCoreSDK.getGson().fromJson(
                facePointMap,
                object : TypeToken<Map<Long, Point?>?>() {}.type
            )
        } catch (e: Exception) {
            BLog.printStackTrace(e)
            null
        }
        return featureFacePointMap
    }

    fun getFeaturePointArray(): ArrayList<Point>? {
        val featureFacePointMap = getFeatureFacePointMap()
        return if (featureFacePointMap != null) {
            return getHeadPointsArray(featureFacePointMap)
        } else {
            null
        }
    }

    /**
     * The relation "me" matches case-sensitively and wins over a mascot source. So "Me" with a
     * mascot source gives MASCOT, and a null relation never matches SELF.
     */
    val headCategory: HeadCategory
        get() = when {
            relation.equals("me", ignoreCase = false) -> HeadCategory.SELF
            headSource == HeadSource.MASCOT -> HeadCategory.MASCOT
            else -> HeadCategory.FNF
        }

    val isMascotHead: Boolean
        get() = headSource == HeadSource.MASCOT
}
