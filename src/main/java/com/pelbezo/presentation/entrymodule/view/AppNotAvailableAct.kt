/*
 * Shows a fixed screen whose only wired control, the close button, gets an
 * AppNotAvailableClickListener that holds this activity.
 */
package com.pelbezo.presentation.entrymodule.view

import android.os.Bundle
import com.google.android.material.button.MaterialButton
import app.entrymodule.wiring.AppNotAvailableClickListener
import app.entrymodule.wiring.BaseAppNotAvailableActivity
import com.pelbezo.R

class AppNotAvailableAct : BaseAppNotAvailableActivity() {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_not_available)

        // The ?. skips the listener when findViewById returns null, so a layout without this id
        // does not throw.
        findViewById<MaterialButton>(R.id.btn_close_app)?.setOnClickListener(
            AppNotAvailableClickListener(this)
        )
    }
}
