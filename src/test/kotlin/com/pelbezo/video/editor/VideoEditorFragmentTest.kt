/*
 * Hosts VideoEditorFragment in an activity that implements its Listener and logs each callback by
 * name. The test gives the editor a 10 s maximum and a URI to a file that doesn't exist. It
 * reports a 30 s duration through onReady and checks the trim range on the HUD. It then presses
 * done, expects an error snackbar, presses cancel, and checks that only the cancel was reported.
 */
package com.pelbezo.video.editor

import android.app.Application
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The intro video's editor as AddVideoActivity opens it: at most 10 s, exported into the cache. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoEditorFragmentTest {
    class Host : FragmentActivity(), VideoEditorFragment.Listener {
        val events = ArrayList<String>()
        override fun onCreate(savedInstanceState: Bundle?) {
            // Snackbar needs a MaterialComponents theme, and the theme must be set before
            // super.onCreate inflates anything.
            setTheme(com.google.android.material.R.style.Theme_MaterialComponents)
            super.onCreate(savedInstanceState)
        }
        override fun onVideoSelected(path: String?) { events.add("selected") }
        override fun onVideoDiscarded() { events.add("discarded") }
        override fun onEditorCancelled() { events.add("cancelled") }
    }

    @Test
    fun aLongVideoIsCutToTheMaximumAndAFailedExportIsShown() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val editor = VideoEditorFragment().apply {
            arguments = Bundle().apply {
                // This file is never created, so the export can't read its source.
                putParcelable("uri", Uri.fromFile(File(host.cacheDir, "missing.mp4")))
                // The maximum is in milliseconds, while the HUD works in microseconds: 10000 ms
                // becomes endUs 10_000_000.
                putLong("max_duration", 10000L)
            }
        }
        // commitNow creates the fragment's views before onReady is called.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, editor).commitNow()

        // The player found a 30 s video: the trim covers its first 10 s.
        editor.onReady(30_000_000L)
        val hud = editor.hud!!
        assertEquals(0L, hud.startUs)
        assertEquals(10_000_000L, hud.endUs)

        // The source can't be read: the export fails and says so.
        hud.doneButton.performClick()
        // Runs the main looper so the failure has been handled and the snackbar is showing.
        shadowOf(Looper.getMainLooper()).idle()
        val message = host.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!
        assertTrue(message.text.toString(), message.text.startsWith("Error while Trimming"))

        hud.cancelButton.performClick()
        // The failed export reported nothing to the host, so the cancel is the only event.
        assertEquals(listOf("cancelled"), host.events)
    }
}
