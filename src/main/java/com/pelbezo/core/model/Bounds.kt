package com.pelbezo.core.model

/**
 *This data class is used to store the northeast and southwest coordinates positions
 */
data class Bounds(
    var northeast: Northeast? = Northeast(),
    var southwest: Southwest? = Southwest()
)
