/*
 * Emits Loading, uploads the file under the given key through the interactor's repository API cast
 * to ChatApi, then emits Success wrapping a non-null Boolean result.
 */
package com.pelbezo.presentation.profile.vm

import state.UiState
import logging.Logger2
import java.io.File
import api.ChatApi

suspend fun ProfileVM.uploadImgToS3Coroutine(key: String, imageFile: File){
    events.emit(UiState.Loading)
    runCoroutineOrError {
        val response = (uploadImgInteractor.repository.api as ChatApi).uploadFile(imageFile, key)
        response?.let {
            Logger2.log("voice: vm - ${response}")
            events.emit(UiState.Success(ProfileVM.AwsImage(response as Boolean)))

        }

    }
}
