package com.pelbezo.presentation.profile.view

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.FaqItemBinding3
import org.junit.After
import com.pelbezo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.LocalServers

/** The FAQ (no screen opens it yet, so it is started as the system would, with the stored login): the questions and answers the server holds. */
@RunWith(RobolectricTestRunner::class)
class FaqActTest {
    @After
    fun tearDown() = LocalServers.stop()

    @Test
    fun faqShowsTheServersQuestions() {
        val session = ProfileSession()
        LocalServers.state().addFaq("How do matches work?", "You both like each other.")
        val faq = Robolectric.buildActivity(FaqAct::class.java).setup().get().also { session.idle() }

        val row = DataBindingUtil.getBinding<FaqItemBinding3>(faq.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertEquals("How do matches work?", row.questionText.text.toString())
        assertEquals("You both like each other.", row.answerText.text.toString())
        // The back arrow closes the screen.
        faq.findViewById<View>(R.id.iv_back)!!.performClick()
        assertTrue(faq.isFinishing)
    }
}
