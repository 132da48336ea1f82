/*
 * Requests one page of likes for a post by passing both arguments to the service.
 */
package dashboard.datasource

suspend fun DashboardDataSource.getLikes(postId: Int, page: Int) = service.getLikes(postId, page)
