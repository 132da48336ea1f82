package app.voicecall

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.pelbezo.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The call's ringback: a ring asked for before the sound loads starts on load; once loaded, every ring starts at once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RingtonePlayerTest {
    @Test
    fun ringsOnLoadAndAgainOnEveryLaterRing() {
        val player = RingtonePlayer(ApplicationProvider.getApplicationContext())
        val pool = shadowOf(player.soundPool)

        player.startRinging()
        assertEquals(0, pool.getResourcePlaybacks(R.raw.incoming).size)
        pool.notifyResourceLoaded(R.raw.incoming, true)
        assertEquals(1, pool.getResourcePlaybacks(R.raw.incoming).size)

        player.stopRinging()
        player.startRinging()
        assertEquals(2, pool.getResourcePlaybacks(R.raw.incoming).size)

        // A ring stopped before the sound loads (the call was answered or ended) does not start on load.
        val stopped = RingtonePlayer(ApplicationProvider.getApplicationContext())
        stopped.startRinging()
        stopped.stopRinging()
        shadowOf(stopped.soundPool).notifyResourceLoaded(R.raw.incoming, true)
        assertEquals(0, shadowOf(stopped.soundPool).getResourcePlaybacks(R.raw.incoming).size)
    }
}
