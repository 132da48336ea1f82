package com.quadarix.bobblesdk.torvirel.model.api

import androidx.annotation.Keep

/** Error body of the head server; errorCode names the failure (e.g. "faceNotDetected"). */
@Keep
class TorviRelErrorResponse {
    var errorCode: String? = null
    var errorMessage: String? = null
}
