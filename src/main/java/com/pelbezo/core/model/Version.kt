/*
 * Pairs optional Android and Ios values, either defaulting to null.
 */
package com.pelbezo.core.model

data class Version(

	val android: Android? = null,

	val ios: Ios? = null
)
