/*
 * Drives the editor's college picker against the local servers. It seeds three colleges, opens the
 * picker from the basics list and checks that the colleges loaded. It then sends a request for an
 * unlisted college through the request sheet, picks a listed row and checks the slug saved in the
 * profile's my_basics. Reopening the picker then tests the text search and the state dropdown,
 * each of which should narrow the adapter's items to a single college. A session.idle() follows
 * each action, so server replies and view updates land before the next assertion.
 */
package com.pelbezo.presentation.profile.view.myprofileview

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.ListPopupWindow
import androidx.databinding.DataBindingUtil
import app.databinding.LoginFormBinding
import app.databinding.RowCollageBinding
import com.pelbezo.AppStart
import com.pelbezo.R
import com.pelbezo.core.model.College
import com.pelbezo.presentation.profile.view.ProfileSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.LocalServers
import server.profileOf

/**
 * The editor's college row lists the server's colleges: a college not listed is asked for through
 * the request sheet, and the one picked is saved to the profile.
 */
@RunWith(RobolectricTestRunner::class)
class CollegeFragmentTest {
    /**
     * Runs after every test, even a failing one, so the local servers are always stopped.
     */
    @After
    fun tearDown() = LocalServers.stop()

    @Test
    fun aMissingCollegeIsRequestedAndAListedOneSaved() {
        val session = ProfileSession()
        LocalServers.state().addCollege("COEP", "SPPU", "Pune", "Maharashtra")
        // The returned value is kept because the profile's saved university_college slug must
        // equal it at the end.
        val fergusson = LocalServers.state().addCollege("Fergusson College", "SPPU", "Pune", "Maharashtra")
        // This is the only college seeded in Delhi, so the state filter at the end should list
        // just it.
        LocalServers.state().addCollege("IIT Delhi", "IIT", "Delhi", "Delhi")
        val editor = session.editor()
        val basics = editor.binding.tagList.apply {
            // The list is measured with unbounded height and laid out by hand so that every row
            // gets a bound view holder; without a layout pass, findViewHolderForAdapterPosition
            // finds nothing.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            layout(0, 0, 1080, measuredHeight)
        }
        // Position 1 of the basics list is the college row; tapping its text puts a
        // CollegeFragment in the shared container.
        basics.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv_my_basic_text)!!.performClick()
        session.idle()
        val college = editor.requireActivity().supportFragmentManager.findFragmentById(R.id.my_profile_view_container) as CollegeFragment
        // The colleges came back: "No data found" (kept for an empty answer) is not shown.
        val listed = AppStart.describe(college.requireActivity())
        // The description is also the failure message, so a failure prints what was described.
        assertFalse(listed, "No data found" in listed)

        // With no college picked, the submit button opens the request sheet as a dialog, and its
        // binding is found through a view inside that dialog.
        college.binding.submitButton.performClick()
        val sheet = DataBindingUtil.findBinding<LoginFormBinding>(ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_add_college)!!)!!
        sheet.nameLayout.editText!!.setText("MIT WPU")
        sheet.codeLayout.editText!!.setText("MIT WPU")
        sheet.emailLayout.editText!!.setText("Pune")
        sheet.secondaryButton.performClick()
        session.idle()
        // After the request is sent, the sheet shows its bottom container and hides the send
        // button.
        assertEquals(View.VISIBLE, sheet.bottomContainer.visibility)
        assertFalse(sheet.secondaryButton.isShown)
        ShadowDialog.getLatestDialog().dismiss()

        val rows = college.binding.recyclerView
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        rows.layout(0, 0, 1080, rows.measuredHeight)
        // The row at position 1 is expected to be Fergusson College, the second one seeded, and
        // the toolbar button then saves the pick.
        DataBindingUtil.getBinding<RowCollageBinding>(rows.findViewHolderForAdapterPosition(1)!!.itemView)!!.container.performClick()
        college.binding.toolbarInclude.button.performClick()
        session.idle()
        assertEquals(fergusson, LocalServers.state().profileOf(session.userId).getAsJsonObject("my_basics").getAsJsonObject("university_college").get("slug").asString)

        // Reopened, the search lists what it matches, and a state picked lists that state's colleges.
        basics.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv_my_basic_text)!!.performClick()
        session.idle()
        val again = editor.requireActivity().supportFragmentManager.findFragmentById(R.id.my_profile_view_container) as CollegeFragment
        // The adapter is read on every call, so each check sees the items of the latest filter.
        fun names() = again.collegeAdapter.items.map { (it as College).name }
        again.binding.emailEdit.setText("coep")
        // This sends the keyboard's search action, which runs the search on the typed text.
        again.binding.emailEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        session.idle()
        assertEquals(listOf("COEP"), names())
        again.binding.inputLayout.findViewById<View>(com.google.android.material.R.id.text_input_end_icon)!!.performClick()
        again.binding.dropdownField.showDropDown()
        session.idle()
        // AutoCompleteTextView keeps its dropdown in the private mPopup field, so reflection is
        // the way to reach the ListPopupWindow and click an item in it.
        val popup = AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(again.binding.dropdownField) as ListPopupWindow
        // The index is found by looking up "Delhi" in the adapter, not fixed; performItemClick
        // returns false when the popup is not showing, so this also checks that the dropdown
        // opened.
        assertTrue(popup.performItemClick((0 until again.stateAdapter.count).first { again.stateAdapter.getItem(it) == "Delhi" }))
        session.idle()
        assertEquals(listOf("IIT Delhi"), names())
    }
}
