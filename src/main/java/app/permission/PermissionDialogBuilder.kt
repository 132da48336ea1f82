package app.permission

import android.app.Activity
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.pelbezo.R

/**
 * Requests a set of runtime permissions for an activity (or a fragment of it) and reports each
 * permission's state to onResult. The screen forwards its permission and activity results here.
 * When showDialog is set and a permission can no longer be asked for, a dialog offers the app
 * settings; with showRationale it is offered for a plain denial too.
 */
class PermissionDialogBuilder(@JvmField val activity: Activity) {
    @JvmField
    var fragment: Fragment? = null

    @JvmField
    var permissions: Array<String> = emptyArray()

    @JvmField
    var showDialog: Boolean = false

    @JvmField
    var showRationale: Boolean = false

    @JvmField
    var isRequesting: Boolean = false

    @JvmField
    var requestCode: Int = 1001

    /** Called with whether every permission is granted, and the state of each. */
    @JvmField
    var onResult: ((Boolean, Map<String, PermissionState>) -> Unit)? = null

    fun build() {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            report()
            return
        }
        val fragment = fragment
        if (fragment != null) {
            @Suppress("DEPRECATION")
            fragment.requestPermissions(missing.toTypedArray(), requestCode)
        } else {
            ActivityCompat.requestPermissions(activity, missing.toTypedArray(), requestCode)
        }
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        if (requestCode != this.requestCode) return
        val states = report()
        if (showDialog && (PermissionState.ALWAYS_DENIED in states.values ||
                    showRationale && PermissionState.DENIED in states.values)
        ) {
            AlertDialog.Builder(activity)
                .setTitle(R.string.permission_required_title)
                .setMessage(R.string.permission_required_message)
                .setPositiveButton(R.string.permission_open_settings, SettingsDialogClickListener(this))
                .setNegativeButton(R.string.permission_cancel, DismissClickListener())
                .show()
        }
    }

    /** Back from the app settings: the states are read again and reported. */
    fun onActivityResult() {
        report()
    }

    private fun report(): Map<String, PermissionState> {
        val states = LinkedHashMap<String, PermissionState>()
        for (permission in permissions) {
            states[permission] = when {
                ContextCompat.checkSelfPermission(activity, permission) ==
                        PackageManager.PERMISSION_GRANTED -> PermissionState.GRANTED
                ActivityCompat.shouldShowRequestPermissionRationale(activity, permission) ->
                    PermissionState.DENIED
                else -> PermissionState.ALWAYS_DENIED
            }
        }
        onResult?.invoke(states.values.all { it == PermissionState.GRANTED }, states)
        return states
    }
}
