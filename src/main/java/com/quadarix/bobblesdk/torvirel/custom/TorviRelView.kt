/*
 * Builds a head-creation screen. It inflates a layout, collects its child views into a
 * TorviRelBinding, and sizes and themes them from stored preferences and the darkTheme and
 * fromKeyboard flags. Callers then switch it between a camera preview, a loaded preview image and
 * an error panel, load images through Glide, host a HeadScreen's view in the container, and drive
 * the circular progress bar. Back-button taps go to listener, and taps on dummyView finish a
 * TorviRelActivity listener.
 */
package com.quadarix.bobblesdk.torvirel.custom

import android.content.ContentResolver
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.camera.view.PreviewView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.pelbezo.R
import com.quadarix.bobblesdk.core.interfaces.GlideRequestListener
import com.quadarix.bobblesdk.core.views.BobbleErrorView
import com.quadarix.bobblesdk.torvirel.activity.TorviRelActivity
import com.quadarix.bobblesdk.torvirel.databinding.TorviRelBinding
import com.quadarix.bobblesdk.torvirel.prefrences.HeadPreferences
import com.quadarix.bobblesdk.torvirel.screens.HeadScreen
import androidx.core.content.ContextCompat
import io.reactivex.disposables.CompositeDisposable

class TorviRelView(context: Context, var darkTheme: Boolean, var fromKeyboard:Boolean) :
    ConstraintLayout(context) {


    /**
     * Receives the back-button taps wired up in updateLayout.
     */
    interface TorviRelListener {
        fun onBackPressed()
    }

    /**
     * The same PreviewView instance that is handed to the binding; setCameraClickListener attaches
     * to it.
     */
    val cameraPreviewView : PreviewView
    /**
     * The scale type used by setPreviewImage. CENTER_CROP gets no padding in loadPreviewImage.
     */
    private val scaleType = ImageView.ScaleType.CENTER_CROP
    private val disposables = CompositeDisposable()

    var listener : TorviRelListener? = null

    @JvmField
    val binding : TorviRelBinding

    /**
     * The layout must be inflated before the lookups, and binding must be assigned before
     * updateLayout, because updateLayout reads it.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.head_creation_view, this)
        val animationView = requireChild<LottieAnimationView>(R.id.animation_view)
        val backButton = requireChild<AppCompatImageButton>(R.id.back_button)
        // Only checked for presence; the result is not kept.
        requireChild<Barrier>(R.id.barrier)
        val previewCamera = requireChild<PreviewView>(R.id.cameraPreviewView)
        val circularMaskView = requireChild<CircularMaskView>(R.id.circularMaskView)
        val circularProgressBar = requireChild<CircularProgressBar>(R.id.circular_progress_bar)
        val container = requireChild<LinearLayout>(R.id.container)
        val dummyView = requireChild<View>(R.id.dummyView)
        val errorLogo = requireChild<BobbleErrorView>(R.id.error_logo)
        val headLayout = requireChild<ConstraintLayout>(R.id.head_layout)
        val previewContainer = requireChild<CardView>(R.id.preview_container)
        val previewLoading = requireChild<LottieAnimationView>(R.id.preview_loading)
        val previewTitle = requireChild<AutoResizeTextView>(R.id.preview_title)
        val previewView = requireChild<AppCompatImageView>(R.id.previewView)
        val title = requireChild<AppCompatTextView>(R.id.title)
        binding = TorviRelBinding(
            this,
            animationView,
            backButton,
            previewCamera,
            circularMaskView,
            circularProgressBar,
            container,
            dummyView,
            errorLogo,
            headLayout,
            previewContainer,
            previewLoading,
            previewTitle,
            previewView,
            title
        )
        this.cameraPreviewView=previewCamera
        // Runs once here. Because darkTheme and fromKeyboard are mutable, changing them has no
        // visible effect until updateLayout is called again.
        updateLayout(context)
    }

    // Every view of the inflated layout is required; a missing one fails with its resource name
    private inline fun <reified T : View> requireChild(id: Int): T =
        ViewLookup.findChild(id, this) as T?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    fun updateLayout(context: Context){
        // The keyboard and app variants read separate preference keys, defaulting to 60% and 90%
        // of the parent height.
        val percent = if(fromKeyboard) {
            HeadPreferences.preferences.getFloat("head_creation_view_height_keyboard",0.6f)
        }else{
            HeadPreferences.preferences.getFloat("head_creation_view_height_app", 0.9f)
        }
        (binding.headLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
            matchConstraintPercentHeight = percent
        }

        // Maps the height percent onto the card width percent. For 0.6: (60 − 50) × 0.625 + 50 =
        // 56.25, truncated to 56, giving ratio 0.56. For 0.9 the result is 75, clamped to 70.
        // Anything below 0.5 clamps to 50.
        val f = ((percent.times(100) - 50f) * 0.625f + 50f).toInt()
        val progress = f.coerceIn(50, 70)
        val ratio = progress / 100.0f
        (binding.previewContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
            matchConstraintPercentWidth = ratio
        }
        val p = context.resources.displayMetrics.widthPixels
        // The radius uses the full screen width, not the parent's width. With ratio 0.56 on a 1080
        // px screen it is 302.4 px, which is half the card width only when the parent spans the
        // screen.
        val radius = (ratio * p) / 2
        binding.previewContainer.radius = radius

        val typedColorBackground: Int
        if(darkTheme){
            typedColorBackground=ContextCompat.getColor(context,R.color.NinetyPercentWhite)
            binding.title.setTextColor(typedColorBackground)
            binding.headLayout.setBackgroundResource(R.drawable.create_head_back_dark)
            binding.backButton.setImageResource(R.drawable.s2_noun_back_30451_copy)
            binding.errorLogo.setTitleTextColor(ContextCompat.getColor(context,R.color.white))
            binding.errorLogo.setSubtitleTextColor(ContextCompat.getColor(context,R.color.white))
        }else{
            typedColorBackground=ContextCompat.getColor(context,R.color.black)
            binding.title.setTextColor(typedColorBackground)
            binding.headLayout.setBackgroundResource(R.drawable.create_head_back)
            binding.backButton.setImageResource(R.drawable.s2_back_light)
            binding.errorLogo.setTitleTextColor(ContextCompat.getColor(context,R.color.black))
            binding.errorLogo.setSubtitleTextColor(ContextCompat.getColor(context,R.color.black_transparent_80))
        }

        // setOnClickListener replaces the previous listener, so repeated updateLayout calls do not
        // stack handlers. The listener is read at tap time, so it can be set after construction.
        binding.backButton.setOnClickListener {
            listener?.onBackPressed()
        }

        // Only a TorviRelActivity listener finishes here; a null listener does nothing, and
        // any other listener type makes the cast throw.
        binding.dummyView.setOnClickListener {
            (listener as TorviRelActivity?)?.finishWithResult()
        }
    }

    /**
     * Returns the last laid-out height, which is 0 before the first layout pass.
     */
    fun getScreenContainerHeight() = binding.container.height
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A disposed CompositeDisposable stays disposed, so re-attaching this view does not make
        // it usable again.
        disposables.dispose()
    }

    fun setCameraClickListener(listener: OnClickListener?) {
        cameraPreviewView.setOnClickListener(listener)
    }

    fun setPreviewImage(uri: Uri) {
        // Always uses CENTER_CROP, so the image gets no padding.
        loadPreviewImage(uri, scaleType)
    }

    fun setProgress(it: Int) {
        binding.circularProgressBar.setProgress(it.toFloat())
    }

    fun setTitleText(text: String) {
        binding.title.text = text
    }

    fun setTitleText(head_title: Int) {
        binding.title.setText(head_title)
    }

    fun showBackButton() {
        binding.backButton.visibility = View.VISIBLE
    }

    fun hideBackButton() {
        // INVISIBLE keeps the button's space, so the surrounding layout does not shift.
        binding.backButton.visibility = View.INVISIBLE
    }

    fun showCameraPreview() {
        binding.animationView.visibility = View.VISIBLE
    }

    /**
     * Shows the live camera inside the card and hides the still image. It is the counterpart of
     * onPreviewLoaded, which swaps the two.
     */
    fun showPreviewImage() {
        binding.previewView.visibility = View.INVISIBLE
        binding.cameraPreviewView.visibility = View.VISIBLE
        binding.previewContainer.visibility = View.VISIBLE
        binding.errorLogo.visibility = View.GONE
        binding.container.layoutParams.height = 0
    }

    /**
     * Hides the card but keeps its space, shows the error panel, and lets the container wrap its
     * content, undoing the zero height set by the preview methods.
     */
    fun showHeadTitle() {
        binding.previewContainer.visibility = View.INVISIBLE
        binding.errorLogo.visibility = View.VISIBLE
        binding.container.layoutParams.height = LayoutParams.WRAP_CONTENT

    }

    /**
     * Invoked from the Glide completion callback on both success and failure, because isSuccess is
     * ignored.
     */
    fun onPreviewLoaded() {
        binding.previewView.visibility = View.VISIBLE
        binding.cameraPreviewView.visibility = View.INVISIBLE
        binding.previewContainer.visibility = View.VISIBLE
        binding.errorLogo.visibility = View.GONE
        binding.container.layoutParams.height = 0
    }

    fun setTitleAndSubtitle(title: Int, subtitle: Int) {
        binding.errorLogo.setTitleText(title)
        binding.errorLogo.setSubtitleText(subtitle)
    }

    /**
     * Example: showOverlay(false, msg) shows the message without the spinner; a null message hides
     * the title. The mask setter receives a color resource id, not a color.
     */
    fun showOverlay(showLoadingIndicator: Boolean = true, showMessage: Int? = null) {
        binding.previewLoading.isVisible = showLoadingIndicator
        showMessage?.let {
            binding.previewTitle.isVisible = true
            binding.previewTitle.setText(it)
        } ?: run {
            binding.previewTitle.isVisible = false
        }
        binding.circularMaskView.overlayColor = R.color.black_transparent_40
    }

    fun hideLoading() {
        binding.previewLoading.isVisible = false
        binding.previewTitle.isVisible = false
        // Passes a resource id, which the CircularMaskView setter resolves, clearing its tint.
        binding.circularMaskView.overlayColor = android.R.color.transparent
    }

    fun loadPreviewImage(
        uri: Uri,
        scaleType: ImageView.ScaleType
    ) {
        binding.previewView.scaleType = scaleType
        // Only CENTER_INSIDE gets padding. Every other scale type resets the padding to zero, so
        // values from an earlier call do not linger.
        if (scaleType == ImageView.ScaleType.CENTER_INSIDE) {
            val padding =
                context.resources.getDimension(R.dimen.padding_final_head).toInt()
            binding.previewView.setPadding(
                padding,
                padding,
                padding,
                padding
            )
        } else {
            binding.previewView.setPadding(
                0,
                0,
                0,
                0
            )
        }
        val requestBuilder: RequestBuilder<Drawable> = Glide.with(context).asDrawable()
        val loadRequest = requestBuilder.load(uri)
        (if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) requestBuilder.thumbnail(loadRequest) else loadRequest)
            .addListener(object : GlideRequestListener {
                override fun onComplete(isSuccess: Boolean) {
                    onPreviewLoaded()
                }
            })
            .into(binding.previewView)
    }

    fun setScreen(torviRelScreen: HeadScreen) {
        // Clearing the container first means only one screen is hosted. It also detaches the view
        // if the same screen is set again, because addView rejects a child that already has a
        // parent.
        binding.container.removeAllViews()
        torviRelScreen.getView().layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        binding.container.addView(torviRelScreen.getView())
    }

    fun animateProgress(milliSeconds: Long, listener: CircularProgressBar.ProgressCompletionCallback) {
        // The bar is made visible before the animation starts, and listener is passed through to
        // it.
        binding.circularProgressBar.visibility = View.VISIBLE
        binding.circularProgressBar.animateProgress(milliSeconds, listener)
    }
}
