package com.quadarix.bobblesdk.core.moshi

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import com.squareup.moshi.JsonQualifier

/**
 * A qualifier annotation used in a [Moshi] [Types] adapter to encrypt a given value and write it as a Base64 string.
 * Expected Base64 format => dGVzdA==
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class EncryptedBase64
