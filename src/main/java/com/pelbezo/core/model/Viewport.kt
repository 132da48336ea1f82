/*
 * Both corners default to fresh objects, not null, and stay reassignable.
 */
package com.pelbezo.core.model

data class Viewport(

	var northeast: Northeast? = Northeast(),

	var southwest: Southwest? = Southwest()
)
