package com.quadarix.bobblesdk.torvirel.activity

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Asks for the camera permission of the head creation screen. The answer arrives in
 * TorviRelActivity.onRequestPermissionsResult with request code 1.
 */
class PermissionHandler private constructor() {

    /** A permission already granted is reported to the current screen at once. */
    fun requestCameraPermissionIfRequired(activity: TorviRelActivity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            activity.currentScreen?.onPermissionGranted()
        } else {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), 1)
        }
    }

    companion object {
        private val instance = PermissionHandler()

        @JvmStatic
        fun getInstance(): PermissionHandler = instance
    }
}
