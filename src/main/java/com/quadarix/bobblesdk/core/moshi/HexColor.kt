package com.quadarix.bobblesdk.core.moshi

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import com.squareup.moshi.JsonQualifier

/**
 * A qualifier annotation used in a [Moshi] [Types] adapter to convert a given string to Color int.
 * Expected hex color format => #FFFFFF
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class HexColor
