package com.quadarix.bobblesdk.content.moshi

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import com.squareup.moshi.JsonQualifier

/**
 * Helper annotation for [LinkedHashMapAdapter]
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LinkedHashMapAnnotation
