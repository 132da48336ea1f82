package com.quadarix.bobblesdk.torvirel.custom

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.pelbezo.App
import com.pelbezo.R
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatSession
import com.quadarix.bobble.content.BobbleContentView
import com.quadarix.bobblesdk.core.enums.Gender
import com.quadarix.bobblesdk.core.interfaces.head.HeadFloatingIcon
import com.quadarix.bobblesdk.core.views.OptionalDependencyWrapperView
import com.quadarix.bobblesdk.torvirel.activity.TorviRelActivity
import com.quadarix.bobblesdk.torvirel.database.HeadDB
import com.quadarix.bobblesdk.torvirel.model.db.CombinedHeadModel
import com.quadarix.bobblesdk.torvirel.model.db.HeadCharacter
import com.quadarix.bobblesdk.torvirel.model.db.HeadData
import com.quadarix.bobblesdk.torvirel.prefrences.HeadPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import panel.OPTION_STICKER
import java.io.File

/** A male head of the given relation, stored as head creation stores it. */
private fun storeHead(relation: String): Long {
    val image = File(ApplicationProvider.getApplicationContext<App>().cacheDir, "$relation.png").apply {
        outputStream().use { Bitmap.createBitmap(40, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
    return HeadDB.getInstance().getHeadCharacterDao().saveCombinedHead(CombinedHeadModel(
        HeadCharacter(null).apply { gender = "male"; this.relation = relation },
        listOf(HeadData("h-$relation", "", image.path, 50, 40, HeadPreferences.getDefaultHeadType()))))
}

/** The frame the head chooser opens in and the head button, in a sticker panel. */
private fun View.headButton(): Pair<FrameLayout, View> =
    findViewById<FrameLayout>(R.id.head_frame)!! to
        findViewById<OptionalDependencyWrapperView>(R.id.head_fab)!!.getDependentView(HeadFloatingIcon::class.java) as View

/** The head chooser's frame and the head button in an opened chat's sticker panel. */
private fun ChatSession.headButton(): Pair<FrameLayout, View> {
    val chat = openChat()
    chat.onPanelOptionSelected(OPTION_STICKER)
    return chat.binding.bobbleView.headButton()
}

/**
 * The head button of the chat's sticker panel (HeadFloatingIcon): with heads made, it opens the head
 * chooser (ChooseHeadView), where a picked head becomes the user's head on Done, and its "create new"
 * cell starts head creation.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h2000dp")
class ChooseHeadViewTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun theHeadButtonSwitchesTheHeadAndStartsHeadCreation() {
        val mine = storeHead("me")
        val friends = storeHead("friend")
        HeadPreferences.saveLastSelectedHead(mine)
        val session = ChatSession()
        val (frame, icon) = session.headButton()
        // the icon takes clicks once it has looked up the user's head
        val chooser = {
            session.until { icon.performClick(); frame.childCount > 0 }
            (frame.getChildAt(0) as ChooseHeadViewImpl).also { c -> session.until { c.headAdapter?.itemCount == 3 } }
        }

        var heads = chooser()
        val row = heads.headAdapter.heads.indexOfFirst { it.characterId == friends } + 1
        heads.headRecyclerView.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        heads.findViewById<View>(R.id.tv_done)!!.performClick()
        session.until { frame.childCount == 0 }
        assertEquals(friends, HeadPreferences.getLastSelectedHead())

        heads = chooser()
        heads.headRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(TorviRelActivity::class.java.name in started)
    }
}

/**
 * The head chooser opened from the chat's head button preselects the user's head. (Its own class:
 * App's start can run once in a test JVM, as the SDK's ContentEventLogger starts its thread once.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h2000dp")
class ChooseHeadViewPreselectionTest {
    @Test
    fun theChooserPreselectsTheLastSelectedHeadOverTheMaleDefault() {
        val mine = storeHead("me")
        val friends = storeHead("friend")
        HeadPreferences.saveLastSelectedHead(mine)
        HeadPreferences.saveDefaultHeadId(Gender.MALE, friends)
        val session = ChatSession()
        val (frame, icon) = session.headButton()
        session.until { icon.performClick(); frame.childCount > 0 }
        val heads = (frame.getChildAt(0) as ChooseHeadViewImpl).also { c -> session.until { c.headAdapter?.itemCount == 3 } }
        // the last selected head is listed before the male default
        assertEquals(listOf(mine, friends), heads.headAdapter.heads.map { it.characterId })

        assertEquals(mine, heads.headAdapter.selectedMaleId)
    }
}

/**
 * A sticker panel whose layout turns animated stickers off opens the head chooser in its default
 * background: the flag is no colour. (Its own class, as App's start runs once in a test JVM.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h2000dp")
class ChooseHeadViewThemeTest {
    @Test
    fun aPanelWithoutAnimatedStickersKeepsTheChoosersBackground() {
        HeadPreferences.saveLastSelectedHead(storeHead("me"))
        val session = ChatSession()
        val chat = session.openChat()
        val panel = BobbleContentView(chat, Robolectric.buildAttributeSet().addAttribute(R.attr.bcvEnableAnimatedSticker, "false").build())
        (chat.binding.bobbleView.parent as ViewGroup).addView(panel)
        val (frame, icon) = panel.headButton()
        session.until { icon.performClick(); frame.childCount > 0 }
        val heads = frame.getChildAt(0) as ChooseHeadViewImpl
        assertEquals(Color.WHITE, (heads.headRecyclerView.background as ColorDrawable).color)
    }
}
