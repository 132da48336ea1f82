/*
 * Starts ActPhotoGuide with Robolectric from an explicit intent after setting the app language to
 * en, then idles the main looper so both lists bind. Each row's text is read through its binding
 * and compared with a string array. The do's list is expected to show only the first two entries
 * of its array, while the don'ts list shows all of its entries.
 */
package com.pelbezo.presentation.entrymodule.view

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.databinding.GenderBinding
import app.list.BindingListAdapter
import com.pelbezo.App
import com.pelbezo.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The photo guide (ActPhotoGuide, which nothing in the tree opens, so from an intent): its do's and don'ts rows, each with its text and icon. */
@RunWith(RobolectricTestRunner::class)
class ActPhotoGuideTest {
    /**
     * Reads every adapter position, so each must already have a bound view holder; a position
     * without one makes the cast fail on null.
     */
    private fun RecyclerView.rows() = (0 until adapter!!.itemCount).map {
        ((findViewHolderForAdapterPosition(it) as BindingListAdapter<*>.BindingViewHolder).binding as GenderBinding).textView.text.toString()
    }

    @Test
    fun theGuideShowsItsDosAndDonts() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // The language is set before the activity is built, so it is already in place when the
        // activity is created.
        app.prefs.setLanguage("en")
        val act = Robolectric.buildActivity(ActPhotoGuide::class.java, Intent(app, ActPhotoGuide::class.java)).setup().get()
        // Idling the main looper lets posted adapter updates run before the rows are read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(app.resources.getStringArray(R.array.photo_guide_array_do_s).take(2), act.binding.gallery.rows())
        assertEquals(app.resources.getStringArray(R.array.photo_guide_array_do_t).toList(), act.binding.reactions.rows())
    }
}
