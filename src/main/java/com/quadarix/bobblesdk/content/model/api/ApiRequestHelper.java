package com.quadarix.bobblesdk.content.model.api;

import du.d0_2;

import kr.g0_2;
import kr.r_2;

public final class ApiRequestHelper {
    /**
     * Forwards clazz, key and the fixed d0_2.a to client.c.
     */
    public static r_2 queryByClass(g0_2 client, Class<?> clazz, String key, String value) {
        return client.c(clazz, d0_2.a, key);
    }
}
