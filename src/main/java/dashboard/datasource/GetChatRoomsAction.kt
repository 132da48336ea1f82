/*
 * Forwards paging values and the optional search term unchanged to the chat service's room
 * listing.
 */
package dashboard.datasource

suspend fun ChatDataSource.getChatRooms(page: Int, pageSize: Int, search: String?) = chatService.getChatRooms(page, pageSize, search)
