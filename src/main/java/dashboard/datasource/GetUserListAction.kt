/*
 * Fetches a page of users by handing page and page size to the service.
 */
package dashboard.datasource

suspend fun DashboardDataSource.getUserList(page: Int, pageSize: Int) = service.getUserList(page, pageSize)
