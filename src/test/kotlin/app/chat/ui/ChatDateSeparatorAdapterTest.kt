/*
 * Feeds ChatDateSeparatorAdapter a newest-first list of five messages spanning today, yesterday
 * and one fixed date. It checks which positions get a header and what each header says.
 */
package app.chat.ui

import com.pelbezo.R
import com.pelbezo.core.model.ChatMessageModel
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatActivity
import java.text.SimpleDateFormat
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The View chat's date headers over its newest-first list: a header above the oldest message and
 * wherever the day changes, labelled Today, Yesterday or the date (afternoon times included).
 */
@RunWith(RobolectricTestRunner::class)
class ChatDateSeparatorAdapterTest {
    /**
     * Builds a message dated millisAgo before now in yyyy-MM-dd, with the given time of day.
     */
    private fun at(millisAgo: Long, time: String) = ChatMessageModel.MessageData(null, "", null, null, null, null,
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(System.currentTimeMillis() - millisAgo) + " " + time)

    @Test
    fun headersMarkEachDayWithTodayYesterdayOrTheDate() {
        // The activity is only constructed, without lifecycle calls; it serves to resolve strings.
        val activity = Robolectric.buildActivity(ChatActivity::class.java).get()
        val day = 86_400_000L
        val messages = arrayListOf(at(0, "13:10:00"), at(0, "00:05:00"), at(day, "21:45:00"),
            ChatMessageModel.MessageData(null, "", null, null, null, null, "2024-02-29 15:30:00"),
            ChatMessageModel.MessageData(null, "", null, null, null, null, "2024-02-29 09:30:00"))
        val headers = ChatDateSeparatorAdapter(messages, activity)

        // A position is a boundary when the next, older message falls on another day, or when it
        // is the last. Index 0 shares today with 1, so false; 1 is followed by yesterday, so true;
        // 3 and 4 share a date, so only 4, the last, is true.
        assertEquals(listOf(false, true, true, false, true), messages.indices.map { headers.isDateBoundary(it) })
        // Index 4 carries the 15:30 message's date, written dd-MM-yyyy; index 5 lies past the list
        // and yields an empty label.
        assertEquals(listOf(activity.getString(R.string.tv_chat_today), activity.getString(R.string.tv_chat_yesterday),
            "29-02-2024", ""), listOf(1, 2, 4, 5).map { headers.getDateLabel(it) })
    }
}
