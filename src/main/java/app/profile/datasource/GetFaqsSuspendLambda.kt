/*
 * Fetches one page of FAQs of the given size from the profile service.
 */
package app.profile.datasource

suspend fun ProfileDataSource.getFaqs(
    page: Int,
    pageSize: Int,
) = profileService.getFaqs(page, pageSize)
