package app.storage

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The encrypted prefs: what survives a restart of the store, and what clear() keeps. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SecurePrefsTest {
    private val context get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun keystore() = FakeAndroidKeyStore.install()

    @Test
    fun valuesWrittenBySettersAreReadBackByANewStore() {
        val prefs = SecurePrefs(context)
        prefs.setLanguage("fr")
        prefs.setAuthToken("token-1")
        prefs.setAddress("Pune")

        val reloaded = SecurePrefs(context)
        assertEquals("fr", reloaded.language)
        assertEquals("token-1", reloaded.authToken)
        // The address is stored as JSON and read back without the quotes.
        assertEquals("Pune", reloaded.address)
        // No stored login: an empty model, not null.
        assertNotNull(reloaded.loginResponse)
    }

    @Test
    fun clearKeepsLanguageAndSafetyFlagAndDropsTheSession() {
        val prefs = SecurePrefs(context)
        prefs.setLanguage("hi")
        prefs.setSafetyFlag(true)
        prefs.setAuthToken("token-2")
        prefs.setImageRemoved(true)

        prefs.clear()

        val reloaded = SecurePrefs(context)
        assertEquals("hi", reloaded.language)
        assertTrue(reloaded.securePrefs.getBoolean("11", false))
        assertEquals("", reloaded.authToken)
        assertFalse(reloaded.isImageRemoved)
    }
}
