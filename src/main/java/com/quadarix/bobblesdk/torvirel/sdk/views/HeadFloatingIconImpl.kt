/*
 * Shows a floating button that displays either the user's current head image or a camera icon, and
 * can briefly expand to show a text label. During construction it inflates its layout, applies
 * styled attributes and subscribes to head changes. Each head id is resolved on an IO thread into
 * an optional head, and the result decides on the main thread between head mode and camera mode.
 * The label animation is gated by shared flags, and checkForAnimation runs it at most once. Clicks
 * log an analytics event with the parameters from updateEventParams and forward to the listener.
 */
package com.quadarix.bobblesdk.torvirel.sdk.views

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.pelbezo.R
import com.quadarix.bobblesdk.core.enums.Gender
import com.quadarix.bobblesdk.core.interfaces.head.BobbleHeadManager
import com.quadarix.bobblesdk.core.interfaces.head.HeadFloatingIcon
import com.quadarix.bobblesdk.core.interfaces.logger.EventBuilder
import com.quadarix.bobblesdk.core.model.BobbleHead
import com.quadarix.bobblesdk.core.model.HeadCategory
import com.quadarix.bobblesdk.torvirel.AttrIds
import com.quadarix.bobblesdk.torvirel.database.HeadDB
import com.quadarix.bobblesdk.torvirel.database.HeadRepository
import com.quadarix.bobblesdk.torvirel.databinding.TorviRelTextBinding
import com.quadarix.bobblesdk.torvirel.model.db.CombinedHeadModel
import com.quadarix.bobblesdk.torvirel.prefrences.HeadPreferences
import com.quadarix.bobblesdk.torvirel.sdk.BobbleHeadSDK
import com.quadarix.bobblesdk.torvirel.utils.HeadResourceHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class HeadFloatingIconImpl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : HeadFloatingIcon(context, attrs) {

    /**
     * Holds the head-change subscription; it is disposed on detach, and because the subscription
     * is only created in init it is not re-created if the view is attached again.
     */
    private val disposable = CompositeDisposable()
    val binding: TorviRelTextBinding
    /**
     * Set once the first head lookup reaches the main thread; until then checkForAnimation does
     * nothing.
     */
    private var isInit = false
    private var isHead = false
    /**
     * Latches to true on the first run of the label animation, so it never plays twice for this
     * instance.
     */
    private var isAnimationDone = false
    /**
     * Copied from canExpand only when animateText is called, so a view whose attributes disable
     * expansion never animates.
     */
    private var canAnimate = false
    private var canExpand = false
    private var showBorder = false
    /**
     * Null until updateEventParams is called; it is passed to the event builder as it stands.
     */
    private var isKeyboardView: Boolean? = null
    private var screenName: String? = null
    private var sourcePackId: Int? = null
    /**
     * Posts the delayed label steps on the main thread; its pending callbacks are cleared on
     * detach.
     */
    private val animateHandler = Handler(Looper.getMainLooper())

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_head_floating_view, this)

        val cameraIcon: AppCompatImageView? = this.findViewById(R.id.cameraIcon)
        val iconCamera: LinearLayout? = this.findViewById(R.id.icon_camera)
        val iconText: TextView? = this.findViewById(R.id.icon_text)

        // All three views must exist before the binding can be built; otherwise the else branch
        // throws.
        if (cameraIcon != null && iconCamera != null && iconText != null) {
            binding = TorviRelTextBinding(this, cameraIcon, iconText)
            // The theme is applied before subscribing so that setPrimaryColor can tint the
            // background set inside applyTheme.
            applyTheme(context, attrs)
            this.layoutTransition = LayoutTransition()
            val headManager = BobbleHeadSDK.getHeadManager()
            // startWith emits the last saved head first, so the icon shows a state before any
            // change is reported.
            val disposable = headManager.getCurrentHeadChangeListener(Gender.UNISEX.value)
                .startWith(HeadPreferences.getLastSelectedHead())
                .observeOn(Schedulers.io())
                .map { headId ->
                    // Only look up the current head once the user owns at least one head
                    val headsCount = headManager.getBobbleHeadsCount(
                        BobbleHeadManager.Config()
                            .withHeadCategories(HeadCategory.FNF, HeadCategory.SELF)
                    ).blockingGet()
                    // With no FNF or SELF heads the icon falls back to camera mode even if a head
                    // id was stored.
                    if (headsCount == 0) {
                        return@map OptionalHead(null)
                    }
                    val model: CombinedHeadModel = HeadRepository.toCombinedModel(
                        HeadDB.getInstance().headDao().getHead(headId)
                    ) ?: return@map OptionalHead(null)
                    // RxJava 2 does not carry null values, so a missing head is wrapped instead of
                    // emitted as null.
                    OptionalHead(HeadResourceHelper.toBobbleHead(model))
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { head ->
                    isInit = true
                    // Only the no-head case triggers the check here, because setHead sets isHead
                    // and the check would then be skipped anyway.
                    if (head.bobbleHead == null) {
                        checkForAnimation()
                    }
                }
                .subscribe { head ->
                    head.bobbleHead?.let { setHead(it.headPath) } ?: setCameraMode()
                }
            // The local val shadows the field of the same name, so the field has to be named
            // explicitly here.
            this.disposable.add(disposable)
        } else {
            // Conditions are tested in order, so the message names only the first missing view.
            val missingId = when {
                cameraIcon == null -> R.id.cameraIcon
                iconCamera == null -> R.id.icon_camera
                else -> R.id.icon_text
            }

            throw NullPointerException("Missing required view with ID: ${this.resources.getResourceName(missingId)}")
        }
    }

    /**
     * Plays the label once: it fades in after 1000 ms and starts fading out at 3000 ms, so it
     * stays fully shown for about two seconds plus the fade-in.
     */
    private fun animateTextInternal() {
        // Save the width of the icon temporarily
        binding.imageView.layoutParams.width = binding.imageView.width

        // Let this view wrap its content
        this.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT

        // Both runnables are posted together, so their delays are measured from the same moment.
        animateHandler.postDelayed(object : Runnable {
            override fun run() {
                // Fade the text in
                val fadeInAnimation = AnimationUtils.loadAnimation(this@HeadFloatingIconImpl.context, R.anim.floating_icon_fade_in)
                binding.textView.visibility = VISIBLE
                binding.textView.startAnimation(fadeInAnimation)
                // Clears any other pending post of this same runnable after it runs.
                animateHandler.removeCallbacks(this)
                // Turns on CHANGING so the width change caused by the now-visible text is animated
                // by the LayoutTransition set in init.
                this@HeadFloatingIconImpl.layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)
            }
        }, 1000)

        animateHandler.postDelayed(object : Runnable {
            override fun run() {
                // Fade the text out
                val fadeOutAnimation = AnimationUtils.loadAnimation(this@HeadFloatingIconImpl.context, R.anim.floating_icon_fade_out)
                binding.textView.startAnimation(fadeOutAnimation)
                animateHandler.removeCallbacks(this)
                fadeOutAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}

                    override fun onAnimationEnd(animation: Animation) {
                        // Hide the text once it has faded out
                        binding.textView.visibility = GONE
                        // Enabled again so the shrink back to the icon width is animated as well.
                        this@HeadFloatingIconImpl.layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)
                    }

                    override fun onAnimationRepeat(animation: Animation) {}

                })
            }
        }, 3000)
    }


    /**
     * Reads four attributes by index: 0 canExpand (default false), 1 primary color (default
     * green), 2 radius (default from a dimension resource) and 3 showBorder (default true).
     */
    private fun applyTheme(context: Context, set: AttributeSet?) {
        this.setBackgroundResource(R.drawable.head_floating_view_background)
        val typedArray = context.obtainStyledAttributes(set, AttrIds.fourAttrIds)
        val radius =
            typedArray.getDimension(2, context.resources.getDimension(R.dimen.bobble_head_floating_button_radius))
        this.canExpand = typedArray.getBoolean(0, false)
        // showBorder must be read before setPrimaryColor runs, because that method uses it to
        // decide whether to remove the stroke.
        this.showBorder = typedArray.getBoolean(3, true)
        val primaryColor = typedArray.getColor(1, Color.GREEN)
        setRadius(radius)
        setPrimaryColor(primaryColor)
        typedArray.recycle()
    }


    /**
     * Called from three places, so the order of init, head lookup and animateText does not matter.
     * For example, if animateText comes before the lookup finishes, isInit is still false; once
     * the lookup finds no head, the call in doOnSuccess starts the animation.
     */
    private fun checkForAnimation() {
        if (!isAnimationDone && isInit && canAnimate && !isHead) {
            isAnimationDone = true
            animateTextInternal()
        }
    }

    /**
     * Sets isHead to false and then re-checks, so a view that switches from head mode to camera
     * mode can still play the label if it has not played yet.
     */
    private fun setCameraMode() {
        isHead = false
        binding.imageView.setImageResource(R.drawable.head_floating_camera_icon)
        this.setOnClickListener {
            onCameraIconClicked(it)
        }
        checkForAnimation()
    }


    private fun setHead(headPath: String) {
        isHead = true
        // Glide loads the path asynchronously into the icon; the click action switches to opening
        // the head panel.
        Glide.with(this).load(headPath).into(binding.imageView)
        this.setOnClickListener({
            onHeadIconClicked(it)
        })
    }

    override fun animateText() {
        // Only allows the animation; whether it runs still depends on the init, head and played
        // flags.
        canAnimate = canExpand
        checkForAnimation()
    }

    override fun onDetachedFromWindow() {
        // A null token removes every pending fade runnable, so none runs after the view is
        // detached.
        animateHandler.removeCallbacksAndMessages(null)
        disposable.dispose()
        super.onDetachedFromWindow()
    }

    /**
     * Sets the primary color for the view.
     *
     * @param color The color to be set as the primary color.
     *
     * This method updates the background color of the GradientDrawable
     * associated with the view. If `showBorder` is `false`, the border
     * stroke is removed. If the drawable is not a GradientDrawable,
     * no change will be made.
     */
    override fun setPrimaryColor(color: Int) {
        // The binding was built with this view as its first argument, and the background it reads
        // is the drawable set in applyTheme.
        val background = binding.root.background
        if (background != null && background is GradientDrawable) {
            val gradientDrawable = background as GradientDrawable
            gradientDrawable.setColor(color)
            if (!showBorder) {
                // A stroke width of zero removes the border.
                gradientDrawable.setStroke(0, 0)
            }
        }
    }


    /**
     * Updates the event parameters used for tracking or analytics.
     *
     * @param isKeyboardView A boolean indicating whether the keyboard view is active.
     * @param screenName The name of the current screen.
     * @param sourcePackId An integer representing the source pack ID, if any.
     *
     * This method sets the internal state with the provided event parameters,
     * which can be used for logging or tracking user interactions.
     */
    override fun updateEventParams(isKeyboardView: Boolean, screenName: String, sourcePackId: Int?) {
        this.isKeyboardView = isKeyboardView
        this.screenName = screenName
        this.sourcePackId = sourcePackId
    }

    /**
     * Logs a create_head click and then asks the listener to start the head-creation flow; with no
     * listener only the event is logged.
     */
    private fun onCameraIconClicked(it: View) {
        EventBuilder()
            .withEventName("head_floating_icon_clicked")
            .withEventAction("feature")
            .withScreenName(screenName ?: "unknown")
            .withPackageName(isKeyboardView)
            .withSessionId(isKeyboardView)
            .addLabelParam("pack", sourcePackId)
            .addLabelParam("action", "create_head")
            .log()
        listener?.onLaunchTorviRelFlow()
    }

    /**
     * Same event as the camera click, but the action label is explore_heads_panel and the listener
     * is asked to open the head chooser.
     */
    private fun onHeadIconClicked(it: View) {
        EventBuilder()
            .withEventName("head_floating_icon_clicked")
            .withEventAction("feature")
            .withScreenName(screenName ?: "unknown")
            .withPackageName(isKeyboardView)
            .withSessionId(isKeyboardView)
            .addLabelParam("pack", sourcePackId)
            .addLabelParam("action", "explore_heads_panel")
            .log()
        listener?.onOpenChooseHeadPanel()
    }

    /**
     * c gives Java callers a static way to trigger the head click, which logs the event and opens
     * the panel.
     */
    companion object {
        /** The head icon's click, as Java listeners forward it. */
        @JvmStatic
        fun c(icon: HeadFloatingIconImpl, view: View) = icon.onHeadIconClicked(view)
    }

    /**
     * Wraps a possibly missing head so it can be passed through the Rx chain.
     */
    data class OptionalHead(val bobbleHead: BobbleHead?)

}
