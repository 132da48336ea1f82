/*
 * Builds a content recommendation panel with a floating head button and a head chooser that can
 * replace it. Construction inflates the layout into `binding` and reads styled attributes before a
 * main-thread coroutine loads stored UI settings, configures the sticker view and wires the head
 * button. Opening the chooser hides the button and fills `headFrame`; closing it reverses both.
 * Detaching cancels the coroutine scope and syncs the event database on an IO thread. Hosts plug
 * in through the search, share and OTF text methods.
 */
package com.quadarix.bobble.content

import android.content.Context
import android.content.res.TypedArray
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnDetach
import androidx.core.view.updateLayoutParams
import network.NetworkUtils
import database.EventDatabase
import com.pelbezo.R
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.DependencyResolver
import com.quadarix.bobblesdk.core.interfaces.head.ChooseHeadView
import com.quadarix.bobblesdk.core.interfaces.head.HeadFloatingIcon
import com.quadarix.bobblesdk.core.interfaces.head.HeadModule
import com.quadarix.bobblesdk.core.interfaces.logger.EventBuilder
import com.quadarix.bobblesdk.core.utils.BLog
import com.quadarix.bobblesdk.core.utils.ContextUtils
import com.quadarix.bobblesdk.core.utils.layoutInflater
import com.quadarix.bobblesdk.core.views.OptionalDependencyWrapperView
import com.quadarix.bobblesdk.cre_data_general.domain.helper.ContentUseCaseFactory
import com.quadarix.bobblesdk.cre_ui.interfaces.CreContentShareListener
import com.quadarix.bobblesdk.cre_ui.model.CategoryModeSettings
import com.quadarix.bobblesdk.cre_ui.model.OtfModeSettings
import com.quadarix.bobblesdk.cre_ui.model.PaginationDetails
import com.quadarix.bobblesdk.cre_ui.model.UiSettings
import com.quadarix.bobblesdk.cre_ui.sdk.ContentRecommendationView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.stickers.WebpEncoder.excludeSupportedTypes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import sr.getSearchBackgroundColor
import tr.ContentBinding
import ur.ContentItemInjector
import settings.CreUiSettings
import datastore.DataStoreHolder

/**
 * The theme overlay is applied to the context before the superclass sees it, so every view
 * inflated into this layout picks up CynoZoContentRecommendationView.
 */
class BobbleContentView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(ContextUtils.Modifier(context).updateTheme(R.style.CynoZoContentRecommendationView).modify(), attrs) {

    /**
     * Must be set by `applyTheme` before the init coroutine runs. That coroutine reads it for the
     * GIF MIME type and for every `excludeSupportedTypes` filter.
     */
    private var enableAnimatedSticker = false

    /**
     * Inflates with this view as the root, so `run` executes on this view. Each required child is
     * looked up by ID. A layout without one fails at construction with a `NullPointerException`
     * naming the resource.
     */
    internal val binding = layoutInflater.inflate(R.layout.view_bobble_content_panel, this).run {
        ContentBinding(
            this@BobbleContentView,
            findViewById<OptionalDependencyWrapperView>(R.id.head_fab) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    resources.getResourceName(R.id.head_fab)
                )
            ),
            findViewById<FrameLayout>(R.id.head_frame) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    resources.getResourceName(R.id.head_frame)
                )
            ),
            findViewById<ContentRecommendationView>(R.id.sticker_view) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    resources.getResourceName(R.id.sticker_view)
                )
            ),
        )
    }

    /**
     * Starts from library defaults. `processHeadPanelTheme` overwrites only the colours given in
     * XML, and the result is passed to each chooser view when it is created.
     */
    private var headPanelThemeParams = ChooseHeadView.ThemeParams()

    /**
     * Cancelled in `onDetachedFromWindow`. It is also handed to `ContentItemInjector`, so injected
     * items run within the panel's lifetime.
     */
    private val scope = MainScope()

    /**
     * Logs the banner click with pack -1, then starts head creation.
     */
    private val headCreateListener: (String) -> Unit = { bannerUrl ->
        EventBuilder()
            .withEventName("custom_banner_clicked")
            .withEventAction("feature")
            .withScreenName(SCREEN_NAME)
            .withSessionId(true)
            .withPackageName(true)
            .addLabelParam("type", "s2_head_creation")
            .addLabelParam("pack", -1)
            .addLabelParam("banner_url", bannerUrl)
            .log()
        createHead()
    }

    /**
     * Same labels as the click event but logs only, with no navigation.
     */
    private val headImpressionListener: (String) -> Unit = { bannerUrl ->
        EventBuilder()
            .withEventName("custom_banner_viewed")
            .withEventAction("feature")
            .withScreenName(SCREEN_NAME)
            .withSessionId(true)
            .withPackageName(true)
            .addLabelParam("type", "s2_head_creation")
            .addLabelParam("pack", -1)
            .addLabelParam("banner_url", bannerUrl)
            .log()
    }

    /**
     * Attributes are applied before `launch` so the coroutine sees the final flag and theme
     * colours.
     */
    init {
        if (attrs != null) applyTheme(attrs)
        scope.launch {
            val itemInjectorListeners = ContentItemInjector.Listeners(
                headCreateListener,
                headImpressionListener
            )
            val config = ContentRecommendationView.Config(
                ContentUseCaseFactory(loadUiSettings())
            ).apply {
                // GIF is offered only when animated stickers were enabled in XML. Otherwise the
                // list holds the three static formats.
                supportedMimeTypes = mutableListOf("image/png", "image/webp", "image/jpeg").apply {
                    if (enableAnimatedSticker) add("image/gif")
                }
                screenName = SCREEN_NAME
                // Receives both banner listeners, so injected head-creation banners log events and
                // open head creation.
                itemInjector = ContentItemInjector(this@BobbleContentView.scope, itemInjectorListeners)
            }
            binding.stickerView.load(config)
            binding.stickerView.setHeadCreateListener {
                createHead()
            }
            setupHeadFab()
            // Runs as a child of `scope`, so cancelling the scope on detach also cancels this
            // sync.
            launch(Dispatchers.IO) {
                NetworkUtils.syncData(context, true)
                BobbleCoreSDK.runPeriodicUpdaters(true)
            }
        }
    }

    /**
     * Hides the button before resolving the chooser. Both chooser callbacks go through
     * `removeHeadChoosePanel`, which shows it again and clears the frame.
     */
    private fun addHeadChoosePanel() {
        binding.fab.visibility = View.GONE
        val chooseHeadView = DependencyResolver.newChooseHeadView(context, headPanelThemeParams) ?: return
        chooseHeadView.setChooseHeadInterface(object : ChooseHeadView.ChooseHeadViewListener {
            override fun closeChooseHeadUi() {
                removeHeadChoosePanel()
            }

            override fun openCameraView() {
                removeHeadChoosePanel()
                createHead()
            }
        })
        binding.headFrame.removeAllViews()
        binding.headFrame.addView(chooseHeadView)
        // Runs after `addView` because `updateLayoutParams` needs the layout params the parent
        // assigns on adding.
        chooseHeadView.updateLayoutParams<ViewGroup.LayoutParams> {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    /**
     * The typed array is recycled only after every read, including those in
     * `processHeadPanelTheme`.
     */
    private fun applyTheme(attributeSet: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.BobbleContentView, 0, 0)
        enableAnimatedSticker = typedArray.getBoolean(7, false)
        processHeadPanelTheme(typedArray)
        typedArray.recycle()
    }

    /**
     * Does nothing when no `HeadModule` is registered. Otherwise it starts the head creator
     * activity in keyboard-view mode under this screen name.
     */
    internal fun createHead() {
        (BobbleCoreSDK.getModule(HeadModule::class.java) ?: return)
            .headCreator
            .newBuilder(context)
            .withKeyboardView(true)
            .withScreenName(SCREEN_NAME)
            .startActivity()
    }

    fun hideKeyboard() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * Reads the store once; an empty store yields default `CreUiSettings`. The first and third
     * arguments are built identically from the OTF settings. All three content-type lists are
     * filtered with the animated-sticker flag.
     */
    private suspend fun loadUiSettings(): UiSettings {
        // Falls back to default settings when nothing has been stored yet
        val cachedSettings = DataStoreHolder.creUiSettings.getOnce() ?: CreUiSettings()
        return UiSettings(
            with(cachedSettings.otfModeSettings) ui@{
                val allowedTypes = this@ui.contentTypes.excludeSupportedTypes(enableAnimatedSticker)
                OtfModeSettings(
                    allowedTypes,
                    with(this@ui.paginationDetails) {
                        PaginationDetails(firstLoadLimit, limit)
                    }
                )
            },
            with(cachedSettings.categoryModeSettings) {
                CategoryModeSettings(
                    this.contentTypes.excludeSupportedTypes(enableAnimatedSticker)
                )
            },
            with(cachedSettings.otfModeSettings) {
                OtfModeSettings(
                    this.contentTypes.excludeSupportedTypes(enableAnimatedSticker),
                    with(this.paginationDetails) {
                        PaginationDetails(firstLoadLimit, limit)
                    }
                )
            },
            R.raw.seeded_stickers_in,
            "otfSearch-stickers"
        )
    }


    /**
     * The service is cast as nullable, and a null service skips the call.
     */
    fun openKeyboard(editTextView: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(editTextView, 0)
    }

    /**
     * Each `getColor` uses the current value as its fallback, so an attribute missing from XML
     * leaves that colour unchanged.
     */
    private fun processHeadPanelTheme(typedArray: TypedArray) {
        headPanelThemeParams.primaryColor = typedArray.getColor(
            4, headPanelThemeParams.primaryColor
        )
        headPanelThemeParams.backgroundColor = typedArray.getColor(
            0, headPanelThemeParams.backgroundColor
        )
        headPanelThemeParams.topBarColor = typedArray.getColor(
            6, headPanelThemeParams.topBarColor
        )
        headPanelThemeParams.itemTextColor = typedArray.getColor(
            3, headPanelThemeParams.itemTextColor
        )
        headPanelThemeParams.titleTextColor = typedArray.getColor(
            5, headPanelThemeParams.titleTextColor
        )
        headPanelThemeParams.itemBackgroundColor = typedArray.getColor(
            1, headPanelThemeParams.itemBackgroundColor
        )
        headPanelThemeParams.borderColor = typedArray.getColor(
            2, headPanelThemeParams.borderColor
        )
    }

    /**
     * Restores the state from before `addHeadChoosePanel`: button visible, frame empty.
     */
    private fun removeHeadChoosePanel() {
        binding.fab.visibility = View.VISIBLE
        binding.headFrame.removeAllViews()
    }

    /**
     * Without a `HeadFloatingIcon` dependency, no listener is set and the button stays inert.
     * Launching head creation first closes any open chooser.
     */
    private fun setupHeadFab() {
        val headFab = binding.fab.getDependentView(HeadFloatingIcon::class.java) ?: return
        headFab.setOnHeadPanelOpenListener(object : HeadFloatingIcon.HeadFloatingIconListener {
            override fun onLaunchTorviRelFlow() {
                removeHeadChoosePanel()
                createHead()
            }

            override fun onOpenChooseHeadPanel() {
                addHeadChoosePanel()
            }
        })
    }

    /**
     * The scope is cancelled first so no pending coroutine touches views after detach. The
     * database sync then runs on an IO thread.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scope.cancel()
        Single.fromCallable {
            val context = context
            // Locking on `NetworkUtils` lets only one thread create or sync the shared
            // `EventDatabase` at a time. Exceptions are printed and swallowed.
            synchronized(NetworkUtils) {
                try {
                    if (EventDatabase.instance == null) {
                        EventDatabase.instance = EventDatabase(context)
                    }
                    EventDatabase.instance!!.sync()
                } catch (e: Exception) {
                    BLog.printStackTrace(e)
                }
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * Passes the text to the sticker view's OTF search.
     */
    fun setOtf(text: String) {
        binding.stickerView.setOtfText(text)
    }

    /**
     * The host `listener` must add `temp` to a parent before it returns. The later
     * `updateLayoutParams` call on `temp` needs the layout params that adding assigns.
     */
    fun setSearchListener(listener: (View) -> Unit) {
        binding.stickerView.setSearchViewAddListener { searchView ->
            val temp = FrameLayout(context).apply {
                setBackgroundColor(getSearchBackgroundColor(context))
                addView(searchView)
            }

            // `searchView` was added to a `FrameLayout`, so it has `FrameLayout.LayoutParams`. It
            // is pinned to the bottom at full width.
            searchView.updateLayoutParams<FrameLayout.LayoutParams> {
                gravity = Gravity.BOTTOM
                width = FrameLayout.LayoutParams.MATCH_PARENT
                height = FrameLayout.LayoutParams.WRAP_CONTENT
            }

            // Tapping the full-size frame outside the search view dismisses it. Back also removes
            // the frame; commit removes it and searches the panel for the committed text.
            temp.setOnClickListener {
                (temp.parent as? ViewGroup)?.removeView(temp)
            }
            searchView.setOnItemCommitListener {
                hideKeyboard()
                // A null committed text is searched as an empty string.
                SearchHandler(temp, this)(it.orEmpty())
            }
            searchView.setOnBackClickListener {
                (temp.parent as? ViewGroup)?.removeView(temp)
            }

            listener(temp)

            temp.updateLayoutParams<ViewGroup.LayoutParams> {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }

            // Focus is taken right away, but the keyboard opens in `post` so it runs after the
            // frame is attached. Any later removal of the frame hides the keyboard through
            // `doOnDetach`.
            searchView.editText.requestFocus()
            temp.doOnDetach {
                hideKeyboard()
            }
            post {
                openKeyboard(searchView)
            }
        }
    }


    /**
     * Each shared URI goes to the host, and the view receives this app's package name as the
     * return value.
     */
    fun setShareListener(listener: (Uri) -> Unit) {
        binding.stickerView.setContentShareListener(object : CreContentShareListener {
            override fun onStickerShare(uri: Uri, mimeType: String?): String {
                listener(uri)
                return context.packageName
            }
        })
    }

    companion object {
        /**
         * Used for the banner events, the recommendation config and head creation.
         */
        const val SCREEN_NAME = "app_sticker_screen"
    }
}
