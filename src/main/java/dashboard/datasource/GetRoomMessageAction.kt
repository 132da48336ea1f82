package dashboard.datasource

// Messages are always requested in pages of 12
suspend fun ChatDataSource.getRoomMessage(roomId: String, page: Int) = chatService.getRoomMessage(roomId, page, 12)
