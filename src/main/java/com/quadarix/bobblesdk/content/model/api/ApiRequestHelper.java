/*
 * Gets a Moshi JsonAdapter for a class with no qualifier annotations, passing key as Moshi's field
 * name.
 */
package com.quadarix.bobblesdk.content.model.api;

import java.util.Collections;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;

public final class ApiRequestHelper {
    public static <T> JsonAdapter<T> queryByClass(Moshi client, Class<?> clazz, String key, String value) {
        return client.adapter(clazz, Collections.emptySet(), key);
    }
}
