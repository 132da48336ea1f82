package oo

import app.datasource.MessageBuffer

/**
 * Reaches the chat data source (ChatApi) through service.api, which callers cast to ChatApi.
 */
class VanishModeInteractor(val service: MessageBuffer)
