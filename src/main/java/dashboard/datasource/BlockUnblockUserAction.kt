/*
 * Passes a user id and action string unchanged to the service's block/unblock call.
 */
package dashboard.datasource

suspend fun DashboardDataSource.blockUnblockUser(userId: String, action: String) = service.blockUnblockUser(userId, action)
