package com.pelbezo.presentation.main.pre_auth.view

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.databinding.ButtonInputBinding
import app.preauth.ProfileRequestCallback
import com.facebook.FacebookActivity
import com.pelbezo.App
import com.pelbezo.AppStart
import com.pelbezo.R
import com.pelbezo.presentation.entrymodule.view.SignUpAct
import com.pelbezo.presentation.entrymodule.view.SignUpJobTest
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.LocalServers
import server.profileOf

/** LoginAct's Facebook sign-in: its button opens Facebook's login screen; then the SDK hands over a profile (id and name) without an e-mail address, and the sign-up follows. */
@RunWith(RobolectricTestRunner::class)
class FacebookEmailPromptTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    /** A Facebook profile without an e-mail asks for one: only a valid address starts the social sign-up, which makes a social user with that address. */
    @Test
    fun theFacebookEmailPromptTakesOnlyAValidAddress() {
        app.prefs.setLanguage("en")
        val login = AppStart.follow(AppStart.launcherIntent(), max = 2).last() as LoginAct
        login.binding.backImage.performClick()
        assertEquals(FacebookActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        ProfileRequestCallback(login).onCompleted(JSONObject("""{"id":"f-7","name":"Asha Rao"}"""), null)
        val dialog = ShadowDialog.getLatestDialog()
        val sheet = DataBindingUtil.getBinding<ButtonInputBinding>(dialog.findViewById<View>(R.id.ed_email_layout)!!.parent as View)!!
        for (wrong in listOf("", "asha", "asha@example", "asha@exam ple.com", "@example.com")) {
            sheet.inputLayout.editText!!.setText(wrong)
            sheet.actionButton.performClick()
            assertEquals(wrong, login.getString(R.string.invalid_email), sheet.inputLayout.error?.toString())
            assertTrue(dialog.isShowing)
        }
        sheet.inputLayout.editText!!.setText(" Asha.Rao+1@Example.co.in ")
        sheet.actionButton.performClick()
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

        assertFalse(dialog.isShowing)
        assertEquals("facebook", app.prefs.loginType)
        val signUp = shadowOf(app).nextStartedActivity
        assertEquals(SignUpAct::class.java.name, signUp.component!!.className)
        assertEquals("Asha.Rao+1@Example.co.in", signUp.getStringExtra("com.yudiz.email"))
        assertEquals("f-7", signUp.getStringExtra("social_account_id"))
        // The sign-up goes on as a new phone user's does: the account is a social one, with the birth date's star sign.
        val user = SignUpJobTest().signUp(signUp)
        assertEquals(true, user.flags?.socialUser)
        assertEquals("Asha.Rao+1@Example.co.in", LocalServers.state().profileOf(user.id!!).get("email").asString)
        assertEquals("Cancer", LocalServers.state().profileOf(user.id!!).getAsJsonObject("my_things").getAsJsonObject("star_sign").get("value").asString)
    }
}
