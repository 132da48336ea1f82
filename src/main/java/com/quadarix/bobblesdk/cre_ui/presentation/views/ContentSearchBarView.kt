/*
 * A search bar view that inflates its layout, checks that every required child exists, and binds
 * the placeholder group, the chip list and the text field. Suggestions arrive through
 * setSearchItems, which logs a shown event, hides the placeholders and fills the list with chips.
 * Tapping a chip or pressing the keyboard's search action goes through onSearchTrendClick, which
 * hands the keyword to onItemCommitListener and logs a click event. screenName and isFromKeyboard
 * feed both events. The theme colors this view and is passed to the chip adapter when it is built,
 * so set theme before setSearchItems for the chips to use it.
 */
package com.quadarix.bobblesdk.cre_ui.presentation.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.pelbezo.R
import com.quadarix.bobblesdk.core.interfaces.logger.EventBuilder
import com.quadarix.bobblesdk.core.utils.getLayoutInflater
import com.quadarix.bobblesdk.core.utils.locale
import com.quadarix.bobblesdk.core.views.BobbleEditText
import com.quadarix.bobblesdk.cre_ui.databinding.ContentSearchBarViewBinding
import com.quadarix.bobblesdk.cre_ui.model.SearchTrend
import com.quadarix.bobblesdk.cre_ui.presentation.ui.adapter.SearchTrendAdapter
import com.quadarix.bobblesdk.cre_ui.singletons.SearchTrendJsonModifier

class ContentSearchBarView : ConstraintLayout {
    private val binding: ContentSearchBarViewBinding

    /**
     * Sent as the screen name in both logged events, and stays "unknown" until the host sets it.
     */
    var screenName = "unknown"
    /**
     * Passed as both the session id and package name input of each logged event.
     */
    var isFromKeyboard: Boolean = false
    /**
     * Receives the committed keyword, either from a tapped chip or from typed text, which is
     * committed with source "user".
     */
    var onItemCommitListener: ((item: String?) -> Unit)? = null
    var onBackClickListener: (() -> Unit)? = null
    var theme: Theme? = null
        set(value) {
            // A null theme, or a null color inside it, falls back to black text and the #ECEFF2
            // background.
            binding.searchBar.setTextColor(value?.textColor ?: Color.BLACK)
            setBackgroundColor(value?.backgroundColor ?: Color.parseColor("#ECEFF2"))
            field = value
        }
    /**
     * Exposes the bound search field so callers can read or change its text directly.
     */
    val editText: EditText
        get() = binding.searchBar

    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet? = null
    ) : super(context, attrs) {
        // Inflating with this view as root attaches the layout to it, so the lookups below search
        // this view's own children.
        val rootView = getLayoutInflater().inflate(R.layout.view_content_search_bar, this)
        // Back arrow button.
        rootView.findViewById<AppCompatImageView>(R.id.back) ?: throw missingView(R.id.back)
        // Tags Placeholders Group
        rootView.findViewById<View>(R.id.placeholder_1) ?: throw missingView(R.id.placeholder_1)
        // The lookups that are not assigned to anything only verify that the view exists, and the
        // binding keeps none of them.
        rootView.findViewById<View>(R.id.placeholder_2) ?: throw missingView(R.id.placeholder_2)
        rootView.findViewById<View>(R.id.placeholder_3) ?: throw missingView(R.id.placeholder_3)
        rootView.findViewById<View>(R.id.placeholder_4) ?: throw missingView(R.id.placeholder_4)
        rootView.findViewById<View>(R.id.placeholder_5) ?: throw missingView(R.id.placeholder_5)
        rootView.findViewById<View>(R.id.placeholder_6) ?: throw missingView(R.id.placeholder_6)
        val placeholders = rootView.findViewById<Group>(R.id.placeholders) ?: throw missingView(R.id.placeholders)
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.recycler_view)
            ?: throw missingView(R.id.recycler_view)
        val searchBar = rootView.findViewById<BobbleEditText>(R.id.search_bar) ?: throw missingView(R.id.search_bar)
        rootView.findViewById<View>(R.id.search_bar_background) ?: throw missingView(R.id.search_bar_background)
        // The binding holds only the root, the placeholder group, the chip list and the search
        // field.
        binding = ContentSearchBarViewBinding(this, placeholders, recyclerView, searchBar)
        // Only the IME search action commits the text: typing "cat" and pressing search commits
        // SearchTrend("cat", "user"). Any other action returns false so the default handling runs.
        binding.searchBar.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onSearchTrendClick(SearchTrend(v.text.toString(), "user"))
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    // Every view of the layout is required; a missing one fails with its resource name.
    private fun missingView(id: Int) =
        NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    /**
     * The listener is called first, then a click event is logged with the keyword, its source and
     * the locale.
     */
    private fun onSearchTrendClick(searchTrend: SearchTrend) {
        onItemCommitListener?.invoke(searchTrend.keyword)
        EventBuilder().withEventName("sticker_search_suggestions_clicked")
            .withEventAction("feature")
            .withScreenName(screenName)
            .withSessionId(isFromKeyboard)
            .withPackageName(isFromKeyboard)
            .addLabelParam("text", searchTrend.keyword)
            .addLabelParam("source", searchTrend.source)
            .addLabelParam("locale", locale)
            .log()
    }

    /**
     * Logs the suggestions with a null text label before showing them; an empty list still hides
     * the placeholders.
     */
    fun setSearchItems(items: List<SearchTrend>) {
        EventBuilder().withEventName("sticker_search_suggestions_shown")
            .withEventAction("feature")
            .withScreenName(screenName)
            .withPackageName(isFromKeyboard)
            .withSessionId(isFromKeyboard)
            .addLabelParam("text", null)
            .addLabelParam("locale", locale)
            .addLabelListParam("suggestions", items, SearchTrendJsonModifier())
            .log()
        // Nothing in this view shows the placeholders again once a list has been set.
        binding.placeholders.visibility = GONE
        // Each call builds a new adapter holding the current theme, and the clicked position is
        // ignored.
        binding.recyclerView.adapter = SearchTrendAdapter(items, theme) { searchTrend, _ ->
            onSearchTrendClick(searchTrend)
        }
        // Chips are laid out horizontally with scrolling turned off, and a new manager replaces
        // the old one on every call.
        val layoutManager = ChipsLayoutManager.newBuilder(context)
            .setOrientation(ChipsLayoutManager.HORIZONTAL)
            .setScrollingEnabled(false)
            .build()
        binding.recyclerView.layoutManager = layoutManager
    }

    /**
     * All three colors may be null. The theme setter applies backgroundColor and textColor, while
     * hintColor is not read anywhere in this view.
     */
    class Theme(
        @JvmField val backgroundColor: Int?,
        @JvmField val textColor: Int?,
        val hintColor: Int?
    )
}
