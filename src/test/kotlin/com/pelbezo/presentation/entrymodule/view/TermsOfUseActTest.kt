package com.pelbezo.presentation.entrymodule.view

import android.text.Spanned
import androidx.test.core.app.ApplicationProvider
import app.preauth.TermsClickSpan
import app.sdk.ApiServer
import com.pelbezo.App
import com.pelbezo.AppStart
import com.pelbezo.R
import com.pelbezo.presentation.main.pre_auth.view.LoginAct
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.LocalServers

/** The terms link under the login form opens the terms of use page at the address the server's app status gives, where the server serves it. */
@RunWith(RobolectricTestRunner::class)
class TermsOfUseActTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun theTermsLinkOnLoginOpensTheTermsOfUse() {
        app.prefs.setLanguage("en")
        LocalServers.state().setPage("terms", "<h1>Terms of use</h1>")
        val login = AppStart.follow(AppStart.launcherIntent(), max = 2).last() as LoginAct
        val text = login.binding.errorText.text as Spanned
        text.getSpans(0, text.length, TermsClickSpan::class.java).single().onClick(login.binding.errorText)

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(TermsOfUseAct::class.java.name, intent.component!!.className)
        val terms = Robolectric.buildActivity(TermsOfUseAct::class.java, intent).setup().get()
        assertEquals(login.getString(R.string.txt_terms_of_use), terms.binding.title.text.toString())
        // The link comes from the app status that the launcher fetched from the server.
        val url = shadowOf(terms.binding.webView).lastLoadedUrl
        assertEquals(ApiServer.url + "pages/terms", url)
        // which the server serves as the page it holds
        assertEquals("<h1>Terms of use</h1>", OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.string())
    }
}
