/*
 * Forwards a paged block/unblock list request to the profile service.
 */
package app.profile.datasource

suspend fun ProfileDataSource.blockList(
    start: Int,
    count: Int,
) = profileService.blockUnblockList(start, count)
