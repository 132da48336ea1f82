package com.pelbezo.core.model

/**
 * Model class containing details related to app updates.
 *
 * This data class stores information about the current app version, update availability,
 * and texts for displaying update prompts to the user.
 *
 * @property currentAppVersionCode The version code of the currently installed app.
 * @property currentAppVersionName The version name of the currently installed app.
 * @property isForceUpdate Indicates whether the update is mandatory or optional.
 * @property title The title of the update prompt.
 * @property description A description of the update.
 * @property btnText Text label for the update button.
 * @property skipBtnText Text label for the skip button.
 */
data class AppUpdateDetailsModel(
	val currentAppVersionCode: Int,
	val currentAppVersionName: String,
	val isForceUpdate: Boolean,
	val title: String,
	val description: String,
	val btnText: String,
	val skipBtnText: String
)
