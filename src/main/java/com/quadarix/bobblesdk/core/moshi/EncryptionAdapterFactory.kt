/*
 * Supplies Moshi with a write-only adapter for values qualified with EncryptedBase64. The adapter
 * serializes the value with the adapter Moshi would otherwise choose, encrypts that JSON text with
 * the SDK's encryption manager, and writes the encrypted bytes as a Base64 string. Reading such
 * values throws.
 */
package com.quadarix.bobblesdk.core.moshi

import android.util.Base64
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import java.lang.reflect.Type
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Factory for adapters that encrypt values qualified with [EncryptedBase64] and write them as Base64 strings.
 */
class EncryptionAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (!EncryptedBase64::class.java.isAnnotationPresent(JsonQualifier::class.java)) {
            throw IllegalArgumentException("${EncryptedBase64::class.java} is not a JsonQualifier.")
        }
        // Returning null for values without the qualifier lets Moshi try its other factories.
        val encodedBase64 = annotations.firstOrNull { it.annotationClass.java == EncryptedBase64::class.java } ?: return null
        // The qualifier is removed before the delegate is looked up, so Moshi does not pick this
        // factory again for the same value.
        val delegateAnnotations = annotations.minus(encodedBase64).toSet()
        val delegateAdapter = moshi.adapter<Any>(type, delegateAnnotations)
        val nonNullStringAdapter = moshi.adapter(String::class.java)
        return EncryptionAdapter(delegateAdapter, nonNullStringAdapter)
    }

    class EncryptionAdapter(private val delegateAdapter: JsonAdapter<Any>, private val nonNullStringAdapter: JsonAdapter<String>) : JsonAdapter<Any>() {
        override fun fromJson(reader: JsonReader): Any? {
            throw UnsupportedOperationException()
        }

        override fun toJson(writer: JsonWriter, value: Any?) {
            val originalString = delegateAdapter.toJson(value)
            val decryptionManager = BobbleCoreSDK.appController.encryptionManager
            val decryptedTxt = decryptionManager.encrypt(originalString).getOrThrow()
            // Base64.DEFAULT inserts line breaks every 76 characters and at the end, and these are
            // kept in the written string.
            nonNullStringAdapter.toJson(writer, String(Base64.encode(decryptedTxt, Base64.DEFAULT)))
        }
    }
}
