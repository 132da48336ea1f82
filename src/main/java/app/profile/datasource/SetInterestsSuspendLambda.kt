/*
 * Builds multipart maps of interests to add and to remove, then sends both in one profile service
 * call.
 */
package app.profile.datasource

import okhttp3.RequestBody
import app.network.createStringBody

suspend fun ProfileDataSource.setInterests(
    add: List<String>? = null,
    remove: List<String>? = null
) = run {

    // A null or empty list gives an empty map, yet setInterest is still called; repeated names
    // collapse to one key.
    val addMap = hashMapOf<String, RequestBody>()
    add.let {
        add?.forEach { interest ->
            addMap["interests[$interest]"] = interest.createStringBody()
        }
    }
    val removeMap = hashMapOf<String, RequestBody>()
    remove.let {
        remove?.forEach { disinterest ->
            removeMap["remove_interests[$disinterest]"] = disinterest.createStringBody()
        }
    }

    profileService.setInterest(addMap, removeMap)
}
