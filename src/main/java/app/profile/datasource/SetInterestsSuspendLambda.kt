package app.profile.datasource

import app.network.RequestBodies
import okhttp3.RequestBody

/**
 * Each interest becomes its own multipart field keyed by its name. A null list sends an empty map.
 */
suspend fun ProfileDataSource.setInterests(
    add: List<String>? = null,
    remove: List<String>? = null
) = run {

    val addMap = hashMapOf<String, RequestBody>()
    add.let {
        add?.forEach { interest ->
            addMap["interests[$interest]"] = RequestBodies.createStringBody(interest)
        }
    }
    val removeMap = hashMapOf<String, RequestBody>()
    remove.let {
        remove?.forEach { disinterest ->
            removeMap["remove_interests[$disinterest]"] = RequestBodies.createStringBody(disinterest)
        }
    }

    profileService.setInterest(addMap, removeMap)
}
