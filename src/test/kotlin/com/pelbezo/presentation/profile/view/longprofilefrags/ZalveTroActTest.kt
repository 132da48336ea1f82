package com.pelbezo.presentation.profile.view.longprofilefrags

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.InterestsBinding
import app.databinding.ItemLocationBinding
import app.databinding.rvInterestList
import androidx.recyclerview.widget.RecyclerView
import com.pelbezo.R
import com.pelbezo.presentation.profile.view.ProfileSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.LocalServers
import zalvetro.ZalveTroInterestClickHandler
import java.time.Duration

/** The long-profile editor with the user's profile, the first of the server's categories opened. */
internal fun ProfileSession.openInterestCategory(): ZalveTroAct {
    val intent = Intent(app, ZalveTroAct::class.java).putExtra("PROFILE_MODEL", serverProfile())
    val host = Robolectric.buildActivity(ZalveTroAct::class.java, intent).setup().get().also { idle() }
    val categories = host.shown() as SelectInterestFragment
    assertEquals(1, categories.binding.list.adapter!!.itemCount)
    DataBindingUtil.getBinding<InterestsBinding>(categories.binding.list.findViewHolderForAdapterPosition(0)!!.itemView)!!.cardView.performClick()
    idle()
    return host
}

internal fun ZalveTroAct.shown() = supportFragmentManager.findFragmentById(R.id.my_profile_view_container)

/** The view that shows a row's name in an interest list. */
internal fun RecyclerView.rowTitleView(position: Int) =
    DataBindingUtil.getBinding<ItemLocationBinding>(findViewHolderForAdapterPosition(position)!!.itemView)!!.titleView

/** The name a row of an interest list shows. */
internal fun RecyclerView.rowTitle(position: Int) = rowTitleView(position).text.toString()

/**
 * The long-profile interests editor (no screen opens it yet, so it is started as the system
 * would, with the user's profile): the server's categories are listed, a category opens its
 * interests (each row named), and the ones picked are saved to the profile, which closes the editor.
 */
@RunWith(RobolectricTestRunner::class)
class ZalveTroActTest {
    @After
    fun tearDown() = LocalServers.stop()

    @Test
    fun interestsPickedInACategoryAreSaved() {
        val session = ProfileSession()
        with(LocalServers.state()) {
            addInterest("sports", "Sports", "2", null)
            for (id in listOf("yoga", "chess", "cricket")) addInterest(id, id.replaceFirstChar { it.uppercase() }, "3", "sports")
        }
        val host = session.openInterestCategory()
        val list = host.shown() as ZalveTroInterestFrag
        assertEquals(listOf("Yoga", "Chess", "Cricket"), list.interestListAdapter.items.map { it.title })
        assertEquals("Yoga", list.binding.rvInterestList.rowTitle(0))
        val pick = ZalveTroInterestClickHandler(list)
        for (i in listOf(0, 1)) pick.invoke(View(host), list.interestListAdapter.items[i], i)
        // A search longer than a page (20) keeps its query on the page that scrolling to the end loads.
        with(LocalServers.state()) { for (i in 0..20) addInterest("c$i", "Cricket $i", "3", "sports") }
        list.binding.inputEdit.setText("cri")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); session.idle()
        list.binding.rvInterestList.scrollBy(0, 100_000); session.idle()
        assertEquals(listOf("Cricket") + (0..20).map { "Cricket $it" }, list.interestListAdapter.items.map { it.title })
        list.binding.toolbar.button.performClick()
        session.idle()

        assertEquals(listOf("yoga", "chess"), session.serverProfile().data?.interests?.map { it?.interest?.id })
        assertTrue(host.isFinishing)
    }
}

/**
 * The interests editor's Save button follows the picks. (Its own class: App's start can run once in
 * a test JVM, as the SDK's ContentEventLogger starts its thread once.)
 */
@RunWith(RobolectricTestRunner::class)
class ZalveTroActSaveButtonTest {
    @After
    fun tearDown() = LocalServers.stop()

    @Test
    fun undoingTheOnlyPickedInterestTurnsSaveOff() {
        val session = ProfileSession()
        with(LocalServers.state()) {
            addInterest("sports", "Sports", "2", null)
            addInterest("yoga", "Yoga", "3", "sports")
        }
        val list = session.openInterestCategory().shown() as ZalveTroInterestFrag
        val tapYoga = {
            list.binding.rvInterestList.rowTitleView(0).performClick()
            session.idle()
        }
        tapYoga()
        assertTrue(list.binding.toolbar.button.isEnabled)
        tapYoga()

        assertFalse(list.binding.toolbar.button.isEnabled)
    }
}
