/*
 * A ConstraintLayout that shows categorised content as a row of category tabs kept in sync with a
 * grid RecyclerView, with an optional search box and head chooser panel. Construction inflates the
 * layout and turns styled attributes into DisplayConfig and UiProperty. load(Config) then stores
 * the config, configures the rendering context and starts loading content. The internal setup
 * methods wire the tab listener, tab sync, grid adapter and view-model event collection. Category
 * lists reach the tabs through updateCategories, which feeds an AsyncListDiffer whose update
 * callback adds, removes and retitles tabs, while CallbackSync holds actions back until tabs or
 * items are first populated.
 */
package com.quadarix.bobblesdk.cre_ui.sdk

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.whenStarted
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.pelbezo.R
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContent
import com.quadarix.bobblesdk.content_core.interfaces.ContentRenderingContext
import com.quadarix.bobblesdk.content_core.model.ContentMetadata
import com.quadarix.bobblesdk.content_core.sdk.ContentCoreSDK
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.DependencyResolver
import com.quadarix.bobblesdk.core.interfaces.head.ChooseHeadView
import com.quadarix.bobblesdk.core.interfaces.head.HeadFloatingIcon
import com.quadarix.bobblesdk.core.interfaces.logger.EventBuilder
import com.quadarix.bobblesdk.core.model.BobbleHead
import com.quadarix.bobblesdk.core.utils.BLog
import com.quadarix.bobblesdk.core.utils.dp
import com.quadarix.bobblesdk.core.utils.getLayoutInflater
import com.quadarix.bobblesdk.core.utils.getParentActivity
import com.quadarix.bobblesdk.core.utils.isLandscape
import com.quadarix.bobblesdk.core.utils.lifecycleOwner
import com.quadarix.bobblesdk.core.utils.renderUrl
import com.quadarix.bobblesdk.core.utils.viewModels
import com.quadarix.bobblesdk.cre_ui.databinding.ViewContentRecommendationBinding as CreFragmentBinding
import databinding.ItemCategoryTabBinding
import com.quadarix.bobblesdk.cre_ui.interfaces.CreContentShareListener
import com.quadarix.bobblesdk.cre_ui.interfaces.ItemInjector
import com.quadarix.bobblesdk.cre_ui.interfaces.ScrollInterceptable
import com.quadarix.bobblesdk.cre_ui.interfaces.UseCaseFactory
import com.quadarix.bobblesdk.cre_ui.model.category.CreCategory
import com.quadarix.bobblesdk.cre_ui.model.category.QueryCategory
import com.quadarix.bobblesdk.cre_ui.model.category.RecentCategory
import com.quadarix.bobblesdk.cre_ui.model.category.RemoteCategory
import com.quadarix.bobblesdk.cre_ui.presentation.model.CreUiModelDefaults
import com.quadarix.bobblesdk.cre_ui.presentation.model.UiProperty
import com.quadarix.bobblesdk.cre_ui.presentation.model.UiState
import com.quadarix.bobblesdk.cre_ui.presentation.ui.adapter.CreContentAdapter
import com.quadarix.bobblesdk.cre_ui.presentation.ui.diffutil.CreCategoryItemCallback
import com.quadarix.bobblesdk.cre_ui.presentation.ui.dialog.BobbleContentShareDialog
import com.quadarix.bobblesdk.cre_ui.presentation.view_model.ContentRecommendationViewModel
import com.quadarix.bobblesdk.cre_ui.presentation.views.ContentSearchBarView
import com.quadarix.bobblesdk.cre_ui.singletons.InteractionNames
import com.quadarix.bobblesdk.cre_ui.utils.CollapsibleViewTouchListener
import com.quadarix.bobblesdk.cre_ui.utils.InterceptableTabLayoutUtils
import com.quadarix.bobblesdk.vertical_scrolling.sdk.DiffCallback
import com.quadarix.bobblesdk.vertical_scrolling.tabsync.TabSyncController
import kotlinx.coroutines.launch

class ContentRecommendationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {
    companion object {
        const val TAG = "CRView"

        /**
         * The head chooser's cancel button: closes the chooser panel.
         */
        @JvmStatic
        fun onHeadCancelClicked(view: ContentRecommendationView, v: View?) {
            // Goes through the same teardown as the cancel listener set in setupHeadChooserPanel,
            // so both paths leave the panel in the same state.
            view.removeHeadChoosePanel()
        }
    }

    /**
     * Backing field for renderingContext; null until the getter first runs or a caller assigns
     * one.
     */
    private var _renderingContext: ContentRenderingContext? = null

    /**
     * True only when this view created the context itself; destroy() disposes the context only in
     * that case, so a context supplied from outside is left alive.
     */
    internal var isRenderingContextOwned = false
    /**
     * The first read with nothing assigned creates a new instance through ContentCoreSDK and marks
     * it owned. Later reads return that same instance. Assigning a value replaces it and clears
     * ownership.
     */
    var renderingContext: ContentRenderingContext
        get() {
            return _renderingContext ?: run {
                isRenderingContextOwned = true
                ContentCoreSDK.newContentRenderingInstance().also {
                    _renderingContext = it
                }
            }
        }
        set(value) {
            isRenderingContextOwned = false
            _renderingContext = value
        }
    /**
     * Both delegates resolve from the hosting view tree; the lifecycle owner's scope runs every
     * coroutine this view launches.
     */
    internal val viewModel: ContentRecommendationViewModel by viewModels()
    private val lifecycleOwner: LifecycleOwner by lifecycleOwner()
    /**
     * Set only by load(); setupRecyclerView and the diffUtil lazy read it, so load must run before
     * them or the lateinit access throws.
     */
    internal lateinit var config: Config
    internal lateinit var binding: CreFragmentBinding
    /**
     * Set to true in setUp; a caller can set it to false so that detaching from the window skips
     * destroy().
     */
    var canDestroy: Boolean = false
    private lateinit var headPanelThemeParams: ChooseHeadView.ThemeParams
    private lateinit var slideToCollapseCoordinator: CollapsibleViewTouchListener
    internal lateinit var tabLayoutMediator: TabSyncController
    /**
     * Together with isTabClicked, this picks the change type reported in the category-viewed
     * event: the first selection wins over a click, and a click wins over any other cause.
     */
    private var isFirstTime = true
    private var isTabClicked: Boolean = false
    /**
     * callbackSync gates scrolling and head-mode work on the tab and item lists;
     * otfCloseCallbackSync is reset when an OTF tab's close button is tapped.
     */
    internal lateinit var callbackSync: CallbackSync
    internal lateinit var otfCloseCallbackSync: CallbackSync
    internal lateinit var callbackSyncList: List<CallbackSync>
    /**
     * Built on first use from the use-case factory's comparisons plus the item injector's
     * comparison when one is configured, so config must already be loaded.
     */
    private val diffUtil by lazy {
        val comparisonUseCase = config.useCaseFactory.comparisonUseCase
        DiffCallback(comparisonUseCase.getItemComparison(), comparisonUseCase.getHeaderComparison(), config.itemInjector?.comparison, comparisonUseCase.getErrorComparison())
    }
    private lateinit var displayConfig: DisplayConfig
    /**
     * Read from attributes in setUp; applyThemeParams uses it to choose between tinting the tab
     * background and painting a plain colour.
     */
    private var topBarRoundCurved: Boolean = false
    internal lateinit var uiProperty: UiProperty
    internal var adapter: CreContentAdapter? = null
    private lateinit var tabLayoutListener: DetachableTabLayoutListener
    /**
     * Selected tabs use the selected title colour and all other tabs the unselected one. It reads
     * displayConfig, so it must not be touched before setUp finishes.
     */
    val colorStateList by lazy {
        ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf(-android.R.attr.state_selected)),
            intArrayOf(displayConfig.tabTitleSelectedColor, displayConfig.tabTitleUnselectedColor)
        )
    }
    private lateinit var adapterInteractionCallback: AdapterInteractionCallback
    private lateinit var categoryListUpdateCallback: ListUpdateCallback
    private lateinit var asyncListDiffer: AsyncListDiffer<CreCategory>
    var searchViewAddListener: ((ContentSearchBarView) -> Unit)? = null
    internal var searchBarView: ContentSearchBarView? = null
    /**
     * While true, the grid's layout manager reports that it cannot scroll vertically; showLoading
     * sets it and restoreRecyclerView clears it.
     */
    private var isRecyclerViewScrollDisabled = false
    var headCreateListener: (() -> Unit)? = null
    var contentShareListener: CreContentShareListener? = null

    init {
        inflate(context, R.layout.view_content_recommendation, this)
        setUp(context, attrs)
    }

    /**
     * Order matters here: binding must exist before the helpers that take its views, and the tab
     * listener and list callback are built last because they reference fields set above.
     */
    private fun setUp(context: Context, attrs: AttributeSet?) {
        binding = CreFragmentBinding.bind(this)
        canDestroy = true
        headPanelThemeParams = ChooseHeadView.ThemeParams()
        slideToCollapseCoordinator = CollapsibleViewTouchListener(binding.tabLayout, binding.searchBox)
        tabLayoutMediator = TabSyncController(
            binding.recyclerView,
            binding.tabLayout,
        )
        callbackSync = CallbackSync()
        otfCloseCallbackSync = CallbackSync()
        callbackSyncList = listOf(callbackSync, otfCloseCallbackSync)
        // Attributes are read by styleable index, each with a library colour, resource or literal
        // as fallback; the array is recycled once all values are read.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ContentRecommendationView)

        val placeHolderColor =
            typedArray.getColor(25, ContextCompat.getColor(context, R.color.cre_placeholder))
        binding.categorySkeletonView.setPlaceholderColor(typedArray.getColor(32, ContextCompat.getColor(context, R.color.cre_placeholder)))
        val primaryColor =
            typedArray.getColor(26, ContextCompat.getColor(context, R.color.cre_primary_color))

        // The head panel theme is read only when the chooser is enabled; otherwise ThemeParams
        // keeps its own defaults.
        val enableHeadChooserView = typedArray.getBoolean(3, false)
        if (enableHeadChooserView) {
            processHeadPanelTheme(typedArray)
        }
        val topBarColor = typedArray.getColor(29, ContextCompat.getColor(context, R.color.cre_top_bar))
        val headerColor = typedArray.getColor(27, ContextCompat.getColor(context, R.color.cre_header_title))
        val headerUnselectedColor = typedArray.getColor(28, ContextCompat.getColor(context,
            R.color.cre_header_unselected_title))
        val errorColor = typedArray.getColor(7, ContextCompat.getColor(context, R.color.cre_error_text))
        val errorResource = typedArray.getResourceId(5, 0)
        val noRecentResource = typedArray.getResourceId(17, 0)
        val noStickersFoundResource = typedArray.getResourceId(18, 0)
        val columnCount = typedArray.getInt(1, 3)
        val buttonColor = typedArray.getColor(34, ContextCompat.getColor(context, R.color.cre_view_more_button_color))
        val buttonStorkeColor = typedArray.getColor(36, primaryColor)
        val tabTitleColor = typedArray.getColor(15, ContextCompat.getColor(context, R.color.cre_tab_title_color))
        val dividerColor = typedArray.getColor(2, ContextCompat.getColor(context, R.color.cre_divider_color))
        // In landscape the attribute is ignored and -1f is stored, the same sentinel used when the
        // attribute is absent.
        val buttonWidth = if (!context.isLandscape()) typedArray.getDimension(35, -1f) else -1f
        val errorText = typedArray.getResourceId(6, R.string.cre_error)
        val otfHeight = typedArray.getDimension(19, -1f)
        val otfBgResource = typedArray.getResourceId(20, 0)
        val otfCrossButtonWidth = typedArray.getInt(22, 0)
        val otfIconVisibility = typedArray.getBoolean(23, true)
        val otfTextColor = typedArray.getColor(24, 0)
        val otfCrossButtonResource = typedArray.getResourceId(21, 0)
        val hideRecentTitle = typedArray.getBoolean(16, false)
        val enableSearch = typedArray.getBoolean(4, false)
        displayConfig = DisplayConfig(
            primaryColor = primaryColor,
            tabTitleSelectedColor = headerColor,
            tabTitleUnselectedColor = headerUnselectedColor,
            dividerColor = dividerColor,
            headerColor = tabTitleColor,
            errorTextColor = errorColor,
            placeholderColor = placeHolderColor,
            viewMoreButtonColor = buttonColor,
            viewMoreStrokeColor = buttonStorkeColor,
            errorResource = errorResource,
            noRecentPlaceholder = noRecentResource,
            noStickersFoundResource = noStickersFoundResource,
            columnCount = columnCount,
            viewMoreButtonWidth = buttonWidth,
            errorText = errorText,
            otfBackgroundHeight = otfHeight,
            otfBackgroundResource = otfBgResource,
            otfCrossButtonWidth = otfCrossButtonWidth,
            otfIconVisibility = otfIconVisibility,
            otfTextColor = otfTextColor,
            otfCrossButtonResource = otfCrossButtonResource,
            enableHeadChooserView = enableHeadChooserView,
            topBarBackgroundColor = topBarColor,
            hideRecentTitle = hideRecentTitle,
            enableSearch = enableSearch,
        )
        // With the attribute absent, the background becomes colour 0, which is fully transparent.
        setBackgroundColor(typedArray.getColor(0, 0))
        topBarRoundCurved = typedArray.getBoolean(33, true)
        val topBarElevation = typedArray.getDimension(
            30,
            context.resources.getDimension(R.dimen.cre_top_bar_elevation),
        )
        val topBarHeight = typedArray.getDimension(31, -1f)
        typedArray.recycle()

        // -1f means the attribute was not set, so the tab layout keeps its inflated height.
        if (topBarHeight != -1f) {
            binding.tabLayout.layoutParams.height = topBarHeight.toInt()
        }
        binding.tabLayout.setSelectedTabIndicatorColor(displayConfig.primaryColor)

        // The curved style hides the divider and tints a drawable background; the flat style keeps
        // the divider and paints a solid colour.
        if (topBarRoundCurved) {
            binding.divider.visibility = View.GONE
            binding.topBarBackground.setBackgroundResource(R.drawable.cre_top_bar_background)
            DrawableCompat.setTint(binding.topBarBackground.background, topBarColor)
        }
        else {
            binding.divider.setBackgroundColor(displayConfig.dividerColor)
            binding.topBarBackground.setBackgroundColor(topBarColor)
        }
        addElevationToTopBarElements(topBarElevation)

        // compute layout properties
        var rvColumnCount = displayConfig.columnCount
        // Portrait keeps the configured column count and derives the item size; landscape keeps a
        // fixed item size and derives the column count and margin.
        var innerMargin = context.resources.getDimension(R.dimen.bobble_cre_item_margin).toInt()
        val widthInPx = context.resources.displayMetrics.widthPixels
        val isLandscapeMode: Boolean
        val itemSize: Int
        // Example: width 1080 px, margin 8, 3 columns gives (1080 - 8*3*2) / 3 = 344 px per item.
        if (!context.isLandscape()) {
            itemSize = (widthInPx - (innerMargin * rvColumnCount * 2)) / rvColumnCount
            isLandscapeMode = false
        } else {
            itemSize = context.resources.getDimension(R.dimen.bobble_cre_item_size_landscape)
                .toInt()
            // Example: width 1080, margin 8, item 100 gives floor(1080 / 116) = 9 columns; the
            // next line spreads the spare space, (1080 - 900) / 18 = 10 px per side.
            rvColumnCount = Math.floor((widthInPx * 1f / (innerMargin * 2 + itemSize)).toDouble())
                .toInt()
            innerMargin = ((widthInPx - (rvColumnCount * itemSize)) * 1f / (rvColumnCount * 2)).toInt()
            isLandscapeMode = true
        }

        // Create ui Property object
        uiProperty = UiProperty(
            rvColumnCount,
            itemSize,
            innerMargin,
            isLandscapeMode,
            !isLandscapeMode,
        )
        // tab listener for tab selected
        tabLayoutListener = object : DetachableTabLayoutListener() {
            // Runs only while the listener is attached. It records the selected index in the view
            // model even when no event can be logged.
            override fun onTabChanged(tab: TabLayout.Tab) {
                val tabChangeType = when {
                    isFirstTime -> {
                        isFirstTime = false
                        3
                    }

                    isTabClicked -> {
                        isTabClicked = false
                        2
                    }

                    else -> 1
                }
                // The selected index is stored before any check, so later tab and list rebuilds
                // restore this position.
                val tabIndex = tab.position
                viewModel.selectedCategoryIndex = tabIndex
                // sending category viewed event
                val state = viewModel.uiState.value
                // The event is skipped unless the state is Loaded and the tab index exists in its
                // item list.
                if (state is UiState.Loaded) {
                    val id = state.items.getOrNull(tabIndex)?.id ?: return
                    with(viewModel) {
                        val screenName = config.screenName
                        val locale = this.sessionId
                        val otf = config.otf
                        val isKeyboardView = config.isKeyboardView
                        // The default screen name from Config is "unknown"; the event is still
                        // sent, with a warning logged first.
                        if (screenName == "unknown") {
                            BLog.warnMissingEventParam("content_category_viewed", "screenName")
                        }
                        EventBuilder()
                            .withEventName("content_category_viewed")
                            .withEventAction("feature")
                            .withSessionId(isKeyboardView)
                            .withScreenName(screenName)
                            .withPackageName(isKeyboardView)
                            .addLabelParam("content_category_id", id)
                            .addLabelParam("locale", locale).apply {
                                addLabelParam("flow", InteractionNames.interactionName(tabChangeType))
                                // When the core config asks to hide OTF text, only a flag saying
                                // whether it is non-empty is sent; otherwise the text is sent,
                                // with an empty default.
                                if (ContentCoreSDK.contentCoreConfig?.hideOtfInEvents == true) {
                                    addLabelParam(
                                        "is_otf_present",
                                        otf.isNotEmpty()
                                    )
                                } else {
                                    addLabelParam("otf_text", otf, "")
                                }
                            }.log()
                    }
                }
            }
        }
        adapterInteractionCallback = AdapterInteractionCallback(this)
        // diff adapter listener
        categoryListUpdateCallback = object : ListUpdateCallback {
            // The listener is detached so that tabs added here do not report a selection. The tab
            // is inserted at the same index it has in the differ's list, which already holds the
            // submitted list while these callbacks run.
            override fun onInserted(position: Int, count: Int) {
                tabLayoutListener.detach()
                // adding tabs
                for (i in position until position + count) {
                    binding.tabLayout.addTab(createTab(binding.tabLayout,asyncListDiffer.currentList[i]),i)
                }
                // updating to new recycler position
                updateRecyclerViewWrtTabPosition()
                tabLayoutListener.attach()
            }

            override fun onRemoved(position: Int, count: Int) {
                tabLayoutListener.detach()
                // removing tabs
                for (i in position until position + count) {
                    // Removing at the fixed start position count times takes out the whole range,
                    // because each removal shifts the later tabs down by one.
                    binding.tabLayout.removeTabAt(position)
                }
                updateRecyclerViewWrtTabPosition()
                tabLayoutListener.attach()
            }

            // A move becomes a removal plus a re-insertion, which builds a fresh tab from the item
            // now at the target index.
            override fun onMoved(fromPosition: Int, toPosition: Int) {
                tabLayoutListener.detach()
                // remove and add back
                onRemoved(fromPosition, 1)
                onInserted(toPosition, 1)
                tabLayoutListener.attach()
            }

            // Only QueryCategory tabs are retitled in place; other changed categories keep their
            // existing tab views.
            override fun onChanged(position: Int, count: Int, payload: Any?) {
                // change tab name of query type,if present
                val item = asyncListDiffer.currentList[position]
                if (item is QueryCategory) {
                    val tabAtPosition = binding.tabLayout.getTabAt(position)
                    tabAtPosition?.customView?.let {
                        val tabTitle = ItemCategoryTabBinding.bind(it).title
                        tabTitle.text = item.query.replaceFirstChar(Char::uppercaseChar).ellipsize(15)
                    }
                }
            }

            // Clamps the stored selection to the new list. Example: selected 5 with 3 categories
            // becomes 2. The scroll waits in callbackSync until the item list has been populated.
            private fun updateRecyclerViewWrtTabPosition() {
                var tabIndex = viewModel.selectedCategoryIndex
                val maxIndex = asyncListDiffer.currentList.size-1
                tabIndex = if (tabIndex > maxIndex) maxIndex else tabIndex
                callbackSync.doOnRecyclerViewLayout(UpdateRecyclerViewWrtTabPosition(this@ContentRecommendationView, tabIndex))
            }

        }
        // helper diff
        asyncListDiffer = AsyncListDiffer(
            categoryListUpdateCallback,
            AsyncDifferConfig.Builder(CreCategoryItemCallback() as DiffUtil.ItemCallback<CreCategory>).build(),
        )
    }

    // initial setup functions.

    private fun addElevationToTopBarElements(dp: Float) {
        binding.searchBox.elevation = dp + 0.5f.dp
        binding.topBarBackground.elevation = dp
        binding.tabLayout.elevation = dp
        binding.headChooserDivider.elevation = dp
        binding.headChooserIcon.elevation = dp
        binding.headChooserIconCancel.elevation = dp
    }

    /**
     * Each colour falls back to the value ThemeParams already holds, so attributes left unset keep
     * its defaults.
     */
    private fun processHeadPanelTheme(typedArray: TypedArray) {
        headPanelThemeParams.apply {
            primaryColor =
                typedArray.getColor(12, primaryColor)
            backgroundColor = typedArray.getColor(8, backgroundColor)
            topBarColor = typedArray.getColor(14, topBarColor)
            itemTextColor = typedArray.getColor(11, itemTextColor)
            titleTextColor =
                typedArray.getColor(13, titleTextColor)
            itemBackgroundColor = typedArray.getColor(9, itemBackgroundColor)
            borderColor =
                typedArray.getColor(10, borderColor)
        }
    }

    internal fun setupSearchBar() {
        // Collapsing hides the search text and hint and stores the text; expanding puts both back,
        // so nothing typed is lost.
        slideToCollapseCoordinator.collapseListener = object :
            CollapsibleViewTouchListener.CollapseListener {
            // The hint is captured when this listener object is created, so later hint changes are
            // not restored on expand.
            private val hint = binding.searchBox.hint
            private var lastObservedText: String? = null
            override fun onCollapsed() {
                binding.searchBox.hint = null
                lastObservedText = binding.searchBox.text?.toString()
                binding.searchBox.setText(null)
            }

            override fun onExpanded() {
                binding.searchBox.setText(lastObservedText)
                binding.searchBox.hint = hint
            }
        }

        // A tap starts search through the view model; the box only opens the search flow.
        binding.searchBox.setOnClickListener {
            viewModel.initiateSearch()
        }
    }

    fun performSearch(searchString : String) {
        viewModel.performSearch(searchString)
    }

    internal fun setupTabLayout() {
        binding.tabLayout.addOnTabSelectedListener(tabLayoutListener)
    }

    /**
     * Collection runs in the lifecycle scope. A tab click sets a flag that the next onTabChanged
     * reads and clears, so the event reports that change as a click.
     */
    internal fun setupTabSyncMediator() {
        // observing tab sync
        lifecycleOwner.lifecycleScope.launch {
            viewModel.observeTabSync(this@ContentRecommendationView)
        }
        // recording if tab clicked
        tabLayoutMediator.registerOnTabClickListener { _, _ ->
            isTabClicked = true
        }
    }

    /**
     * Needs config and renderingContext: the adapter takes the rendering context, the item
     * injector's adapter and the diff callback, which reads config.
     */
    internal fun setupRecyclerView() {
        binding.recyclerView.setHasFixedSize(true)
        adapter = CreContentAdapter(
            renderingContext = renderingContext,
            displayConfig = displayConfig,
            uiProperty = uiProperty,
            diffUtilItemCallback = diffUtil,
            interactionCallback = adapterInteractionCallback,
            addOnAdapter = config.itemInjector?.adapter,
        )
        // A dedicated pool caps recycled views per view type: type 1 keeps as many as spanSize and
        // types 0, 4 and 2 keep one each.
        val recyclerViewPool = RecyclerView.RecycledViewPool()
        with(recyclerViewPool) {
            setMaxRecycledViews(1, uiProperty.spanSize)
            setMaxRecycledViews(0, 1)
            setMaxRecycledViews(4, 1)
            setMaxRecycledViews(2, 1)
        }
        binding.recyclerView.setRecycledViewPool(recyclerViewPool)
        binding.recyclerView.setItemViewCacheSize(uiProperty.spanSize)
        binding.recyclerView.adapter = adapter
        // Span count comes from the adapter's uiProperty. Vertical scrolling is turned off while
        // the loading placeholder shows, and the adapter's span lookup decides each item's width.
        binding.recyclerView.layoutManager =
            object : GridLayoutManager(context, adapter!!.uiProperty.spanSize) {
                override fun canScrollVertically() = !isRecyclerViewScrollDisabled
            }.apply { spanSizeLookup = adapter?.getSpanSizeLookup() }
        // The view model's scroll manager drives pagination on the adapter.
        adapter?.pagination = viewModel.scrollManager

    }

    /**
     * The icon and divider show only when the chooser is enabled by attribute and its dependent
     * view can be resolved. The cancel button always starts hidden.
     */
    internal fun setupHeadChooserPanel() {
        val showHeadChooser =
            displayConfig.enableHeadChooserView && binding.headChooserIcon.isDependentViewAvailable()
        binding.headChooserIcon.visibility = if (showHeadChooser) View.VISIBLE else View.GONE
        binding.headChooserDivider.visibility = if (showHeadChooser) View.VISIBLE else View.GONE
        binding.headChooserIconCancel.visibility = View.GONE
        if (!showHeadChooser) {
            return
        }
        binding.headChooserDivider.setBackgroundColor(displayConfig.dividerColor)

        // If no HeadFloatingIcon is available, the icon stays visible but no listeners are wired.
        val headFloatingIcon = binding.headChooserIcon.getDependentView(HeadFloatingIcon::class.java) ?: return
        headFloatingIcon.setPrimaryColor(displayConfig.primaryColor)
        binding.headChooserIconCancel.setOnClickListener {
            removeHeadChoosePanel()
        }
        headFloatingIcon.setOnHeadPanelOpenListener(object :
            HeadFloatingIcon.HeadFloatingIconListener {
            override fun onOpenChooseHeadPanel() {
                addHeadChoosePanel()
            }

            override fun onLaunchTorviRelFlow() {
                removeHeadChoosePanel()
                headCreateListener?.invoke()
            }
        })
    }

    /**
     * The icon is made INVISIBLE rather than GONE, so it keeps its space while the cancel button
     * takes its place.
     */
    private fun addHeadChoosePanel() {
        binding.headChooserIcon.visibility = View.INVISIBLE
        binding.headChooserIconCancel.visibility = View.VISIBLE
        val chooseHeadView = DependencyResolver.newChooseHeadView(context, headPanelThemeParams)
        if (chooseHeadView == null) {
            return
        }
        chooseHeadView.setChooseHeadInterface(object :
            ChooseHeadView.ChooseHeadViewListener {
            override fun openCameraView() {
                removeHeadChoosePanel()
                headCreateListener?.invoke()
            }

            override fun closeChooseHeadUi() {
                removeHeadChoosePanel()
            }
        })
        // The frame is cleared first, so repeated opens never stack panels.
        binding.headChooserFrame.removeAllViews()
        chooseHeadView.id = View.generateViewId()
        binding.headChooserFrame.visibility = View.VISIBLE
        binding.headChooserFrame.addView(chooseHeadView)
        // Layout params are changed after addView, because addView gives the child default params,
        // so the cast is safe here.
        chooseHeadView.layoutParams = (chooseHeadView.layoutParams
                as ViewGroup.LayoutParams).apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT;height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    /**
     * Restores the closed state set up in setupHeadChooserPanel: empty hidden frame, cancel
     * hidden, chooser icon visible.
     */
    private fun removeHeadChoosePanel() {
        binding.headChooserFrame.removeAllViews()
        binding.headChooserFrame.visibility = View.GONE
        binding.headChooserIconCancel.visibility = View.GONE
        binding.headChooserIcon.visibility = View.VISIBLE
    }

    /**
     * Screen name, package and keyboard flag are copied into the rendering context before loading
     * starts.
     */
    fun load(config: Config) {
        this.config = config
        renderingContext.apply {
            screenName = config.screenName
            packageName = config.containerApp
            isKeyboardView = config.isKeyboardView
        }
        applyThemeParams(config)
        lifecycleOwner.lifecycleScope.launch {
            // The block runs while the owner is at least CREATED and is cancelled when the owner
            // is destroyed.
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                loadContent(config)
            }
        }
    }

    /**
     * Only values set in Config override the attribute-based theme; null fields leave it
     * unchanged.
     */
    private fun applyThemeParams(config: Config) {
        config.topBarBackgroundColor?.let {
            if (topBarRoundCurved) {
                DrawableCompat.setTint(binding.tabLayout.background, it)
            } else binding.tabLayout.setBackgroundColor(it)
        }
        config.placeholderColor?.let {
            displayConfig.placeholderColor = it
        }
        config.topBarPlaceholderColor?.let {
            binding.categorySkeletonView.setPlaceholderColor(it)
        }
        // The banner placeholder stays off in landscape even when Config enables it.
        uiProperty.enableBannerPlaceholder = config.enableBannerPlaceholder && !context.isLandscape()
    }

    /**
     * Shows the category skeleton, hides search and freezes the grid; restoreRecyclerView undoes
     * the grid part.
     */
    private fun showLoading() {
        binding.searchBox.isVisible = false
        binding.categorySkeletonView.isVisible = true
        setRecyclerViewInDummyMode()
    }

    // configuration updating

    internal fun updateCategories(items: UiState<CreCategory>) {
        // The search box and the tab layout's swipe-to-collapse handling both follow the
        // enableSearch attribute, and are turned on or off together.
        binding.searchBox.isVisible = displayConfig.enableSearch
        // set touch listener on tab layout if search is enabled
        if (displayConfig.enableSearch) {
            // enhance the tab layout interactivity by allowing users to expand/collapse search view
            with(slideToCollapseCoordinator) {
                tabLayout.setOnTouchListener(this)
                tabLayout.setOnScrollChangeListener(this)
                (tabLayout as? ScrollInterceptable)?.onInterceptTouchListener = this
            }
        } else {
            slideToCollapseCoordinator.tabLayout.setOnTouchListener(null)
            // restore the old behavior
            InterceptableTabLayoutUtils.clearScrollListener(slideToCollapseCoordinator.tabLayout)
            // restore the old behavior
            (slideToCollapseCoordinator.tabLayout as? ScrollInterceptable)?.onInterceptTouchListener = null
        }

        // The skeleton is hidden first; a Placeholder state shows it again through showLoading.
        binding.categorySkeletonView.visibility = View.GONE
        when (items) {
            is UiState.Loaded -> {
                // Once the differ commits the new list, callbackSync learns that tabs are ready
                // and runs the actions it queued for that.
                populateTabView(items.items) { callbackSync.onTabViewPopulated() }
            }

            is UiState.Placeholder -> {
                showLoading()
            }

            else -> {
            }
        }
    }

    fun updateHeadContentMetaData(primaryHead: BobbleHead? = null, secondaryHead: BobbleHead? = null) {
        viewModel.updateHeadMetadata(primaryHead, secondaryHead)
    }

    /**
     * Held in callbackSync until the item list has been populated, then runs on the view model.
     */
    fun switchToHeadEnabledContent() {
        callbackSync.doOnRecyclerViewLayout {
            viewModel.switchToHeadEnabled()
        }
    }


    fun setOtfText(otfText : String?) {
        viewModel.updateOtf(otfText)
    }

    /**
     * The DEFAULT payload makes every bound item rebind for the new metadata without full
     * recreation.
     */
    internal fun updateAdapter(defaultMetadata: ContentMetadata?) {
        adapter?.defaultMetadata = defaultMetadata
        adapter?.notifyItemRangeChanged(0, adapter?.itemCount ?: 0, CreUiModelDefaults.DEFAULT)
    }

    internal fun updateSearchAdapter(alternateMetadata: ContentMetadata?) {
        adapter?.alternateMetadata = alternateMetadata
        adapter?.notifyItemRangeChanged(0, adapter?.itemCount ?: 0, CreUiModelDefaults.DEFAULT)
    }

    /**
     * Initialize content view and start listening for UI observer events.
     */

    internal fun setupListeners() = lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.whenStarted {
            viewModel.collectViewModelEvents(this@ContentRecommendationView)
        }
    }

    // helper functions

    internal fun focusRecyclerViewToIndex(index: Int) {
        // GridLayoutManager extends LinearLayoutManager, so the cast succeeds for the grid set up
        // here.
        val layoutManager =  binding.recyclerView.layoutManager as? LinearLayoutManager ?: return
        val firstVisibleItemIndex: Int = layoutManager.findFirstCompletelyVisibleItemPosition()
        val lastVisibleItemIndex: Int  = layoutManager.findLastCompletelyVisibleItemPosition()
        // Scrolls only when the target is not fully visible. Example: fully visible 6..14 and
        // index 3 scrolls; index 10 does not. With nothing fully visible both bounds are -1, so
        // any index of 0 or more scrolls.
        if (index < firstVisibleItemIndex || index > lastVisibleItemIndex) {
            binding.recyclerView.smoothScrollToPosition(index)
        }
    }

    /**
     * Inflates a custom tab view without attaching it, then styles it by category type; unknown
     * types keep the default layout with only the title colours applied.
     */
    private fun createTab(tabLayout: TabLayout, item: CreCategory): TabLayout.Tab {
        val newTab: TabLayout.Tab = tabLayout.newTab()
        val categoryTabBinding =
            ItemCategoryTabBinding.bind(
                getLayoutInflater().inflate(R.layout.item_category_tab, binding.tabLayout, false)
            )
        newTab.customView = categoryTabBinding.root
        val tabTitle = categoryTabBinding.title
        tabTitle.setTextColor(colorStateList)
        when (item) {
            is RemoteCategory -> {
                with (categoryTabBinding.icon) {
                    // A missing icon or name hides that part of the tab instead of leaving an
                    // empty slot.
                    item.icon?.let {
                        renderUrl(it)
                        visibility = View.VISIBLE
                    } ?: run {
                        visibility =
                            View.GONE
                    }
                }
                with(tabTitle) {
                    item.name?.let {
                        text = it
                        visibility = View.VISIBLE
                    } ?: run {
                        visibility =
                            View.GONE
                    }
                }

            }
            is RecentCategory -> {
                // The recent tab shows a fixed icon, and its title only when hideRecentTitle is
                // false.
                if (displayConfig.hideRecentTitle) tabTitle.visibility= View.GONE else tabTitle.setText(R.string.cre_recent_title)
                categoryTabBinding.icon.setImageResource(R.drawable.cre_recent_padded_icon)
            }

            is QueryCategory -> {
                tabTitle.text = item.query.replaceFirstChar(Char::uppercaseChar).ellipsize(15)
                // Each OTF override applies only when the attribute was set; -1f height and 0
                // resources or colour keep the inflated defaults.
                if (displayConfig.otfBackgroundHeight != -1f) {
                    categoryTabBinding.root.layoutParams.height =
                        displayConfig.otfBackgroundHeight.toInt()
                }
                categoryTabBinding.root.background =
                    if (displayConfig.otfBackgroundResource != 0) {
                        ContextCompat.getDrawable(context, displayConfig.otfBackgroundResource)
                    } else {
                        null
                    }
                if (displayConfig.otfTextColor != 0) {
                    tabTitle.setTextColor(displayConfig.otfTextColor)
                }
                if (displayConfig.otfCrossButtonResource != 0) {
                    categoryTabBinding.cross.setImageResource(displayConfig.otfCrossButtonResource)
                }
                // The cross width always comes from the attribute, and 0 is written as is when the
                // attribute is unset.
                categoryTabBinding.cross.layoutParams.width = displayConfig.otfCrossButtonWidth
                categoryTabBinding.icon.setImageResource(R.drawable.cre_otf_tab_padded_icon)
                if (!displayConfig.otfIconVisibility) {
                    categoryTabBinding.icon.visibility = View.GONE
                } else {
                    categoryTabBinding.icon.visibility = View.VISIBLE
                }
                categoryTabBinding.cross.visibility = View.VISIBLE
                // Resetting first drops actions queued for the old OTF state before the view model
                // collapses this category.
                categoryTabBinding.cross.setOnClickListener {
                    // if collected cleaning up argument lambdas
                    otfCloseCallbackSync.reset()
                    viewModel.collapseCategory(item)
                }
            }

            else -> {
                // do nothing
            }
        }
        return newTab
    }

    /**
     * The listener is detached around submitList, and each diff callback detaches and re-attaches
     * it around its own tab changes.
     */
    private fun populateTabView(items: List<CreCategory>,  updateRecyclerView: () -> Unit) {
        tabLayoutListener.detach()
        asyncListDiffer.submitList(items) {
            // Added in a block to pass updateRecyclerView as block function
            updateRecyclerView.invoke()
        }
        tabLayoutListener.attach()
    }

    /**
     * Removing the item animator and blocking scrolling stops placeholder content from animating
     * or being scrolled.
     */
    private fun setRecyclerViewInDummyMode() {
        binding.recyclerView.itemAnimator = null
        isRecyclerViewScrollDisabled = true
    }

    internal fun restoreRecyclerView() {
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        isRecyclerViewScrollDisabled = false
    }

    /**
     * Strings shorter than the limit are unchanged. Longer ones are cut to maxLetters and end in
     * an ellipsis; a 19-letter query becomes 15 letters plus the ellipsis, and one of exactly 15
     * letters also gains it.
     */
    private fun String.ellipsize(maxLetters: Int): String =
        if (length < maxLetters) {
            this
        } else {
            substring(0, maxLetters) + '\u2026'
        }

    /**
     * Only a context this view created is disposed. The grid's scroll state is saved in the view
     * model either way.
     */
    fun destroy() {
        if (isRenderingContextOwned) {
            _renderingContext?.dispose()
        }
        saveRecyclerViewStateInViewModel()
    }

    /**
     * Null is stored when no layout manager is set.
     */
    private fun saveRecyclerViewStateInViewModel() {
        viewModel.savedState = binding.recyclerView.layoutManager?.onSaveInstanceState()
    }

    /**
     * destroy() runs before super, so the layout manager state is saved while the view is still
     * attached.
     */
    override fun onDetachedFromWindow() {
        if (canDestroy) {
            destroy()
        }
        super.onDetachedFromWindow()
    }

    internal fun openStickerPreviewDialogActivity(
        content: BobbleContent,
        metaData: ContentMetadata?,
    ) {
        // Nothing is shown when no parent activity can be found from the context.
        context.getParentActivity()?.let {
            BobbleContentShareDialog(
                it,
                content,
                metaData,
                coroutineScope = lifecycleOwner.lifecycleScope,
            ).show()
        }
    }

    // data classes


    data class DeepLink(
        val contentCategoryId: Int? = null,
    )

    /**
     * Filled in by the caller before load(); the nullable colours override attribute values only
     * when set.
     */
    class Config(val useCaseFactory: UseCaseFactory) {
        var primaryHead : BobbleHead? = null
        var secondaryHead : BobbleHead? = null
        /**
         * Defaults to the host application's own package name.
         */
        var containerApp: String? = BobbleCoreSDK.applicationContext.packageName
        var supportedMimeTypes: List<String> = listOf()
        var itemInjector: ItemInjector? = null
        var otf: String = ""
        var deepLink: DeepLink? = null
        var isKeyboardView = false
        var screenName: String = "unknown"
        var placeholderColor: Int? = null
        var topBarPlaceholderColor: Int? = null
        var enableBannerPlaceholder = true
        var topBarBackgroundColor: Int? = null
        var searchBackgroundColor: Int? = null
        var searchTextColor: Int? = null
        var searchItemBackgroundColor: Int? = null
    }


    /**
     * Holds the attribute values read in setUp. -1f marks unset dimensions and 0 marks unset
     * resources or colours; the var colours can be changed after construction.
     */
    class DisplayConfig(
        val primaryColor: Int,
        var tabTitleSelectedColor: Int,
        var tabTitleUnselectedColor: Int,
        var dividerColor: Int,
        var headerColor: Int,
        var errorTextColor: Int,
        var placeholderColor: Int,
        var viewMoreButtonColor: Int,
        var viewMoreStrokeColor: Int,
        val errorResource: Int,
        val noRecentPlaceholder: Int,
        val noStickersFoundResource: Int,
        val columnCount: Int,
        val viewMoreButtonWidth: Float,
        val errorText: Int,
        val otfBackgroundHeight: Float,
        val otfBackgroundResource: Int,
        val otfCrossButtonWidth: Int,
        val otfIconVisibility: Boolean,
        val otfTextColor: Int,
        val otfCrossButtonResource: Int,
        val enableHeadChooserView: Boolean,
        val topBarBackgroundColor: Int,
        val hideRecentTitle: Boolean,
        val enableSearch: Boolean,
    )

    abstract class DetachableTabLayoutListener : TabLayout.OnTabSelectedListener {
        /**
         * Starts detached, so selections fire nothing until attach() is called.
         */
        private var isDetached = true

        /**
         * Unselect and reselect are ignored; only selections made while attached reach
         * onTabChanged.
         */
        override fun onTabSelected(tab: TabLayout.Tab) {
            if (!isDetached) {
                onTabChanged(tab)
            }
        }

        fun attach() {
            isDetached = false
        }

        fun detach() {
            isDetached = true
        }

        abstract fun onTabChanged(tab: TabLayout.Tab)

        override fun onTabUnselected(tab: TabLayout.Tab) {}

        override fun onTabReselected(tab: TabLayout.Tab) {}
    }


    /**
     * Each queue runs its callbacks in the order they were added and is then cleared.
     */
    class CallbackSync {
        // Queue for tab view population callbacks
        private val tabViewPopulateQueue: MutableList<() -> Unit> = mutableListOf()
        // Queue for first item list population callbacks
        private val firstItemListPopulateQueue: MutableList<() -> Unit> = mutableListOf()
        // Queue for recycler view update pending callbacks
        private val recyclerUpdatePendingQueue : MutableList<() -> Unit> = mutableListOf()
        // Flags to track the readiness of item list and tab view
        private var isItemListReady: Boolean = false
        /**
         * Once set, isTabViewReady is never cleared by reset(), unlike isItemListReady.
         */
        private var isTabViewReady: Boolean = false
        // Flags to track whether the item list or tab view has been populated once
        private var isItemListPopulatedOnce = false
        /**
         * The once-flags limit queue flushing to the first population after construction or reset;
         * later populations find the ready flag set, so new callbacks run at once.
         */
        private var isTabViewPopulatedOnce = false

        // Flag to track whether the recycler view update is in progress
        var isRecyclerViewUpdateInProgress = false
            set(value) {
                // Setting false runs and clears pending callbacks before the flag itself is
                // stored, so they run while the flag still reads true.
                if (!value) {
                    recyclerUpdatePendingQueue.forEach {
                        it.invoke()
                    }
                    recyclerUpdatePendingQueue.clear()
                }
                field = value
            }

        /**
         * Executes the provided callback when the recycler view is laid out, delaying it until the item list is ready.
         * @param callback The callback to be executed when the item list is ready.
         */
        fun doOnRecyclerViewLayout(callback: () -> Unit) {
            // Example: a scroll requested before any items are loaded is queued and runs on the
            // first onItemListPopulated.
            if (isItemListReady) callback.invoke() else firstItemListPopulateQueue.add(callback)
        }

        /**
         * Executes the provided callback when the tab view is populated, delaying it until the tab view is ready.
         * @param callback The callback to be executed when the tab view is ready.
         */
        fun doOnTabLayout(callback: () -> Unit) {
            if (isTabViewReady) callback.invoke() else tabViewPopulateQueue.add(callback)
        }

        /**
         * Executes the provided callback when the recycler view update lifecycle is in progress, delaying it until pending updates are complete.
         * @param callback The callback to be executed when recycler view updates are complete.
         */
        fun doWhenRecyclerViewUpdated(callback: () -> Unit) {
            // This is the reverse of the other two gates: the callback runs now unless an update
            // is in progress.
            if (isRecyclerViewUpdateInProgress) recyclerUpdatePendingQueue.add(callback) else callback.invoke()
        }

        /**
         * Called when the item list is ready and initializes item list-related queues.
         */
        fun onItemListPopulated() {
            isItemListReady = true
            if (!isItemListPopulatedOnce) {
                isItemListPopulatedOnce = true
                firstItemListPopulateQueue.forEach { it.invoke() }
                firstItemListPopulateQueue.clear()
            }
        }

        /**
         * Called when the tab view is ready and initializes tab view-related queues.
         */
        fun onTabViewPopulated() {
            isTabViewReady = true
            if (!isTabViewPopulatedOnce) {
                isTabViewPopulatedOnce = true
                tabViewPopulateQueue.forEach { it.invoke() }
                tabViewPopulateQueue.clear()
            }
        }

        /**
         * Re-arms the first-population queues and drops every pending callback without running it.
         */
        fun reset() {
            isTabViewPopulatedOnce = false
            isItemListPopulatedOnce = false
            isItemListReady = false
            tabViewPopulateQueue.clear()
            firstItemListPopulateQueue.clear()
            recyclerUpdatePendingQueue.clear()
        }

    }



}
