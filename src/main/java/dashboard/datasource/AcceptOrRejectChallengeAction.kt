/*
 * Forwards a user id and accept-or-reject flag to the service's challenge call unchanged.
 */
package dashboard.datasource

suspend fun GameDataSourceImpl.acceptOrRejectGameChallenge(inactiveUserId: String, isAccept: Int) = service.acceptOrRejectChallenge(inactiveUserId, isAccept)
