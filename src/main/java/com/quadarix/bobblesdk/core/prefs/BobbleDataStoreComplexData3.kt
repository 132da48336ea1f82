/*
 * Supplies BobbleDataStore.ComplexData on demand: each invoke builds a new instance from the held
 * key, default value and type.
 */
package com.quadarix.bobblesdk.core.prefs

import com.quadarix.bobblesdk.core.BobbleCoreSDK
import java.lang.reflect.Type

class BobbleDataStoreComplexData3<T : Any>(private val store: BobbleDataStore, private val key: String, private val defaultValue: T, private val type: Type) : () -> BobbleDataStore.ComplexData<T> {

    /**
     * with(store) makes store the receiver through which dataStore is reached.
     */
    override fun invoke(): BobbleDataStore.ComplexData<T> = BobbleDataStore.ComplexData<T>(
        with(store) { BobbleCoreSDK.applicationContext.dataStore },
        key,
        defaultValue,
        type
    )

}
