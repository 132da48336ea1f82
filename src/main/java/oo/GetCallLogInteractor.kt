package oo

import app.datasource.MessageBuffer

/**
 * Reaches the chat data source (ChatApi) through apiFactory.api, which callers cast to ChatApi.
 */
class GetCallLogInteractor(val apiFactory: MessageBuffer)
