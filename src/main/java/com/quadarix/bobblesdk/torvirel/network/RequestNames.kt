package com.quadarix.bobblesdk.torvirel.network

import com.androidnetworking.common.ANRequest
import com.androidnetworking.common.ANResponse
import com.androidnetworking.common.Priority
import com.androidnetworking.common.ResponseType
import com.androidnetworking.error.ANError
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import java.io.File

// The head SDK's Kotlin files call Fast Android Networking's requests under these names: the
// readable ones (headers, params, field, file, header, cacheOptions, responseClass, responseType)
// and the short ones (a, b, c, i, A, C). Response types and priorities are numbered from 1 in
// their enum order (responseType 7 = PARSED, 2 = JSON_OBJECT; priority 4 = IMMEDIATE).

/** The builder's header values by name. */
val ANRequest.Builder<*>.headers: MutableMap<String, MutableList<String>>
    get() = mHeadersMap

/** The Cache-Control the request is sent with. */
var ANRequest.Builder<*>.cacheOptions: CacheControl?
    get() = mCacheControl
    set(value) {
        mCacheControl = value
    }

/** The OkHttpClient the request runs on (null: the shared one). */
var ANRequest.Builder<*>.i: OkHttpClient?
    get() = mOkHttpClient
    set(value) {
        mOkHttpClient = value
    }

/** GetRequestBuilder.addQueryParameter(Map) */
fun ANRequest.GetRequestBuilder.params(values: Map<String, String?>): ANRequest.GetRequestBuilder =
    addQueryParameter(values)

/** GetRequestBuilder.addHeaders */
fun ANRequest.GetRequestBuilder.header(key: String, value: String): ANRequest.GetRequestBuilder =
    addHeaders(key, value)

/** GetRequestBuilder.addHeaders */
fun ANRequest.GetRequestBuilder.a(key: String, value: String): ANRequest.GetRequestBuilder =
    addHeaders(key, value)

/** GetRequestBuilder.addQueryParameter */
fun ANRequest.GetRequestBuilder.b(key: String, value: String?): ANRequest.GetRequestBuilder =
    addQueryParameter(key, value)

/** GetRequestBuilder.addQueryParameter(Map) */
fun ANRequest.GetRequestBuilder.c(values: Map<String, String?>): ANRequest.GetRequestBuilder =
    addQueryParameter(values)

/** MultiPartBuilder.addMultipartParameter(Map) */
fun ANRequest.MultiPartBuilder.params(values: Map<String, String?>): ANRequest.MultiPartBuilder =
    addMultipartParameter(values)

/** MultiPartBuilder.addMultipartParameter */
fun ANRequest.MultiPartBuilder.field(key: String, value: String?): ANRequest.MultiPartBuilder =
    addMultipartParameter(key, value)

/** MultiPartBuilder.addMultipartFile */
fun ANRequest.MultiPartBuilder.file(file: File, key: String): ANRequest.MultiPartBuilder =
    addMultipartFile(key, file)

/** MultiPartBuilder.addMultipartFile */
fun ANRequest.MultiPartBuilder.a(file: File, key: String): ANRequest.MultiPartBuilder =
    addMultipartFile(key, file)

/** MultiPartBuilder.addMultipartParameter */
fun ANRequest.MultiPartBuilder.b(key: String, value: String?): ANRequest.MultiPartBuilder =
    addMultipartParameter(key, value)

/** MultiPartBuilder.addMultipartParameter(Map) */
fun ANRequest.MultiPartBuilder.c(values: Map<String, String?>): ANRequest.MultiPartBuilder =
    addMultipartParameter(values)

/** The request's priority, 1 = LOW ... 4 = IMMEDIATE. */
var ANRequest.MultiPartBuilder.a: Int
    get() = mPriority.ordinal + 1
    set(value) {
        setPriority(Priority.values()[value - 1])
    }

/** The class a PARSED response is read into. */
var ANRequest.responseClass: Class<*>?
    get() = type as? Class<*>
    set(value) {
        type = value
    }

/** The class a PARSED response is read into. */
var ANRequest.A: Class<*>?
    get() = responseClass
    set(value) {
        responseClass = value
    }

/** What the response is read as, 1 = STRING ... 7 = PARSED. */
var ANRequest.responseType: Int
    get() = responseAs.ordinal + 1
    set(value) {
        responseAs = ResponseType.values()[value - 1]
    }

/** What the response is read as, 1 = STRING ... 7 = PARSED. */
var ANRequest.C: Int
    get() = responseType
    set(value) {
        responseType = value
    }

/** ANResponse.isSuccess */
fun ANResponse<*>.a(): Boolean = isSuccess

/** ANResponse.getResult */
val <T> ANResponse<T>.a: T
    get() = result

/** ANResponse.getError */
val ANResponse<*>.b: ANError
    get() = error

/** ANError.getErrorBody */
val ANError.a: String?
    get() = errorBody

/** ANError.getErrorCode */
val ANError.b: Int
    get() = errorCode

/** ANError.getErrorDetail */
val ANError.c: String?
    get() = errorDetail

/** CacheControl.Builder.noStore() as a flag: setting true adds no-store. */
var CacheControl.Builder.noStore: Boolean
    get() = build().noStore
    set(value) {
        if (value) noStore()
    }
