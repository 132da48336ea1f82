/*
 * Serves two categories and three items from a local content server, initialises the core SDK
 * against it, hosts ContentRecommendationView in a Robolectric activity and loads it with
 * sticker-only settings. Loading and searching finish asynchronously, so the test advances the
 * main looper in short steps until tabs and sticker cells appear or 30 seconds pass, then checks
 * them.
 */
package com.quadarix.bobblesdk.cre_ui.sdk

import android.app.Application
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.sdk.AppInterfaceImpl
import com.google.android.material.tabs.TabLayout
import com.pelbezo.R
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContent
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.config.BobbleCoreConfig
import com.quadarix.bobblesdk.cre_data_general.domain.helper.ContentUseCaseFactory
import com.quadarix.bobblesdk.cre_ui.model.CategoryModeSettings
import com.quadarix.bobblesdk.cre_ui.model.OtfModeSettings
import com.quadarix.bobblesdk.cre_ui.model.PaginationDetails
import com.quadarix.bobblesdk.cre_ui.model.UiSettings
import com.quadarix.bobblesdk.vertical_scrolling.data.ListItem
import com.quadarix.bobblesdk.vertical_scrolling.sdk.BaseCategoryAdapter
import org.junit.After
import com.google.gson.JsonObject
import server.LocalServers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The chat's sticker panel: the categories of the content server become tabs (after Recent) and their stickers cells, one category after the other; a search's stickers come first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentRecommendationViewTest {
    /**
     * Runs after each test even when an assertion fails, so the server does not outlive it.
     */
    @After
    fun stopServer() = LocalServers.stop()

    @Test
    fun theCategoriesAndStickersOfTheServerAreShown() {
        LocalServers.start()
        val state = LocalServers.state()
        val love = state.addContentCategory("Love", null)
        val party = state.addContentCategory("Party", null)
        state.addContent(love, "sticker", JsonObject().apply { addProperty("id", 301) }, "heart")
        state.addContent(party, "sticker", JsonObject().apply { addProperty("id", 302) }, "dance")
        // A GIF with the same keyword as 301; with only sticker types requested, it must appear
        // neither in the category list nor in the search results.
        state.addContent(love, "gif", JsonObject().apply { addProperty("id", 303) }, "heart")
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<Application>()
        BobbleCoreSDK.initialise(app, BobbleCoreConfig(AppInterfaceImpl()))

        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup runs onCreate, so it is in place when the panel's views
        // are inflated.
        controller.get().setTheme(R.style.CynoZoContentRecommendationView)
        val activity = controller.setup().get()
        val panel = ContentRecommendationView(activity)
        activity.setContentView(panel)
        val pagination = PaginationDetails(6, 12)
        val types = setOf("sticker")
        panel.load(
            ContentRecommendationView.Config(
                ContentUseCaseFactory(
                    UiSettings(OtfModeSettings(types, pagination), CategoryModeSettings(types), searchPlacementLocation = "chat")
                )
            )
        )

        val tabs = panel.findViewById<TabLayout>(R.id.tab_layout)!!
        val list = panel.findViewById<RecyclerView>(R.id.recycler_view)!!
        // Re-reads the adapter on every call, giving an empty list while it is not yet a
        // BaseCategoryAdapter and keeping only loaded items whose data is BobbleContent.
        val stickers = {
            (list.adapter as? BaseCategoryAdapter<*>)?.let { a ->
                (0 until a.itemCount).mapNotNull { ((a.getItem(it) as? ListItem.LoadedItem)?.data as? BobbleContent)?.id }
            }.orEmpty()
        }
        val deadline = System.currentTimeMillis() + 30_000
        // Each pass advances the main looper's clock by 20 ms and sleeps 20 ms of real time for
        // background work; if the deadline passes, the asserts below report the failure.
        while ((tabs.tabCount < 3 || stickers().size < 2) && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        assertEquals(3, tabs.tabCount)
        assertEquals("Search stickers", panel.findViewById<EditText>(R.id.search_box)!!.hint.toString())
        // Index 0 is the Recent tab, so the server's categories sit at 1 and 2.
        val titles = (1..2).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.title)!!.text.toString() }
        assertEquals(listOf("Love", "Party"), titles)
        assertEquals(listOf(301, 302), stickers())

        // a search puts the stickers it finds (by keyword, not the GIF) after Recent, before the categories
        panel.performSearch("Heart")
        val searched = System.currentTimeMillis() + 30_000
        while (stickers().size < 3 && System.currentTimeMillis() < searched) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        // 301 appears twice: first as the search hit for "Heart", whose case differs from the
        // keyword "heart", then again in Love; 303 stays out.
        assertEquals(listOf(301, 301, 302), stickers())
    }
}
