/*
 * Holds a single nullable string field named en, which is null by default.
 */
package com.pelbezo.core.model

data class CommnityGuidelines(
val en:String?=null
)
