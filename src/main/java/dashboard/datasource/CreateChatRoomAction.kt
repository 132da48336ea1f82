/*
 * Delegates creating a chat room for a user id to the chat service.
 */
package dashboard.datasource

suspend fun ChatDataSource.createChatRoom(userId: String) = chatService.createChatRoom(userId)
