/*
 * Shared activity-result callback for result launchers; onActivityResult ignores what it receives,
 * so no follow-up step runs.
 */
package com.pelbezo.presentation.dashboard.view.fragment.chat

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

object ActivityResultHandler : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // The result is not used.
    }
}
