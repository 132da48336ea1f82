package com.quadarix.bobblesdk.torvirel.network

import com.androidnetworking.common.ANRequest
import com.androidnetworking.common.ResponseType
import okhttp3.CacheControl
import java.io.File

// The head SDK's Kotlin files call Fast Android Networking's requests under these names (headers,
// params, field, file, header, cacheOptions, responseClass, responseType). Response types are
// numbered from 1 in their enum order (responseType 7 = PARSED, 2 = JSON_OBJECT).

/** The builder's header values by name. */
val ANRequest.Builder<*>.headers: MutableMap<String, MutableList<String>>
    get() = mHeadersMap

/** The Cache-Control the request is sent with. */
var ANRequest.Builder<*>.cacheOptions: CacheControl?
    get() = mCacheControl
    set(value) {
        mCacheControl = value
    }

/** GetRequestBuilder.addQueryParameter(Map) */
fun ANRequest.GetRequestBuilder.params(values: Map<String, String?>): ANRequest.GetRequestBuilder =
    addQueryParameter(values)

/** GetRequestBuilder.addHeaders */
fun ANRequest.GetRequestBuilder.header(key: String, value: String): ANRequest.GetRequestBuilder =
    addHeaders(key, value)

/** MultiPartBuilder.addMultipartParameter(Map) */
fun ANRequest.MultiPartBuilder.params(values: Map<String, String?>): ANRequest.MultiPartBuilder =
    addMultipartParameter(values)

/** MultiPartBuilder.addMultipartParameter */
fun ANRequest.MultiPartBuilder.field(key: String, value: String?): ANRequest.MultiPartBuilder =
    addMultipartParameter(key, value)

/** MultiPartBuilder.addMultipartFile */
fun ANRequest.MultiPartBuilder.file(file: File, key: String): ANRequest.MultiPartBuilder =
    addMultipartFile(key, file)

/** The class a PARSED response is read into. */
var ANRequest.responseClass: Class<*>?
    get() = type as? Class<*>
    set(value) {
        type = value
    }

/** What the response is read as, 1 = STRING ... 7 = PARSED. */
var ANRequest.responseType: Int
    get() = responseAs.ordinal + 1
    set(value) {
        responseAs = ResponseType.values()[value - 1]
    }

/** CacheControl.Builder.noStore() as a flag: setting true adds no-store. */
var CacheControl.Builder.noStore: Boolean
    get() = build().noStore
    set(value) {
        if (value) noStore()
    }
