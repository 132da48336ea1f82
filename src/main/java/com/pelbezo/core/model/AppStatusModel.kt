package com.pelbezo.core.model

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Every field is nullable, so any level may be absent; callers must null-check before reading
 * nested values.
 */
data class AppStatusModel(
	@field:AlternateName("data") val data: Data?, @field:AlternateName("meta") val meta: Meta?
) {
	data class Data(
		@field:AlternateName("links") val links: Links?,
		@field:AlternateName("updates") val updates: Updates?,
		@field:AlternateName("version") val version: Version?
	) {
		/**
		 * storage is a bare string, while about, privacy and terms each wrap an object holding
		 * only an English entry.
		 */
		data class Links(
			@field:AlternateName("about") val about: About?,
			@field:AlternateName("privacy") val privacy: Privacy?,
			@field:AlternateName("storage") val storage: String?,
			@field:AlternateName("terms") val terms: Terms?
		) {
			data class About(
				@field:AlternateName("en") val en: String?
			)

			data class Privacy(
				@field:AlternateName("en") val en: String?
			)

			data class Terms(
				@field:AlternateName("en") val en: String?
			)
		}

		data class Updates(
			@field:AlternateName("cms_page") val cmsPage: String?,
			@field:AlternateName("countries") val countries: String?
		)

		data class Version(
			@field:AlternateName("android") val android: Android?,
			@field:AlternateName("ios") val ios: Ios?
		) {
			/**
			 * Versions are strings, so comparing them with an integer version code needs
			 * conversion first.
			 */
			data class Android(
				@field:AlternateName("latest") val latest: String?,
				@field:AlternateName("minimum") val minimum: String?
			)

			data class Ios(
				@field:AlternateName("latest") val latest: String?,
				@field:AlternateName("minimum") val minimum: String?
			)
		}
	}

	data class Meta(
		@field:AlternateName("api") val api: String?,
		@field:AlternateName("language") val language: String?,
		@field:AlternateName("message") val message: String?,
		@field:AlternateName("url") val url: String?
	)
}
