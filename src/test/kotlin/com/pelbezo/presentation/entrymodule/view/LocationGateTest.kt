package com.pelbezo.presentation.entrymodule.view

import android.content.pm.PackageManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.pelbezo.App
import com.pelbezo.presentation.dashboard.view.NoLocationActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sign-up needs the location: refusing the permission it asks for leads to the location gate. */
@RunWith(RobolectricTestRunner::class)
class LocationGateTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun signUpWithoutTheLocationPermissionGoesToTheLocationGate() {
        // What the OTP step leaves for a new number (SignUpAct is opened without extras).
        app.prefs.setLanguage("en")
        app.prefs.phoneNumber = "9876543210"
        app.prefs.setLoginType("phone")
        val signUp = Robolectric.buildActivity(SignUpAct::class.java).setup().get()
        val asked = shadowOf(signUp).lastRequestedPermission
        signUp.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(NoLocationActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
