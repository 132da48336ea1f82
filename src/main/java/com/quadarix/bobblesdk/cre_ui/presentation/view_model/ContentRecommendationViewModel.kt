package com.quadarix.bobblesdk.cre_ui.presentation.view_model

import android.net.Uri
import android.os.Parcelable

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import analytics.BobbleCreAnalyticsAgent

import com.quadarix.bobblesdk.content_core.exceptions.GifNotSupportedException
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContent
import com.quadarix.bobblesdk.content_core.model.ContentMetadata
import com.quadarix.bobblesdk.content_core.sdk.BobbleContentOutput
import com.quadarix.bobblesdk.core.utils.BLog
import com.quadarix.bobblesdk.core.utils.FileUtil
import com.quadarix.bobblesdk.cre_ui.data.BobbleContentDataSource
import com.quadarix.bobblesdk.cre_ui.data.ItemInjectorAdapter2
import com.quadarix.bobblesdk.cre_ui.interfaces.CreContentShareListener
import com.quadarix.bobblesdk.cre_ui.interfaces.UseCaseFactory
import com.quadarix.bobblesdk.cre_ui.model.category.CreCategory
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

import app.util.AppUtils

internal class ContentRecommendationViewModel : ViewModel() {
    lateinit var config: ContentRecommendationView.Config
    lateinit var useCaseFactory: UseCaseFactory
    var sessionId: String? = null

    var isSharing = false
    var isInitialized = false
    var selectedCategoryIndex = 1
    var savedState: Parcelable? = null

    private val _uiState = MutableStateFlow<UiState>(UiState.Loaded(emptyList()))
    val uiState: StateFlow<UiState> = _uiState
    /**
     * These flows have no replay or buffer, so emit waits for current collectors and a value
     * emitted with none is lost.
     */
    private val _savedToGalleryFlow = MutableSharedFlow<Boolean>()
    val savedToGalleryFlow: Flow<Boolean> = _savedToGalleryFlow
    private val _contentFlow = MutableSharedFlow<BobbleContentDataState>()
    val contentFlow: Flow<BobbleContentDataState> = _contentFlow
    private val _errorFlow = MutableSharedFlow<Exception>()
    val errorFlow: Flow<Exception> = _errorFlow
    private val _shareResultFlow = MutableSharedFlow<Pair<Int, Boolean>>()
    val shareResultFlow: Flow<Pair<Int, Boolean>> = _shareResultFlow
    private val _deepLinkEvent = MutableSharedFlow<Unit>()
    val deepLinkEvent: Flow<Unit> = _deepLinkEvent
    private val _gifNotSupportedFlow = MutableSharedFlow<String>()
    val gifNotSupportedFlow: Flow<String> = _gifNotSupportedFlow
    private val _scrollEvent = MutableSharedFlow<Unit>()
    val scrollEvent: Flow<Unit> = _scrollEvent
    private val _refreshEvent = MutableSharedFlow<Unit>()
    val refreshEvent: Flow<Unit> = _refreshEvent

    private val injectorAdapter2: ItemInjectorAdapter2? by lazy { config.itemInjector?.let { ItemInjectorAdapter2(it) } }
    /**
     * config, useCaseFactory and sessionId are read on first access, so they must be set before
     * then; later changes to sessionId are not seen by this instance.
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
     * Built lazily because it depends on the repository and therefore on config being set.
     */
    private val scrollingManagement by lazy {
        VerticalScrollingPagination<CreCategory>(
            viewModelScope,
            repository,
            injectorAdapter2
        )
    }
    val categoryFlow: StateFlow<List<CreCategory>> by lazy { scrollingManagement.uiStateView }
    val pagingFlow by lazy {
        scrollingManagement.pagingEventsView
    }
    private val _selectedContent = MutableStateFlow<BobbleContent?>(null)
    val selectedContent: StateFlow<BobbleContent?> = _selectedContent
    private val _shareTarget = MutableStateFlow<Pair<ContentSharePojo, CreContentShareListener?>?>(null)
    val shareTarget: StateFlow<Pair<ContentSharePojo, CreContentShareListener?>?> = _shareTarget

    val contentCache = mutableMapOf<String, ContentMetadata>()
    private val _recentFlow = MutableSharedFlow<Uri>()
    val recentFlow: Flow<Uri> = _recentFlow

    fun loadHostApp() {
        // The flag is set before launching and never cleared, so categories load at most once per
        // ViewModel.
        if (isInitialized) return
        isInitialized = true
        viewModelScope.launch {
            loadCategories()
        }
    }

    private suspend fun loadCategories() {
        _uiState.value = UiState.Placeholder()
        // Twenty loading rows fill the list until the category request returns.
        scrollingManagement.submitPlaceholders(List(20) { ListItem.LoadingItem() })
        val result = useCaseFactory.categoryListUseCase.getCategories(
            config.containerApp,
            config.otf,
            sessionId
        )
        // A failed request is logged, but whatever categoryList holds is still submitted below.
        result.error?.let { BobbleCreAnalyticsAgent.logError(null, config.screenName, sessionId, config.isKeyboardView, "category_list", it) }
        config.deepLink?.let {
            if (it.contentCategoryId != null) {
                // indexOfFirst gives -1 when no category matches the deep link id, so the previous
                // index (1 by default) is kept rather than selecting -1.
                selectedCategoryIndex = result.categoryList.indexOfFirst { category -> category.id == it.contentCategoryId }.let { res -> if (res < 0) selectedCategoryIndex else res }
            }
        }
        _uiState.value = UiState.Loaded(result.categoryList)
        scrollingManagement.submitCategoryList(result.categoryList.map { PageState(it.id, it, it.enableViewMore, it.initialLimit, it.paginationLimit) })
    }

    fun disableSharing() {
        isSharing = false
    }

    suspend fun saveToGallery(output: BobbleContentOutput) {
        // The file write runs on the IO dispatcher so it stays off the caller's thread.
        val success = withContext(Dispatchers.IO) {
            FileUtil.saveImageToGallery(output.localPath)
        }
        if (success) {
            AppUtils.shareContent(output.sourceContent)
            _savedToGalleryFlow.emit(true)
        } else {
            _savedToGalleryFlow.emit(false)
        }
    }

    suspend fun onSharingComplete(recentPojo: ContentSharePojo, shareListener: CreContentShareListener?, checkSharable: Result<BobbleContentOutput>) {
        // Results that arrive while no share is in progress are dropped without any event.
        if (isSharing) {
            checkSharable.onSuccess { backData ->
                if (recentPojo.isDoubleTap) {
                    saveToGallery(backData)
                } else {
                    shareListener?.let { listener ->
                        backData.shareUri?.let {
                            val shareText: String? =
                                if (backData.sourceContent.enableShareTextInKeyboard) {
                                    // shareTexts must not be empty when present, because random()
                                    // throws on an empty collection.
                                    backData.sourceContent.shareTexts?.let { text ->
                                        text.random()
                                    }
                                } else null
                            listener.onStickerShare(
                                it,
                                backData.mimeType,
                                shareText
                            )
                            AppUtils.shareContent(backData.sourceContent)
                        }
                    }
                }
            }
            val error = checkSharable.exceptionOrNull()
            error?.let { ex ->
                if (ex is GifNotSupportedException) {
                    // Without a host app to report, the share flow stops here
                    val containerApp = config.containerApp ?: return
                    _gifNotSupportedFlow.emit(containerApp)
                }
                BLog.printStackTrace(ex)
            }
            // Reset before the result is emitted, so a collector that starts a new share sees
            // isSharing already false.
            disableSharing()
            val position = scrollingManagement.getItemPosition(recentPojo.content)
            // Every completed share reports false here, whether it succeeded, failed or was saved
            // to gallery.
            _shareResultFlow.emit(position to false)
        }
    }

    fun shareRecentSticker(uri: Uri) {
        viewModelScope.launch {
            _recentFlow.emit(uri)
        }
    }

    data class ContentSharePojo(
        val content: BobbleContent,
        val contentMetadata: ContentMetadata?,
        val isDoubleTap: Boolean
    )
}
