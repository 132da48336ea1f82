package oo

import app.datasource.MessageBuffer

/**
 * Reaches the chat data source (ChatApi) through repository.api, which callers cast to ChatApi.
 */
class NewMatchesInteractor(val repository: MessageBuffer)
