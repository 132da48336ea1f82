/*
 * Drives a content recommendation screen: the caller sets config, useCaseFactory and sessionId,
 * then calls loadHostApp, which fills the scrollManager with placeholder rows and then with the
 * fetched categories. The data source and the vertical-scrolling paginator are built lazily from
 * those fields on first use, so the fields must be assigned before anything touches repository or
 * scrollManager. Sharing results come back through onSharingComplete, which saves or shares the
 * export, refreshes the Recent row and reports the item position. Each one-off outcome goes out on
 * a MutableSharedFlow paired with a read-only Flow view for the screen to collect.
 */
package com.quadarix.bobblesdk.cre_ui.presentation.view_model

import android.net.Uri
import android.os.Parcelable

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import analytics.CreAnalytics

import com.quadarix.bobblesdk.content_core.exceptions.GifNotSupportedException
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContent
import com.quadarix.bobblesdk.content_core.model.ContentMetadata
import com.quadarix.bobblesdk.content_core.sdk.BobbleContentOutput
import com.quadarix.bobblesdk.core.utils.BLog
import com.quadarix.bobblesdk.core.enums.Gender
import com.quadarix.bobblesdk.cre_ui.model.SearchTrend
import com.quadarix.bobblesdk.core.utils.FileUtil
import com.quadarix.bobblesdk.cre_ui.data.BobbleContentDataSource
import com.quadarix.bobblesdk.cre_ui.data.ItemInjectorAdapter2
import com.quadarix.bobblesdk.cre_ui.interfaces.CreContentShareListener
import com.quadarix.bobblesdk.cre_ui.interfaces.UseCaseFactory
import com.quadarix.bobblesdk.cre_ui.model.category.CreCategory
import com.quadarix.bobblesdk.cre_ui.model.category.RecentCategory
import com.quadarix.bobblesdk.cre_ui.presentation.model.UiState
import com.quadarix.bobblesdk.cre_ui.sdk.ContentRecommendationView
import com.quadarix.bobblesdk.vertical_scrolling.data.ListItem
import com.quadarix.bobblesdk.vertical_scrolling.model.PageState
import com.quadarix.bobblesdk.vertical_scrolling.sdk.VerticalScrollingPagination
import com.quadarix.bobblesdk.vertical_scrolling.sdk.getItemPosition
import com.quadarix.bobblesdk.vertical_scrolling.sdk.submitCategoryList
import com.quadarix.bobblesdk.vertical_scrolling.sdk.submitPlaceholders

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.model.BobbleHead
import com.quadarix.bobblesdk.cre_ui.sdk.observeViewModel
import com.quadarix.bobblesdk.cre_ui.sdk.setupTabSyncMediatorBlock
import com.quadarix.bobblesdk.cre_ui.presentation.view_model.performSearch as searchFor
import kotlinx.coroutines.coroutineScope

class ContentRecommendationViewModel : ViewModel() {
    /**
     * Read by the lazy repository, the injector adapter and loadCategories; touching any of them
     * before this is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var config: ContentRecommendationView.Config
    lateinit var useCaseFactory: UseCaseFactory
    /**
     * Copied into the repository once, when it is first built; loadCategories and the analytics
     * log read the current value on each call.
     */
    var sessionId: String? = null

    var isSharing = false
    var isInitialized = false
    /**
     * Replaced in loadCategories only when a deep link names a category that exists in the fetched
     * list.
     */
    var selectedCategoryIndex = 1
    var savedState: Parcelable? = null

    /**
     * Starts as an empty loaded list, so collectors see no placeholders until loadCategories runs.
     */
    val uiState = MutableStateFlow<UiState<CreCategory>>(UiState.Loaded(emptyList()))
    val uiStateFlow: StateFlow<UiState<CreCategory>> = uiState
    private val _savedToGalleryFlow = MutableSharedFlow<Boolean>()
    val savedToGalleryFlow: Flow<Boolean> = _savedToGalleryFlow
    /**
     * These shared flows have no replay or buffer: an emit with no collector is dropped, and with
     * collectors it suspends until each one receives it.
     */
    val contentEvents = MutableSharedFlow<Pair<BobbleContent, ContentMetadata?>>()
    val contentEventsFlow: Flow<Pair<BobbleContent, ContentMetadata?>> = contentEvents
    val errorEvents = MutableSharedFlow<Int>()
    val errorEventsFlow: Flow<Int> = errorEvents
    /**
     * Pairs an item position with a flag; onSharingComplete always sends false as the flag.
     */
    val shareResultEvents = MutableSharedFlow<Pair<Int, Boolean>>()
    val shareResultFlow: Flow<Pair<Int, Boolean>> = shareResultEvents
    val deepLinkEvents = MutableSharedFlow<ContentSharePojo>()
    val deepLinkFlow: Flow<ContentSharePojo> = deepLinkEvents
    private val _gifNotSupportedFlow = MutableSharedFlow<String>()
    val gifNotSupportedFlow: Flow<String> = _gifNotSupportedFlow
    val scrollEvents = MutableSharedFlow<Unit>()
    val scrollEventsFlow: Flow<Unit> = scrollEvents
    val refreshEvents = MutableSharedFlow<List<SearchTrend>>()
    val refreshEventsFlow: Flow<List<SearchTrend>> = refreshEvents
    /**
     * The gender whose current head changed; content rows rebind for it.
     */
    val recentEvents = MutableSharedFlow<Gender>()
    val recentEventsFlow: Flow<Gender> = recentEvents

    /**
     * Null when the config has no item injector, and the paginator is then built without one.
     */
    private val injectorAdapter2: ItemInjectorAdapter2? by lazy { config.itemInjector?.let { ItemInjectorAdapter2(it) } }
    /**
     * Built from the use cases, host app and sessionId as they stand on first access.
     */
    private val repository by lazy {
        BobbleContentDataSource(
            useCaseFactory.contentUseCase,
            useCaseFactory.recentUseCase,
            useCaseFactory.searchUseCase,
            config.containerApp,
            sessionId
        )
    }
    /**
     * Receives viewModelScope, so the work it launches there ends with the ViewModel.
     */
    val scrollManager by lazy {
        VerticalScrollingPagination<CreCategory>(
            viewModelScope,
            repository,
            injectorAdapter2
        )
    }
    /**
     * Kept as Lazy objects rather than delegates, so a caller can check isInitialized() without
     * forcing the paginator to be created.
     */
    val categoryStateLazy = lazy { scrollManager.uiStateView }
    val contentFlowLazy = lazy {
        scrollManager.pagingEventsView
    }
    val selectedContent = MutableStateFlow<ContentMetadata?>(null)
    val selectedContentFlow: StateFlow<ContentMetadata?> = selectedContent
    val shareTarget = MutableStateFlow<ContentMetadata?>(null)
    val shareTargetFlow: StateFlow<ContentMetadata?> = shareTarget

    val contentCache = mutableMapOf<Int, Long>()
    private val _recentFlow = MutableSharedFlow<Uri>()
    val recentFlow: Flow<Uri> = _recentFlow

    fun loadHostApp() {
        // The flag is set before the launch, so a second call made while categories are still
        // loading returns at once.
        if (isInitialized) return
        isInitialized = true
        viewModelScope.launch {
            loadCategories()
        }
    }

    suspend fun loadCategories() {
        uiState.value = UiState.Placeholder(0)
        // Twenty loading rows fill the list while the category request is in flight.
        scrollManager.submitPlaceholders(List(20) { ListItem.LoadingItem() })
        val result = useCaseFactory.categoryListUseCase.getCategories(
            config.containerApp,
            config.otf,
            sessionId
        )
        // A failed request is only logged; whatever categoryList holds is still shown.
        result.error?.let { CreAnalytics.logErrorEvent(null, config.screenName, sessionId, config.isKeyboardView, "category_list", it) }
        config.deepLink?.let {
            if (it.contentCategoryId != null) {
                // With category ids [a, b, c] and a deep link to c, the index becomes 2; an
                // unknown id makes indexOfFirst return -1, and the earlier index is kept.
                selectedCategoryIndex = result.categoryList.indexOfFirst { category -> category.id == it.contentCategoryId }.let { res -> if (res < 0) selectedCategoryIndex else res }
            }
        }
        uiState.value = UiState.Loaded(result.categoryList)
        // Each category gets its own page state, carrying its view-more flag and its initial and
        // per-page limits.
        scrollManager.submitCategoryList(result.categoryList.map { PageState(it.id, it, it.enableViewMore, it.initialLimit, it.paginationLimit) })
    }

    fun disableSharing() {
        isSharing = false
    }

    suspend fun saveToGallery(output: BobbleContentOutput) {
        // The file write runs on the IO dispatcher, and execution resumes on the caller's context
        // to emit the result.
        val success = withContext(Dispatchers.IO) {
            FileUtil.saveImageToGallery(output.localPath)
        }
        if (success) {
            // The host's share callback runs only when the image was saved.
            BobbleCoreSDK.config.contentUiConfig?.onContentShare?.invoke(output.sourceContent.id)
            _savedToGalleryFlow.emit(true)
        } else {
            _savedToGalleryFlow.emit(false)
        }
    }

    suspend fun onSharingComplete(recentPojo: ContentSharePojo, shareListener: CreContentShareListener?, checkSharable: Result<BobbleContentOutput>) {
        // Results that arrive while isSharing is false are ignored entirely, with no events and no
        // refresh.
        if (isSharing) {
            checkSharable.onSuccess { backData ->
                if (recentPojo.isDoubleTap) {
                    saveToGallery(backData)
                } else {
                    // Nothing is shared when there is no listener or the export has no share URI.
                    shareListener?.let { listener ->
                        backData.shareUri?.let {
                            val shareText: String? =
                                if (backData.sourceContent.enableShareTextInKeyboard) {
                                    backData.sourceContent.shareTexts?.let { text ->
                                        text.random()
                                    }
                                } else null
                            listener.onStickerShare(
                                it,
                                backData.mimeType,
                                shareText
                            )
                            BobbleCoreSDK.config.contentUiConfig?.onContentShare?.invoke(backData.sourceContent.id)
                        }
                    }
                }
            }
            // The exception is taken separately because onSuccess above ran only on the success
            // path.
            val error = checkSharable.exceptionOrNull()
            error?.let { ex ->
                if (ex is GifNotSupportedException) {
                    // Without a host app to report, no gif-not-supported event is sent
                    config.containerApp?.let { containerApp -> _gifNotSupportedFlow.emit(containerApp) }
                }
                BLog.printStackTrace(ex)
            }
            // Clearing the flag here makes any later result for the same share fall through the
            // guard above.
            disableSharing()
            // The export has stored a shared sticker among the recents by now: the Recent row is fetched again to list it.
            if (checkSharable.isSuccess) scrollManager.scope.launch {
                // Only the first page of the first RecentCategory is requested again; nothing
                // happens when no such row exists.
                scrollManager.cache.categories.firstOrNull { it.category is RecentCategory }?.let { scrollManager.fetchCategoryPage(0, it, false, false) }
            }
            // The item's position is reported whether the export succeeded or failed.
            val position = scrollManager.getItemPosition(recentPojo.content)
            shareResultEvents.emit(position to false)
        }
    }

    /**
     * emit suspends, so it runs in a coroutine that this plain function can start.
     */
    fun shareRecentSticker(uri: Uri) {
        viewModelScope.launch {
            _recentFlow.emit(uri)
        }
    }

    fun initiateSearch() {
        viewModelScope.launch { InitiateSearchCoroutine(this@ContentRecommendationViewModel).invoke() }
    }

    fun performSearch(query: String) {
        // The import alias makes this call reach the top-level performSearch rather than this
        // one-argument member of the same name.
        viewModelScope.launch { searchFor(query) }
    }

    fun updateHeadMetadata(primaryHead: BobbleHead?, secondaryHead: BobbleHead?) {
        viewModelScope.launch { updateHeadContentMetaData(primaryHead, secondaryHead) }
    }

    fun switchToHeadEnabled() {
        viewModelScope.launch { switchToHeadEnabledContent() }
    }

    fun updateOtf(otf: String?) {
        // The call takes the ViewModel and otf, so it resolves to a two-argument updateOtf and not
        // back to this member.
        viewModelScope.launch { updateOtf(this@ContentRecommendationViewModel, otf) }
    }

    fun collapseCategory(category: CreCategory) {
        viewModelScope.launch { CollapseCategoryCoroutine(this@ContentRecommendationViewModel, category).invoke() }
    }

    /**
     * Keeps the view's tab mediator in step with the category positions until cancelled.
     */
    suspend fun observeTabSync(view: ContentRecommendationView) = setupTabSyncMediatorBlock(this, view)

    /**
     * Collects every event the view shows until the calling coroutine is cancelled.
     */
    suspend fun collectViewModelEvents(view: ContentRecommendationView) = coroutineScope {
        observeViewModel(view, this@ContentRecommendationViewModel)
    }

    /**
     * Carries the item being shared; isDoubleTap selects a gallery save over a share in
     * onSharingComplete.
     */
    data class ContentSharePojo(
        val content: BobbleContent,
        val contentMetadata: ContentMetadata?,
        val isDoubleTap: Boolean
    )
}
