/*
 * Gson maps a status JSON response into nested data classes: a data object with links, update
 * references and per-platform latest and minimum version strings, plus a meta object. Every
 * property is nullable, since Gson leaves a field null when its key is absent.
 */
package com.pelbezo.core.model

import com.google.gson.annotations.SerializedName

/**
 * The field: target puts SerializedName on the backing field, which is where Gson reads the JSON
 * key.
 */
data class AppStatusModel(
	@field:SerializedName("data") val data: Data?, @field:SerializedName("meta") val meta: Meta?
) {
	data class Data(
		@field:SerializedName("links") val links: Links?,
		@field:SerializedName("updates") val updates: Updates?,
		@field:SerializedName("version") val version: Version?
	) {
		/**
		 * Storage is a bare string, while about, privacy and terms are objects keyed by en.
		 */
		data class Links(
			@field:SerializedName("about") val about: About?,
			@field:SerializedName("privacy") val privacy: Privacy?,
			@field:SerializedName("storage") val storage: String?,
			@field:SerializedName("terms") val terms: Terms?
		) {
			data class About(
				@field:SerializedName("en") val en: String?
			)

			data class Privacy(
				@field:SerializedName("en") val en: String?
			)

			data class Terms(
				@field:SerializedName("en") val en: String?
			)
		}

		data class Updates(
			@field:SerializedName("cms_page") val cmsPage: String?,
			@field:SerializedName("countries") val countries: String?
		)

		data class Version(
			@field:SerializedName("android") val android: Android?,
			@field:SerializedName("ios") val ios: Ios?
		) {
			/**
			 * Versions stay strings, so comparing them numerically needs parsing first.
			 */
			data class Android(
				@field:SerializedName("latest") val latest: String?,
				@field:SerializedName("minimum") val minimum: String?
			)

			data class Ios(
				@field:SerializedName("latest") val latest: String?,
				@field:SerializedName("minimum") val minimum: String?
			)
		}
	}

	data class Meta(
		@field:SerializedName("api") val api: String?,
		@field:SerializedName("language") val language: String?,
		@field:SerializedName("message") val message: String?,
		@field:SerializedName("url") val url: String?
	)
}
