package com.quadarix.bobblesdk.core.moshi

/**
 * The wrapped JSON text, in the call form the content parsers use.
 */
fun StringWrapperAdapter.StringWrapperPojo.getData(): String = data
