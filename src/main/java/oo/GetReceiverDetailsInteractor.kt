package oo

import app.datasource.MessageBuffer

/**
 * Reaches the chat data source (ChatApi) through apiFactory.api, which callers cast to ChatApi.
 */
class GetReceiverDetailsInteractor(val apiFactory: MessageBuffer)
