package oo

import app.datasource.MessageBuffer

/**
 * Reaches the chat data source (ChatApi) through repository.api, which callers cast to ChatApi.
 */
class VoiceCallInteractor(val repository: MessageBuffer)
