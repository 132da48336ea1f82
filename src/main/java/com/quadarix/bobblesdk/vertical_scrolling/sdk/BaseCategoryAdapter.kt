/*
 * Binds the rows of a category list kept in an AsyncListDiffer, choosing the binding by view
 * holder type. Each payload bind first launches onBind on the pagination scope for the cached item
 * at that position, when pagination is set, and then binds the differ's row. Payloads select
 * partial updates: content rows toggle only their progress bar or re-render for a gender change,
 * and error rows refresh only their loader. The payload-free overload does nothing, so all binding
 * goes through the payload overload, which RecyclerView calls.
 */
package com.quadarix.bobblesdk.vertical_scrolling.sdk

import android.text.TextPaint
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.pelbezo.R
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContent
import com.quadarix.bobblesdk.core.enums.Gender
import com.quadarix.bobblesdk.core.utils.newStaticLayout
import com.quadarix.bobblesdk.cre_ui.databinding.HeaderItemBinding as ErrorBinding
import com.quadarix.bobblesdk.cre_ui.databinding.TextViewPairBinding
import com.quadarix.bobblesdk.cre_ui.databinding.ViewMoreItemBinding as ViewMoreBinding
import com.quadarix.bobblesdk.cre_ui.databinding.ViewPairBinding
import com.quadarix.bobblesdk.cre_ui.model.category.CreCategory
import com.quadarix.bobblesdk.cre_ui.model.category.QueryCategory
import com.quadarix.bobblesdk.cre_ui.model.category.RecentCategory
import com.quadarix.bobblesdk.cre_ui.model.category.RemoteCategory
import com.quadarix.bobblesdk.cre_ui.presentation.model.CreUiModelDefaults
import com.quadarix.bobblesdk.cre_ui.presentation.model.GenderPreference
import com.quadarix.bobblesdk.cre_ui.presentation.ui.adapter.CreContentAdapter
import com.quadarix.bobblesdk.cre_ui.presentation.ui.viewholder.ContentTouchListener
import com.quadarix.bobblesdk.cre_ui.presentation.ui.viewholder.ContentViewHolder
import com.quadarix.bobblesdk.cre_ui.presentation.ui.viewholder.HeaderClickListener
import com.quadarix.bobblesdk.cre_ui.presentation.ui.viewholder.HeaderTitleViewHolder
import com.quadarix.bobblesdk.cre_ui.presentation.ui.viewholder.HeaderViewHolder
import com.quadarix.bobblesdk.cre_ui.presentation.ui.viewholder.ItemInjectorViewHolder
import com.quadarix.bobblesdk.cre_ui.presentation.ui.viewholder.PlaceholderViewHolder
import com.quadarix.bobblesdk.cre_ui.presentation.ui.viewholder.ViewMoreViewHolder
import com.quadarix.bobblesdk.vertical_scrolling.data.ListItem
import com.quadarix.bobblesdk.vertical_scrolling.data.ListItem.AddOnItem
import com.quadarix.bobblesdk.vertical_scrolling.data.ListItem.ErrorItem
import com.quadarix.bobblesdk.vertical_scrolling.data.ListItem.HeaderItem
import com.quadarix.bobblesdk.vertical_scrolling.data.ListItem.LoadedItem
import com.quadarix.bobblesdk.vertical_scrolling.data.ListItem.ViewMoreItem
import com.quadarix.bobblesdk.vertical_scrolling.data.exceptions.EmptyResultException
import kotlinx.coroutines.launch
import com.quadarix.bobblesdk.vertical_scrolling.model.ContentStatus

/**
 * The callback builds the differ's config, so it decides which rows count as the same item and
 * which need rebinding. Binding casts this adapter to CreContentAdapter, so only subclasses of
 * that type can bind rows.
 */
abstract class BaseCategoryAdapter<CATEGORY : Any>(private val diffUtilItemCallback: DiffCallback<CATEGORY>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * While null, no onBind work is launched, but rows still bind from the differ's list.
     */
    var pagination: VerticalScrollingPagination<CATEGORY>? = null

    /**
     * Lazy, so the adapter is fully built before the differ gets it. The differ computes diffs off
     * the main thread and sends insert, remove and change notifications to this adapter through
     * the callback.
     */
    val asyncListDiffer: AsyncListDiffer<ListItem> by lazy {
        val adapterCallback = AdapterListUpdateCallback(this)
        AsyncDifferConfig.Builder(diffUtilItemCallback).build().run {
            AsyncListDiffer(adapterCallback, this)
        }
    }


    /**
     * Returns null for a position outside the current list, so binding that position binds no row.
     */
    fun getItem(position: Int) = asyncListDiffer.currentList.getOrNull(position)

    /**
     * The count comes from the differ's list, not from the pagination cache, and the two can
     * differ in length.
     */
    override fun getItemCount(): Int {
        return asyncListDiffer.currentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // The cache item is looked up with getOrNull by the same position, and the launched onBind
        // is not awaited, so it runs apart from the view binding below.
        pagination?.let { pagination ->
            pagination.cache.itemList.getOrNull(position)?.let { cre ->
                pagination.scope.launch { onBind(pagination, cre, position) }
            }
        }
        getItem(position)?.let { listItem ->
            this as CreContentAdapter
            // A model-defaults or gender payload on a non-content row ends binding, so those rows
            // keep their current views; content rows handle gender further down.
            val modelPayload = payloads.firstOrNull {
                (it is CreUiModelDefaults || it is GenderPreference) && holder !is ContentViewHolder
            }
            if (modelPayload != null) {
                return
            }

            when (holder) {
                is ContentViewHolder -> {
                    @Suppress("UNCHECKED_CAST")
                    val item = listItem as LoadedItem
                    val content = item.data as BobbleContent?
                    val viewType = item.viewType
                    val binding = holder.binding

                    // The progress bar is inflated from its stub only once and then kept on the
                    // holder. An image payload hides it and returns without rebinding the content.
                    if (payloads.contains(ContentViewHolder.PAYLOAD_IMAGE)) {
                        val progressView = holder.progressBar ?: (binding.progressStub.inflate() as ProgressBar).also {
                            holder.progressBar = it
                        }
                        progressView.isVisible = false
                        return
                    }

                    // A placeholder payload shows the same lazily inflated bar and returns.
                    if (payloads.contains(ContentViewHolder.PAYLOAD_PLACEHOLDER)) {
                        val progressView = holder.progressBar ?: (binding.progressStub.inflate() as ProgressBar).also {
                            holder.progressBar = it
                        }
                        progressView.isVisible = true
                        return
                    }
                    // A full bind hides any bar left from an earlier payload; a bar never inflated
                    // stays absent.
                    holder.progressBar?.isVisible = false

                    binding.contentView.contentRenderingContext = holder.renderingContext
                    val placeholder = holder.placeholder

                    // A row with no data shows the placeholder as its background instead of
                    // content.
                    if (content != null) {
                        val genderPayload = payloads.firstOrNull { it is GenderPreference }
                        // Without a gender payload the content always re-renders. With one, it
                        // re-renders only when the head is supported and the genders match or the
                        // content is unisex; any other content keeps its current rendering.
                        if (genderPayload == null || (content.isHeadSupported() &&
                            ((genderPayload as GenderPreference).gender == content.gender || content.gender == Gender.UNISEX))
                        ) {
                            binding.contentView.run {
                                // Clears a placeholder background that a bind of null data may
                                // have left on this reused view.
                                setBackground(null)
                                this.placeholder = placeholder
                                setContent(content, holder.itemLookup(viewType))
                                setOnTouchListener(ContentTouchListener(holder, content, viewType, binding, binding.root.context))
                            }
                        }
                    } else {
                        binding.contentView.setBackground(placeholder)
                    }
                }

                is HeaderTitleViewHolder -> {
                    val item = listItem as HeaderItem<CreCategory>
                    val binding = holder.binding as TextViewPairBinding
                    // Category types other than these three leave the subtitle text from an
                    // earlier bind.
                    when (val category = item.category.category) {
                        is RecentCategory -> {
                            binding.subtitleView.setText(R.string.cre_recent_title)
                        }

                        is RemoteCategory -> {
                            binding.subtitleView.setText(category.name)
                        }

                        is QueryCategory -> {
                            // Capitalises only the first character, so the query "cats" shows as
                            // "Cats".
                            binding.subtitleView.text = category.query.replaceFirstChar { it.uppercaseChar() }
                        }
                    }
                }

                is ViewMoreViewHolder -> {
                    val item = listItem as ViewMoreItem
                    val binding = holder.binding as ViewMoreBinding
                    // The listener is replaced on every bind so it sends the current item.
                    binding.viewMoreButton.setOnClickListener { holder.onViewMoreLoad.invoke(item) }

                    // The first bind of a holder, or a change of view type, resets the view; a
                    // holder reused for the same type keeps its state.
                    val isReusing = holder.viewMoreItem?.viewType == item.viewType
                    binding.root.run {
                        if (!isReusing) {
                            reset()
                        }
                        holder.viewMoreItem = item
                        // Set on each bind so an impression loads through the holder of the
                        // current item.
                        onImpression = {
                            holder.load()
                        }
                        // READY shows the label without a loader, LOADING swaps the label for the
                        // loader, and ERROR shows the retry label.
                        when (item.state) {
                            ContentStatus.READY -> {
                                binding.loader.isVisible = false
                                binding.viewMoreButton.setText(R.string.cre_view_more)
                            }

                            ContentStatus.LOADING -> {
                                binding.viewMoreButton.text = null
                                binding.loader.isVisible = true
                            }

                            ContentStatus.ERROR -> {
                                binding.loader.isVisible = false
                                binding.viewMoreButton.setText(R.string.cre_try_again)
                            }
                        }
                    }
                }

                is HeaderViewHolder -> {
                    val item = listItem as ErrorItem<*>
                    val binding = holder.binding as ErrorBinding
                    // Any payload refreshes only the loader for the item's state, leaving the icon
                    // and message as they are.
                    if (payloads.isNotEmpty()) {
                        holder.updateLoader(binding, item.state)
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        val category = item.data as CreCategory
                        val displayConfig = holder.displayConfig
                        when (category) {
                            is RecentCategory -> {
                                // takeIf turns a resource id of 0 into null, so no icon id 0 is
                                // passed on.
                                holder.showErrorIcon(displayConfig.noRecentPlaceholder.takeIf { it != 0 })
                                binding.messageView.setText(R.string.cre_no_recents)
                                binding.retryBtn.isVisible = false
                                binding.loader.isVisible = false
                            }

                            is QueryCategory -> {
                                // An empty result shows a message with the query and no retry
                                // button; every other query error offers a retry.
                                if (item.error is EmptyResultException) {
                                    val query = category.query
                                    holder.showErrorIcon(displayConfig.noStickersFoundResource.takeIf { it != 0 })
                                    binding.messageView.text = binding.root.context.resources.getString(R.string.cre_no_stickers_found, query)
                                    binding.retryBtn.isVisible = false
                                    binding.loader.isVisible = false
                                } else {
                                    holder.showErrorIcon(displayConfig.errorResource.takeIf { it != 0 })
                                    binding.messageView.setText(displayConfig.errorText)
                                    binding.retryBtn.isVisible = true
                                    holder.updateLoader(binding, item.state)
                                }
                            }

                            else -> {
                                holder.showErrorIcon(displayConfig.errorResource.takeIf { it != 0 })
                                binding.messageView.setText(displayConfig.errorText)
                                binding.retryBtn.isVisible = true
                                holder.updateLoader(binding, item.state)
                            }
                        }
                        // The retry listener is set for every category, even when the button is
                        // hidden.
                        binding.retryBtn.setOnClickListener(HeaderClickListener(holder, item))
                    }
                }

                is PlaceholderViewHolder -> {
                    // Sizes depend on position: with banners on, row 0 is the banner and row 1 a
                    // title line; without them, row 0 is the title line.
                    val isBannerEnabled = uiProperty.enableBannerPlaceholder
                    val width: Int
                    val height: Int

                    if (isBannerEnabled && position == 0) {
                        // Spans spanSize items plus the gaps between them, each gap two margins
                        // wide. With itemWidth 100, spanSize 3 and itemMargin 4: 300 + 2 × 8 =
                        // 316, and height = 316 × 450 / 1344 = 105 after integer division.
                        width = (holder.uiProperty.itemWidth * holder.uiProperty.spanSize) +
                                (holder.uiProperty.spanSize - 1) * (2 * holder.uiProperty.itemMargin)
                        height = ((width * 450) / 1344)
                    } else if (isBannerEnabled && position == 1 || !isBannerEnabled && position == 0) {
                        // With itemWidth 100 the width is 90.
                        width = (holder.uiProperty.itemWidth.toFloat() * 0.9f).toInt()
                        val tp = TextPaint()
                        tp.textSize = (holder.binding as ViewPairBinding).firstView.context.resources
                            .getDimension(R.dimen.cre_content_title_font_size)
                        tp.typeface = android.graphics.Typeface.create("sans-serif-medium", android.graphics.Typeface.NORMAL)
                        // The height is that of one laid-out line in the title font at that width,
                        // so the placeholder matches a title row.
                        val staticLayout = newStaticLayout(
                            "F",
                            tp,
                            width
                        )
                        height = staticLayout.height
                    } else {
                        // Every other placeholder is a square of one item width.
                        width = holder.uiProperty.itemWidth
                        height = width
                    }

                    holder.itemView.updateLayoutParams {
                        // Throws a ClassCastException if the item view's layout params are not
                        // MarginLayoutParams.
                        this as ViewGroup.MarginLayoutParams
                        this.width = width
                        this.height = height
                    }
                }

                is ItemInjectorViewHolder -> {
                    val item = listItem as AddOnItem
                    // With no nested holder nothing is bound; otherwise the injector gets the same
                    // position and payloads.
                    holder.nestedHolder?.let { nestedHolder ->
                        holder.injector.onBindViewHolder(nestedHolder, position, item.addOn, payloads)
                    }
                }
            }
        }
    }
}
