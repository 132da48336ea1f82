/*
 * Builds a real RecyclerView inside a Robolectric activity and fixes its size at 300 by 200
 * pixels, with rows 50 pixels tall, so four rows fit on screen at a time. An
 * EndlessScrollController is attached to it. The tests count how often the load callback fires as
 * the list is scrolled, and they read the placeholder's visibility as the row count and the
 * loading state change. The test raises the adapter's row count by hand and then calls
 * notifyDataChanged.
 */
package pagination

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Endless scroll: one page request per trip to the end of the list, and the empty-list views. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EndlessScrollControllerTest {
    /**
     * count is mutable so that a test can grow or empty the list before it tells the controller.
     */
    private class Rows(var count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * setHeight makes each row exactly 50 pixels, so 20 rows make 1000 pixels and the list can
         * scroll at most 800.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { height = 50 }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = "row $position"
        }

        override fun getItemCount() = count
    }

    private fun list(rows: Rows): RecyclerView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val recyclerView = RecyclerView(activity)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        activity.setContentView(recyclerView, ViewGroup.LayoutParams(300, 200))
        recyclerView.adapter = rows
        // The list is measured and laid out by hand with EXACTLY specs, so its size is the same on
        // any Robolectric display and its rows exist before the test scrolls.
        recyclerView.measure(
            View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY)
        )
        recyclerView.layout(0, 0, 300, 200)
        return recyclerView
    }

    @Test
    fun reachingTheEndAsksForOnePageUntilTheItemsArrive() {
        val rows = Rows(20)
        val recyclerView = list(rows)
        val controller = EndlessScrollController(recyclerView, rows)
        var requests = 0
        controller.attachScrollListener { requests++ }

        // Scrolling 100 pixels moves only two rows and stays far from the end, so no request is
        // made.
        recyclerView.scrollBy(0, 100)
        assertEquals(0, requests)
        // Each scroll of 5000 pixels stops at the end. The second scroll, made while the first
        // page is still pending, must not ask again, so the count stays at 1.
        recyclerView.scrollBy(0, 5000)
        recyclerView.scrollBy(0, 5000)
        assertEquals(1, requests)

        // Twenty more rows arrive, and notifyDataChanged ends the wait. The list is laid out again
        // so the new rows exist before the next scroll to the end asks for a second page.
        rows.count = 40
        controller.notifyDataChanged()
        recyclerView.layout(0, 0, 300, 200)
        recyclerView.scrollBy(0, 5000)
        assertEquals(2, requests)
    }

    @Test
    fun placeholdersShowOnlyForAnEmptyList() {
        val rows = Rows(0)
        val recyclerView = list(rows)
        val placeholder = View(recyclerView.context)
        val controller = EndlessScrollController(recyclerView, rows, placeholderViews = listOf(placeholder))
        // The list is empty when the controller is built, so the constructor already shows the
        // placeholder.
        assertEquals(View.VISIBLE, placeholder.visibility)

        rows.count = 3
        controller.notifyDataChanged()
        assertEquals(View.GONE, placeholder.visibility)

        // While loading, the placeholder stays hidden even when the list becomes empty.
        controller.updateVisibility(isLoading = true)
        rows.count = 0
        controller.updateVisibility(isLoading = true)
        assertEquals(View.GONE, placeholder.visibility)
    }
}
