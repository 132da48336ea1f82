package com.quadarix.bobblesdk.core.moshi

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import com.squareup.moshi.JsonQualifier

/**
 * A qualifier annotation used in a [Moshi] [Types] adapter to convert a given Time format to [Date].
 * Expected date time format => 23:30
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class Time
