/*
 * Starts from the launcher with no language stored, so the start chain ends on the language list.
 * Tapping a row must store its code, switch the screen's locale and open the login.
 */
package com.pelbezo.presentation.main.pre_auth.view

import androidx.test.core.app.ApplicationProvider
import com.pelbezo.App
import com.pelbezo.AppStart
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** The first run's language choice: the launcher opens the list, a tapped language is kept and login follows in it. */
@RunWith(RobolectricTestRunner::class)
class LanguageSelectionActTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun aLanguagePickedOnTheFirstRunIsKeptAndLoginFollows() {
        val screen = AppStart.follow(AppStart.launcherIntent(), max = 2).last() as LanguageSelectionAct

        // Position 1 is the second row, which the asserts expect to be Hindi.
        screen.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        assertEquals("hi", app.prefs.language)
        assertEquals(Locale("hi"), screen.resources.configuration.locales[0])
        assertEquals(LoginAct::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
