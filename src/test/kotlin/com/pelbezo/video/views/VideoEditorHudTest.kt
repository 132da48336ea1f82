/*
 * Builds the HUD on the application context and records each onEditVideoDuration call as a list.
 * The tests drive the trim through setDuration and onTrimMoved and compare the range reported. Bar
 * progress is in milliseconds and the range is in microseconds, so a progress of 25_000 stands for
 * 25_000_000 µs. The second test swaps in its own listener to count play clicks.
 */
package com.pelbezo.video.views

import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The video editor's trim bars: the range never crosses and never exceeds the maximum duration. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoEditorHudTest {
    private val hud = VideoEditorHud(ApplicationProvider.getApplicationContext())
    /**
     * Each entry holds, in order: total duration, start, end, fromStart and editingComplete.
     */
    private val edits = ArrayList<List<Any>>()

    init {
        hud.eventListener = object : VideoEditorHud.EventListener {
            override fun onEditVideoDuration(totalDurationUs: Long, startUs: Long, endUs: Long, fromStart: Boolean, editingComplete: Boolean) {
                edits.add(listOf(totalDurationUs, startUs, endUs, fromStart, editingComplete))
            }
            override fun onPlay() {}
            override fun onDone() {}
            override fun onCancel() {}
        }
    }

    @Test
    fun trimIsLimitedToTheMaximumDuration() {
        // The total is 30 s and the maximum is 10 s, so the end starts at 10 s.
        hud.setDuration(30_000_000L, 10_000_000L)
        assertEquals(10_000_000L, hud.endUs)

        // Dragging the end to 25 s pulls the start along to keep the range at 10 s.
        hud.onTrimMoved(false, 25_000, true)
        // The end at 25 s minus the 10 s maximum puts the start at 15 s (15_000_000 µs). The start
        // bar follows to 15_000.
        assertEquals(listOf<Any>(30_000_000L, 15_000_000L, 25_000_000L, false, true), edits.last())
        assertEquals(15_000, hud.startBar.progress)

        // The start can't pass the end.
        hud.onTrimMoved(true, 28_000, false)
        // The start asked for 28 s but is held at the 25 s end, so the range has zero length.
        assertEquals(25_000_000L, hud.startUs)
        assertEquals(25_000_000L, hud.endUs)
    }

    @Test
    fun playClickHidesThePlayButton() {
        var played = 0
        hud.eventListener = object : VideoEditorHud.EventListener {
            override fun onEditVideoDuration(totalDurationUs: Long, startUs: Long, endUs: Long, fromStart: Boolean, editingComplete: Boolean) {}
            override fun onPlay() { played++ }
            override fun onDone() {}
            override fun onCancel() {}
        }
        hud.playButton.performClick()
        assertEquals(1, played)
        // After a click the play button hides itself.
        assertEquals(View.GONE, hud.playButton.visibility)
    }
}
