package com.pelbezo

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The start command (README): boots App from the manifest, launches the launcher activity as the
 * system does, follows the screens that each one opens and prints what is on screen.
 * Run: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        follow(launcherIntent()).forEach { println(describe(it)) }
    }

    companion object {
        fun launcherIntent(): Intent {
            val app = ApplicationProvider.getApplicationContext<App>()
            return app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        }

        /** Starts the intent's activity, then each activity that the last one starts, up to [max] screens. */
        fun follow(first: Intent, max: Int = 4): List<Activity> {
            val app = ApplicationProvider.getApplicationContext<App>()
            val screens = ArrayList<Activity>()
            var intent: Intent? = first
            while (intent != null && screens.size < max) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<Activity>
                screens += Robolectric.buildActivity(type, intent).setup().get()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
                // The launcher asks the server for the app status, then opens the next screen and closes.
                if (type.name == launcherIntent().component!!.className) waitUntil { screens.last().isFinishing }
                intent = shadowOf(app).nextStartedActivity
            }
            return screens
        }

        /** Runs the main looper while the stand-in servers answer, until [done] (at most 30 s). */
        fun waitUntil(done: () -> Boolean) {
            val end = System.nanoTime() + Duration.ofSeconds(30).toNanos()
            while (!done() && System.nanoTime() < end) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }

        fun describe(activity: Activity): String {
            val texts = ArrayList<String>()
            fun walk(view: View) {
                if (view.visibility != View.VISIBLE) return
                if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
                if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
            }
            walk(activity.window.decorView)
            return "${activity.javaClass.simpleName}: ${texts.joinToString(" | ")}"
        }
    }
}
