package com.quadarix.bobblesdk.core.prefs

import com.google.gson.reflect.TypeToken
import com.quadarix.bobblesdk.core.BobbleCoreSDK

/**
 * Creates the [BobbleDataStore.ComplexData] for [key], taking the stored type from [T].
 */
inline fun <reified T : Any> BobbleDataStore.complexDataProvider(
    key: String,
    defaultValue: T
): () -> BobbleDataStore.ComplexData<T> = {
    BobbleDataStore.ComplexData(
        BobbleCoreSDK.applicationContext.dataStore,
        key,
        defaultValue,
        object : TypeToken<T>() {}.type
    )
}
