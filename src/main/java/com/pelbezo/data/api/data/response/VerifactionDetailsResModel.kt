/*
 * Wraps a Data payload and Meta from a details response as nullable Gson-mapped fields.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class VerifactionDetailsResModel(

	@SerializedName("data")
	val data: Data? = null,

	@SerializedName("meta")
	val meta: Meta? = null
) {
    /**
     * Prints both fields in the usual data-class text form.
     */
    override fun toString(): String = "VerifactionDetailsResModel(data=$data, meta=$meta)"
}
