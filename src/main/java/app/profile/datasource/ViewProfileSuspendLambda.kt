/*
 * Requests the given user's profile from the profile service.
 */
package app.profile.datasource

suspend fun ProfileDataSource.getViewProfile(
    userId: String,
) = profileService.getViewProfile(userId)
