/*
 * Callback that accepts an activity result and ignores it.
 */
package com.pelbezo.presentation.profile.view.longprofilefrags

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

object NoOpResultCallback : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // The result is not used.
    }
}
