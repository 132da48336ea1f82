package oo

import app.datasource.MessageBuffer

/**
 * Reaches the chat data source (ChatApi) through serviceFactory.api, which callers cast to ChatApi.
 */
class ChatInteractor(val serviceFactory: MessageBuffer)
