/*
 * Runtime-retained annotation marking string fields that hold one of three cache-state constants
 * for a rendered output.
 */
package com.quadarix.bobblesdk.content.model.pojo

import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy

@Retention(RetentionPolicy.RUNTIME)
internal annotation class CacheStatus {

    companion object {

        const val OUTPUT_CACHE = "output_cache"
        const val DATA_CACHE = "data_cache"
        const val NO_CACHE = "no_cache"
    }

}
