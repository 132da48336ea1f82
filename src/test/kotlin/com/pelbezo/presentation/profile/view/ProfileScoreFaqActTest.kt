package com.pelbezo.presentation.profile.view

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.FaqItemBinding2
import com.pelbezo.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.LocalServers

/** The profile-score FAQ, from the hub's score badge: its three questions, each opening and closing its answer on a tap. */
@RunWith(RobolectricTestRunner::class)
class ProfileScoreFaqActTest {
    @After
    fun tearDown() = LocalServers.stop()

    @Test
    fun profileScoreFaqRowsOpenAndClose() {
        val session = ProfileSession()
        session.hub().binding.leftIcon.performClick()
        val faq = session.next(ProfileScoreFaqAct::class.java)

        assertEquals(3, faq.binding.recyclerView.adapter!!.itemCount)
        fun row() = DataBindingUtil.getBinding<FaqItemBinding2>(faq.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView)!!
        assertEquals(faq.getString(R.string.q2), row().questionView.text.toString())
        assertEquals(View.GONE, row().answerContainer.visibility)
        // The answer (the binding's questionText) shows only while its row is open.
        assertFalse(row().questionText.isShown)
        row().questionView.performClick()
        session.idle()
        assertEquals(View.VISIBLE, row().answerContainer.visibility)
        assertTrue(row().questionText.isShown)
        row().questionView.performClick()
        session.idle()
        assertEquals(View.GONE, row().answerContainer.visibility)
    }
}
