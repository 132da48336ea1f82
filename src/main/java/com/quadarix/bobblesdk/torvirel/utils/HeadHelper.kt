/*
 * Fetches a connection character from the backend by any mix of server id, name, share key or
 * share id, saves it locally with its head files downloaded, and builds a BobbleHead from it.
 * buildBobbleHead takes the response that fetchConnectionCharacter returns, turns it into head
 * models, inserts them, then calls CharacterSyncUtils.syncHeadData on each head. The class also
 * holds two Compose helpers, one for a border and one for a packed size, and acts as a
 * ServiceFactory whose createService returns zzow.zza().
 */
package com.quadarix.bobblesdk.torvirel.utils

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import com.androidnetworking.common.ANRequest
import androidx.compose.ui.unit.Dp
import okhttp3.CacheControl
import com.androidnetworking.internal.SynchronousCall
import com.quadarix.bobblesdk.torvirel.network.cacheOptions
import com.quadarix.bobblesdk.torvirel.network.noStore
import com.quadarix.bobblesdk.torvirel.network.params
import com.quadarix.bobblesdk.torvirel.network.header
import com.quadarix.bobblesdk.torvirel.network.responseClass
import com.quadarix.bobblesdk.torvirel.network.responseType
import com.google.android.gms.internal.measurement.zzow
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.model.BobbleHead
import com.quadarix.bobblesdk.torvirel.database.HeadDB
import com.quadarix.bobblesdk.torvirel.model.api.sync.GetConnectionCharacterResponse
import com.quadarix.bobblesdk.torvirel.model.db.CombinedHeadModel
import com.quadarix.bobblesdk.torvirel.sdk.BobbleHeadSDK
import geometry.SizeBits
import providers.DefaultsHolder
import providers.ServiceFactory
import androidx.compose.ui.graphics.Shape
import com.quadarix.bobblesdk.torvirel.utils.PackedSize as Sizes

class HeadHelper : ServiceFactory {
    override fun createService(): Any {
        // Reading the list makes sure its holder class is initialized.
        val defaults = DefaultsHolder.defaults
        return zzow.zza()
    }

    companion object {
        @JvmField
        val defaultInstance = HeadHelper()

        /**
         * A second, separate instance created alongside defaultInstance when the companion is
         * initialized.
         */
        @JvmField
        val sharedInstance = HeadHelper()

        @JvmStatic
        fun buildBobbleHead(userCharacter: GetConnectionCharacterResponse): BobbleHead? {

            val characterModels = HeadResourceHelper.buildHeadModels(listOf(userCharacter.userCharacter))
            // Each model is inserted before its heads are downloaded. syncHeadData throws on the
            // first failed download, which stops the remaining downloads and this method.
            characterModels.forEach { model: CombinedHeadModel ->
                HeadDB.getInstance().headCharacterDao().insertHeadModel(model)
                model.headData.forEach { CharacterSyncUtils.syncHeadData(it) }
            }

            // Prefers the first model whose first head's bobbleType is above 1000 and otherwise
            // takes the first model; an empty model list throws here.
            val _head = characterModels.firstOrNull { model: CombinedHeadModel ->
                model.headData[0].bobbleType > 1000
            } ?: characterModels[0]

            return HeadResourceHelper.getBobbleHeadFrom(_head, null)
        }

        @JvmStatic
        fun fetchConnectionCharacter(
            connectionCharacterSyncServerId: Long? = null,
            connectionCharacterName: String? = null,
            connectionCharacterShareKey: String? = null,
            connectionCharacterShareId: String? = null,
            downloadSource: String?
        ): GetConnectionCharacterResponse {

            // Only the lookup keys that were given are put into the query.
            val params = HashMap<String, String?>()
            connectionCharacterSyncServerId?.let { params["connectionCharacterSyncServerId"] = it.toString() }
            connectionCharacterName?.let { params["connectionCharacterName"] = it }
            connectionCharacterShareKey?.let { params["connectionCharacterShareKey"] = it }
            connectionCharacterShareId?.let { params["connectionCharacterShareId"] = it }

            // Unlike the upload path, missing credentials don't throw here; the request is still
            // sent.
            val credentials = BobbleCoreSDK.crossAppInterface.getLoginCredentials()
            val accessToken = credentials?.accessToken
            params["faceFeaturePointType"] = "dlibv1"
            params["downloadSource"] = downloadSource
            params["dataFormat"] = "v2"

            val url = "${BobbleHeadSDK.baseUrl}/users/getConnectionCharacter"
            val requestBuilder = ANRequest.GetRequestBuilder(url)
            requestBuilder.params(params)
            requestBuilder.header("Authorization", "Bearer $accessToken")
            requestBuilder.params(BobbleCoreSDK.apiParamsBuilder.withVersion().withClientId().withDeviceId().build())
            // Responses of this request are not stored in the cache.
            val cacheOptions = CacheControl.Builder()
            cacheOptions.noStore = true
            requestBuilder.cacheOptions = cacheOptions.build()

            val request = ANRequest(requestBuilder)
            request.responseClass = GetConnectionCharacterResponse::class.java
            request.responseType = 7
            val response = SynchronousCall.execute(request)
            // The result is returned only if it casts to the expected type; anything else,
            // including a failed call, throws the response's error.
            return response.result as? GetConnectionCharacterResponse ?: throw response.error
        }

        @JvmStatic
        fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier {
            val brush = SolidColorBrush(color)
            // The Float width is used directly as a Dp value.
            return modifier.border(Dp(width), brush, shape)
        }

        // Shrinks a packed size by the given amount on both axes, never below zero.
        @JvmStatic
        fun shrinkSize(value: Float, size: Long): Long =
            Sizes.pack(Math.max(0.0f, SizeBits.width(size) - value), Math.max(0.0f, SizeBits.height(size) - value))
    }
}
