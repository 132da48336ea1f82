package com.quadarix.bobblesdk.core.prefs

import com.google.gson.reflect.TypeToken
import com.quadarix.bobblesdk.core.BobbleCoreSDK

/**
 * Creates the [BobbleDataStore.ComplexData] for [key] with a string default value,
 * taking the stored type from [T].
 */
inline fun <reified T> BobbleDataStore.stringComplexDataProvider(
    key: String,
    defaultValue: String
): () -> BobbleDataStore.ComplexData<String> = {
    BobbleDataStore.ComplexData(
        BobbleCoreSDK.applicationContext.dataStore,
        key,
        defaultValue,
        object : TypeToken<T>() {}.type
    )
}
