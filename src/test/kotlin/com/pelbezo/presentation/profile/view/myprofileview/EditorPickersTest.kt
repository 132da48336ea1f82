package com.pelbezo.presentation.profile.view.myprofileview

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSelectableBinding
import app.databinding.LocationItemBinding
import com.pelbezo.R
import com.pelbezo.presentation.profile.view.ProfileSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.LocalServers
import server.profileOf

/**
 * The editor's "more about me" rows open their pickers: the star sign row the star-sign list,
 * the drinking row the generic attribute list; each lists the server's options and saves the one
 * picked to the profile, then returns to the editor.
 */
@RunWith(RobolectricTestRunner::class)
class EditorPickersTest {
    @After
    fun tearDown() = LocalServers.stop()

    /** The row at position, all rows laid out as the editor's scroll view lets the list grow. */
    private fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        layout(0, 0, 1080, measuredHeight)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun ProfileSession.savedThing(name: String) =
        LocalServers.state().profileOf(userId).getAsJsonObject("my_things").getAsJsonObject(name).get("slug").asString

    @Test
    fun starSignAndDrinkingArePickedFromTheServersOptions() {
        val session = ProfileSession()
        LocalServers.state().addSlug("star_sign", "aries", "Aries")
        LocalServers.state().addSlug("star_sign", "taurus", "Taurus")
        LocalServers.state().addSlug("drinking", "never", "Never")
        LocalServers.state().addSlug("drinking", "socially", "Socially")
        val editor = session.editor()
        val host = editor.requireActivity()
        fun shown() = host.supportFragmentManager.findFragmentById(R.id.my_profile_view_container)

        editor.binding.promptList.row(5).performClick()
        session.idle()
        val starSign = shown() as StarSignFrag
        assertEquals(2, starSign.binding.recyclerView.adapter!!.itemCount)
        DataBindingUtil.getBinding<ItemSelectableBinding>(starSign.binding.recyclerView.row(1))!!.rootLayout.performClick()
        starSign.binding.headerBinding.button.performClick()
        session.idle()
        assertEquals("taurus", session.savedThing("star_sign"))
        assertEquals(true, shown() is EditProfileViewFrag)

        (shown() as EditProfileViewFrag).binding.promptList.row(2).performClick()
        session.idle()
        val drinking = shown() as SlugDataFrag
        DataBindingUtil.getBinding<LocationItemBinding>(drinking.binding.recyclerView.row(1))!!.rootLayout.performClick()
        drinking.binding.actionButtonBinding.button.performClick()
        session.idle()
        assertEquals("socially", session.savedThing("drinking"))
        assertEquals(true, shown() is EditProfileViewFrag)
    }
}
