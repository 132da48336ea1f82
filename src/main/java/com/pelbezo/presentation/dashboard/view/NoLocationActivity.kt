/*
 * Keeps the user on this screen until both fine and coarse location permissions are granted, then
 * finishes it. The button, a grant result and a return through settingsLauncher all go through
 * checkLocationPermission, which either finishes the activity or requests both permissions again.
 * A denial shows a modal dialog whose positive button runs OpenAppSettingsAction. onResume also
 * finishes once both permissions are granted, which covers grants made outside the app.
 */
package com.pelbezo.presentation.dashboard.view

import android.Manifest
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.google.android.material.button.MaterialButton
import com.pelbezo.R
import dagger.hilt.android.AndroidEntryPoint
import app.dashboard.NoLocationBaseActivity
import app.dashboard.OpenAppSettingsAction

@AndroidEntryPoint
class NoLocationActivity : NoLocationBaseActivity() {

    /**
     * Holds at most one dialog; any older one is dismissed before a new one is built, so repeated
     * denials do not stack dialogs.
     */
    var locationDialog: MaterialDialog? = null

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling. If either permission is still missing, it also
        // closes the rest of the task.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PERMISSION_GRANTED
        ) {
            finishAffinity()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.location_screen_layout)

        findViewById<MaterialButton>(R.id.btn_enable_location)!!.setOnClickListener {
            checkLocationPermission(this)
        }
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires. The map key is the permission name, and a missing entry counts
     * as denied through == true.
     */
    val permissionsLauncher = registerForActivityResult(
        RequestMultiplePermissions()
    ) { permissions ->

        val fineLocationGranted = permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true
        val coarsePermissionGranted =
            permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true

        // Both granted: the re-check finishes the activity. Fine denied with coarse granted goes
        // to the dialog instead.
        if (fineLocationGranted && coarsePermissionGranted) {
            checkLocationPermission(this)
        } else {
            locationDialog?.dismiss()
            locationDialog = null
            locationDialog =
                MaterialDialog(this, ModalDialog).cornerRadius(res = R.dimen._16dp)
                    .message(R.string.enable_location_info, null)
                    .positiveButton(R.string.txt_update_settings, click = OpenAppSettingsAction(this))
            locationDialog?.show()
        }
    }

    /**
     * The result data is ignored; on return, the permissions are checked again.
     */
    val settingsLauncher = registerForActivityResult(
        StartActivityForResult()
    ) {
        checkLocationPermission(this)
    }

    companion object {
        /**
         * It takes the activity as an argument because the companion has no instance. A launched
         * request delivers its answer to the permissionsLauncher callback.
         */
        fun checkLocationPermission(activity: NoLocationActivity) {
            val fineLocPermGranted =
                ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PERMISSION_GRANTED
            val coarseLocPermGranted =
                ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PERMISSION_GRANTED
            if (fineLocPermGranted && coarseLocPermGranted) {
                activity.finish()
            } else {
                activity.permissionsLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
            }
        }
    }

    /**
     * Catches permissions granted while the user was away, for example in system settings.
     */
    override fun onResume() {
        super.onResume()
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PERMISSION_GRANTED
        ) {
            finish()
        }

    }

}
