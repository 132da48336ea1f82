/*
 * Feeds a RecyclerView with category pages of recommended content, turning each ListItem into an
 * int view type in getItemViewType and a matching holder in onCreateViewHolder. Those ints are the
 * only link between the two methods, so both must change together; add-on items reuse an injected
 * adapter's types tagged with 0xf00. Holders report taps and views through
 * ContentInteractionListener, and view-more taps and error retries also drive the inherited
 * pagination. Every holder gets the same itemMargin on all four sides, and content cells are
 * squares of itemWidth.
 */
package com.quadarix.bobblesdk.cre_ui.presentation.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContent
import com.quadarix.bobblesdk.content_core.interfaces.ContentRenderingContext
import com.quadarix.bobblesdk.content_core.model.ContentMetadata
import com.quadarix.bobblesdk.core.utils.getLayoutInflater
import com.quadarix.bobblesdk.cre_ui.databinding.CardPairBinding as ItemAddOnWrapperBinding
import com.quadarix.bobblesdk.cre_ui.databinding.ContentItemBinding as ItemBobbleContentBinding
import com.quadarix.bobblesdk.cre_ui.databinding.ViewPairBinding as ItemCreDummyBinding
import com.quadarix.bobblesdk.cre_ui.databinding.HeaderItemBinding as ItemCrePageErrorBinding
import com.quadarix.bobblesdk.cre_ui.databinding.TextViewPairBinding as ItemTitleBinding
import com.quadarix.bobblesdk.cre_ui.databinding.ViewMoreItemBinding as ItemViewMoreBinding
import com.quadarix.bobblesdk.cre_ui.interfaces.ItemInjectorAdapter
import com.quadarix.bobblesdk.cre_ui.model.category.CreCategory
import com.quadarix.bobblesdk.cre_ui.presentation.model.UiProperty
import com.quadarix.bobblesdk.cre_ui.presentation.ui.viewholder.ContentViewHolder
import com.quadarix.bobblesdk.cre_ui.presentation.ui.viewholder.HeaderTitleViewHolder
import com.quadarix.bobblesdk.cre_ui.presentation.ui.viewholder.HeaderViewHolder
import com.quadarix.bobblesdk.cre_ui.presentation.ui.viewholder.ItemInjectorViewHolder
import com.quadarix.bobblesdk.cre_ui.presentation.ui.viewholder.PlaceholderViewHolder
import com.quadarix.bobblesdk.cre_ui.presentation.ui.viewholder.ViewMoreViewHolder
import com.quadarix.bobblesdk.cre_ui.sdk.ContentRecommendationView
import com.quadarix.bobblesdk.vertical_scrolling.data.ListItem
import com.quadarix.bobblesdk.vertical_scrolling.model.ContentStatus
import com.quadarix.bobblesdk.vertical_scrolling.sdk.BaseCategoryAdapter
import com.quadarix.bobblesdk.vertical_scrolling.sdk.DiffCallback
import kotlinx.coroutines.launch
import com.quadarix.bobblesdk.cre_ui.sdk.AdapterSpanSizeLookup
import com.quadarix.bobblesdk.vertical_scrolling.sdk.loadMore
import com.quadarix.bobblesdk.vertical_scrolling.sdk.retry

/**
 * Sizes come from uiProperty and styling from displayConfig. addOnAdapter may be null only if the
 * list never holds an AddOnItem, because both view-type paths throw without it.
 */
class CreContentAdapter(
    private val renderingContext: ContentRenderingContext,
    private val displayConfig: ContentRecommendationView.DisplayConfig,
    val uiProperty: UiProperty,
    val addOnAdapter: ItemInjectorAdapter?,
    diffUtilItemCallback: DiffCallback<CreCategory>,
    private val interactionCallback: ContentInteractionListener
) : BaseCategoryAdapter<CreCategory>(diffUtilItemCallback) {

    /**
     * Receives the actions the holders report. The adapter forwards them unchanged, except that
     * view-more clicks also start a page load.
     */
    interface ContentInteractionListener {
        fun onContentClickListener(
            content: BobbleContent,
            contentMetadata: ContentMetadata?,
            view: View,
            isLongPressed: Boolean
        )

        fun onViewMoreClicked(item: ListItem.ViewMoreItem)
        fun onViewMoreViewed(item: ListItem.ViewMoreItem)
    }

    /**
     * The content holders' lambda reads these properties each time it is called instead of copying
     * them at creation, so setting them later also affects holders already created.
     */
    var defaultMetadata: ContentMetadata? = null
    var alternateMetadata: ContentMetadata? = null

    /**
     * Builds a holder for one of the ints returned by getItemViewType, then applies
     * uiProperty.itemMargin to every side of its root.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = when (viewType) {
            0 -> HeaderTitleViewHolder(
                displayConfig,
                ItemTitleBinding.inflate(parent.getLayoutInflater(), parent, false)
            ).apply {
                // The header spans the whole row: every item width plus the two margins in each gap.
                // For example, itemWidth 100, spanSize 3 and itemMargin 8 give 100*3 + 16*2 = 332.
                binding.root.layoutParams.width =
                    uiProperty.itemWidth * uiProperty.spanSize + uiProperty.itemMargin * 2 * (uiProperty.spanSize - 1)
            }

            // Used for ListItem.LoadingItem. Its sizing is left to PlaceholderViewHolder, which
            // receives uiProperty.
            5 -> PlaceholderViewHolder(
                displayConfig,
                ItemCreDummyBinding.inflate(parent.getLayoutInflater(), parent, false),
                uiProperty
            )

            2 -> ViewMoreViewHolder(
                ItemViewMoreBinding.inflate(
                    parent.getLayoutInflater(),
                    parent,
                    false
                ),
                displayConfig,
                {
                    // The listener hears every click, even when no load follows.
                    interactionCallback.onViewMoreClicked(it)
                    // A null pagination ends the lambda here, so the click is only reported.
                    with(pagination ?: return@ViewMoreViewHolder){
                        // Only ERROR or READY start a load. While the category is LOADING, further
                        // clicks fall to the empty branch, so no duplicate requests are made.
                        when(it.state){
                            ContentStatus.ERROR, ContentStatus.READY ->{
                                // The item's viewType is the category key in the cache. A missing
                                // category throws IllegalStateException instead of loading.
                                val category = cache.findCategory(it.viewType) ?: error("category not found")
                                // The state becomes LOADING before the coroutine starts, so a
                                // second click that arrives before loadMore runs is already
                                // ignored.
                                cache.setCategoryState(it.viewType, ContentStatus.LOADING)
                                scope.launch {
                                    loadMore(category)
                                }
                            }
                            else -> {}
                        }

                    }
                },
                {
                    interactionCallback.onViewMoreViewed(it)
                }
            )

            // Error rows (ListItem.ErrorItem) use HeaderViewHolder with a retry callback.
            4 -> {
                HeaderViewHolder(
                    ItemCrePageErrorBinding.inflate(parent.getLayoutInflater(), parent, false),
                    displayConfig,
                ) {
                    // Without pagination the retry tap does nothing. Otherwise retry runs in the
                    // pagination's scope.
                    pagination?.run {
                        scope.launch {
                            retry(it)
                        }
                    }
                }
            }

            1 -> {
                ContentViewHolder(
                    ItemBobbleContentBinding.inflate(parent.getLayoutInflater(), parent, false),
                    displayConfig,
                    renderingContext,
                    { itemViewType ->
                        // -3 selects the alternate metadata
                        if (itemViewType == -3) {
                            alternateMetadata
                        } else defaultMetadata
                    },
                    { content, metadata, view, isLongPressed ->
                        interactionCallback.onContentClickListener(
                            content,
                            metadata,
                            view,
                            isLongPressed
                        )
                    }
                ).apply {
                    // Content cells are square, with itemWidth on each side, which is the per-item
                    // width the header sum assumes.
                    val layoutParams = binding.root.layoutParams
                    with(layoutParams) {
                        width = uiProperty.itemWidth
                        height = uiProperty.itemWidth
                    }
                }
            }

            // Any other view type belongs to the add-on adapter, flagged with 0xf00
            else -> {
                addOnAdapter?.let {
                    ItemInjectorViewHolder(
                        ItemAddOnWrapperBinding.inflate(parent.getLayoutInflater(), parent, false),
                        it
                    ).apply {
                        // xor removes the 0xf00 flag that getItemViewType added with or; for
                        // example, add-on type 3 becomes 0xf03 and comes back as 3. This round
                        // trip holds only for add-on types with no bits inside 0xf00.
                        nestedHolder = it.onCreateViewHolder(
                            viewType xor 0xf00,
                            (binding as ItemAddOnWrapperBinding).bottomCard,
                            true
                        )
                    }
                } ?: run {
                    // Reached only if an unlisted view type arrives with no add-on adapter.
                    // getItemViewType would already have thrown for such items.
                    throw Exception("No addOnAdapter provided for addOns")
                }
            }
        }
        holder.binding.root.apply {
            // RecyclerView item params extend MarginLayoutParams, so the cast holds for roots
            // inflated against this parent. Reassigning the params makes the view request a new
            // layout.
            val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginEnd = uiProperty.itemMargin
            layoutParams.marginStart = uiProperty.itemMargin
            layoutParams.topMargin = uiProperty.itemMargin
            layoutParams.bottomMargin = uiProperty.itemMargin
            this.layoutParams = layoutParams
        }
        return holder
    }

    /**
     * Maps each list item to the int that onCreateViewHolder switches on. Null and unknown items
     * throw instead of falling back to a default.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            null -> throw Exception("Item at $position cannot be null")
            is ListItem.LoadingItem -> 5
            is ListItem.AddOnItem -> 0xf00 or (addOnAdapter?.getItemViewType(
                item.addOn
            ) ?: throw Exception("No addOnAdapter found"))

            is ListItem.ViewMoreItem -> 2

            is ListItem.HeaderItem<*> -> 0

            is ListItem.ErrorItem<*> -> 4

            is ListItem.LoadedItem -> {
                // A LoadedItem with null data still maps to 1. Only non-null data that is not
                // BobbleContent is rejected.
                val content = item.data
                if (content !is BobbleContent && content != null) {
                    throw IllegalStateException("Cannot determine viewType for Item type: " + content.javaClass.name)
                }
                1
            }

            else -> throw IllegalStateException("Unknown item at $position: $item")
        }
    }

    /**
     * Creates a new lookup bound to this adapter on each call.
     */
    fun getSpanSizeLookup() = AdapterSpanSizeLookup(this)

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Only content holders get extra cleanup: after the base handling, their content view is
        // told it was recycled.
        when (holder) {
            is ContentViewHolder -> (holder.binding as ItemBobbleContentBinding).contentView.onViewRecycled()
        }
    }
}
