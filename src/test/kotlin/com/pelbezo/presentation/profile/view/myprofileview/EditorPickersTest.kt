package com.pelbezo.presentation.profile.view.myprofileview

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BasicsBinding
import app.databinding.ItemSelectableBinding
import app.databinding.LocationItemBinding
import app.databinding.edtMyBio
import app.databinding.tvNoDataFound
import com.pelbezo.R
import com.pelbezo.presentation.profile.view.ProfileImageTapAction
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
 * the pets row the generic attribute list; each lists the server's options and saves the one
 * picked to the profile, then returns to the editor; neither says "No data found" over its options. The bio card's save button saves the bio.
 * The basics rows other than the college (CollegeFragmentTest) save the option picked, a second pick
 * replaces it, and the preview that the hub's avatar opens shows the last ones by their names.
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
    fun starSignPetsAndBasicsArePickedFromTheServersOptionsAndTheBioSaved() {
        val session = ProfileSession()
        val basics = mapOf("education" to listOf("bachelors", "masters"), "profession" to listOf("nurse", "architect"), "religion" to listOf("hindu", "none"))
        basics.forEach { (name, slugs) -> slugs.forEach { LocalServers.state().addSlug(name, it, it.replaceFirstChar(Char::uppercaseChar)) } }
        LocalServers.state().addSlug("star_sign", "aries", "Aries")
        LocalServers.state().addSlug("star_sign", "taurus", "Taurus")
        LocalServers.state().addSlug("pet", "cat", "Cat")
        LocalServers.state().addSlug("pet", "dog", "Dog")
        val hub = session.hub()
        val editor = session.editor(hub)
        val host = editor.requireActivity()
        fun shown() = host.supportFragmentManager.findFragmentById(R.id.my_profile_view_container)

        editor.binding.promptList.row(5).performClick()
        session.idle()
        val starSign = shown() as StarSignFrag
        assertEquals(2, starSign.binding.recyclerView.adapter!!.itemCount)
        // "No data found" only on an empty answer.
        assertEquals(View.GONE, starSign.binding.tvNoDataFound.visibility)
        DataBindingUtil.getBinding<ItemSelectableBinding>(starSign.binding.recyclerView.row(1))!!.rootLayout.performClick()
        starSign.binding.headerBinding.button.performClick()
        session.idle()
        assertEquals("taurus", session.savedThing("star_sign"))
        assertEquals(true, shown() is EditProfileViewFrag)

        (shown() as EditProfileViewFrag).binding.promptList.row(4).performClick()
        session.idle()
        val pets = shown() as SlugDataFrag
        assertEquals(View.GONE, pets.binding.tvNoDataFound.visibility)
        DataBindingUtil.getBinding<LocationItemBinding>(pets.binding.recyclerView.row(1))!!.rootLayout.performClick()
        pets.binding.actionButtonBinding.button.performClick()
        session.idle()
        assertEquals("dog", session.savedThing("pet"))

        val back = shown() as EditProfileViewFrag
        back.binding.edtMyBio.setText("Loves hill treks")
        assertEquals(View.VISIBLE, back.binding.tvAddMomentTxt.visibility)
        back.binding.tvAddMomentTxt.performClick()
        session.idle()
        assertEquals("Loves hill treks", LocalServers.state().profileOf(session.userId).getAsJsonObject("extra").get("aboutMe").asString)

        listOf(0, 2, 3).zip(basics.entries).forEach { (position, basic) ->
            basic.value.forEachIndexed { option, slug ->
                (shown() as EditProfileViewFrag).binding.tagList.row(position).findViewById<View>(R.id.tv_my_basic_text)!!.performClick()
                session.idle()
                val picker = shown() as SlugDataFrag
                DataBindingUtil.getBinding<LocationItemBinding>(picker.binding.recyclerView.row(option))!!.rootLayout.performClick()
                picker.binding.actionButtonBinding.button.performClick()
                session.idle()
                assertEquals(slug, LocalServers.state().profileOf(session.userId).getAsJsonObject("my_basics").getAsJsonObject(basic.key).get("slug").asString)
            }
        }
        ProfileImageTapAction(hub).invoke()
        val preview = (session.next(MyProfileViewAct::class.java).supportFragmentManager.findFragmentById(R.id.my_profile_view_container) as MyProfileViewFrag).binding.listTwo
        assertEquals(listOf("Education Masters", "Profession Architect", "Religion None"), (0 until preview.adapter!!.itemCount)
            .map { DataBindingUtil.getBinding<BasicsBinding>(preview.row(it))!!.run { "${titleText.text} ${valueText.text}" } })
    }
}
