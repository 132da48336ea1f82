/*
 * Inflates the voice-call layout and builds ChatCallBinding over it. It binds one click listener
 * and checks that the close and avatar images both call it, in the order they were clicked.
 */
package app.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.pelbezo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The voice-call screen's binding: it finds its tagged views and hands the screen's click listener to its buttons. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatCallBindingTest {
    @Test
    fun callButtonsReachTheScreensClickListenerAfterBinding() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.AppTheme)
        val root = LayoutInflater.from(context).inflate(R.layout.activity_voice_call, null)
        val binding = ChatCallBinding(null, root)
        // The binding stores itself on the root's dataBinding tag.
        assertSame(binding, root.getTag(R.id.dataBinding))

        val clicked = mutableListOf<Int>()
        // 13 is the click listener variable of the layout.
        binding.setVariable(13, View.OnClickListener { clicked += it.id })
        binding.executePendingBindings()
        // The listener reaches the views only once the pending bindings have run, and none are
        // left afterwards.
        assertFalse(binding.hasPendingBindings())

        binding.closeImage.performClick()
        binding.avatarImage.performClick()
        // The ids record which view each click came from, in click order.
        assertEquals(listOf(binding.closeImage.id, binding.avatarImage.id), clicked)
    }
}
