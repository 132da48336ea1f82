/*
 * Uploads an image for ChatRoomVm, emitting Loading first and then, inside apiCall, Success with
 * an AwsImage.
 */
package com.pelbezo.presentation.dashboard.vm

import state.UiState
import java.io.File

suspend fun ChatRoomVm.uploadImgToS3Continuation(fileName: String, imageFile: File) {
    uiStates.emit(UiState.Loading)

    apiCall {
        // When the upload returns null, nothing is emitted after Loading.
        uploadImgToS3.invoke(imageFile, fileName)?.let { uiStates.emit(UiState.Success(ChatRoomVm.AwsImage(it))) }
    }
}
