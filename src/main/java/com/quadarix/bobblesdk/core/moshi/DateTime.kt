package com.quadarix.bobblesdk.core.moshi

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import com.squareup.moshi.JsonQualifier

/**
 * A qualifier annotation used in a [Moshi] [Types] adapter to convert a given Date time format to [Long] timestamp.
 * Expected date time format => 2019-04-12 13:34:21
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class DateTime
