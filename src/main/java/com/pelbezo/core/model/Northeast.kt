/*
 * Holds a mutable latitude and longitude pair, both null until assigned.
 */
package com.pelbezo.core.model

data class Northeast(

        var lat: Double? = null,

        var lng: Double? = null
)
