package com.pelbezo.presentation.main.pre_auth.view

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.pelbezo.App
import com.pelbezo.AppStart
import com.pelbezo.presentation.entrymodule.view.SignUpAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.LocalServers

/**
 * The WhatsApp sign-in: the login screen shows its button when the server's app status switches it
 * on; the WhatsApp service (OTPless, on the stand-in server) links back to the login screen with its
 * id for the number; a number without an account goes on to sign-up with it.
 */
@RunWith(RobolectricTestRunner::class)
class WhatsAppLoginTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun aNewWhatsAppNumberComesBackToLoginAndGoesOnToSignUp() {
        app.prefs.setLanguage("en")
        LocalServers.state().setPhoneAuth(false, true)
        val login = AppStart.follow(AppStart.launcherIntent(), max = 2).last() as LoginAct
        assertEquals(View.VISIBLE, login.binding.groupContainer.visibility)
        assertTrue(AppStart.describe(login).contains("Whatsapp"))
        val waId = LocalServers.state().signInOnWhatsApp("919812345678")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("pelbezo://otpless?waId=$waId"))
        assertEquals(LoginAct::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)

        Robolectric.buildActivity(LoginAct::class.java, link).setup()
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

        assertEquals(SignUpAct::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals(listOf("9812345678", "phone"), listOf(app.prefs.phoneNumber, app.prefs.loginType))
    }
}
