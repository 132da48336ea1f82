/*
 * Gets a Moshi adapter for the given type with no qualifier annotations and passes fieldName
 * along; T is not checked against type.
 */
package com.quadarix.bobblesdk.content_core.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.Collections;

public final class ModelAdapters {
    // The last argument is not used.
    public static <T> JsonAdapter<T> createAdapter(Moshi adapterSource, Class<?> type, String fieldName, String unusedName) {
        return adapterSource.adapter(type, Collections.emptySet(), fieldName);
    }
}
