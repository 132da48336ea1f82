/*
 * Turns BannerHeadItem rows into full-width banner images. onCreateViewHolder inflates
 * item_banner_head and wraps its bannerImage in a VerifyMediaContinuation holder. onBindViewHolder
 * then sizes that image by the item's ratio, loads its locale-resolved url and wires the
 * impression and click callbacks. Only items of view type 1 get the callbacks from config; all
 * others get one that ignores the url.
 */
package app.banner

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.entry.DialogClickListener
import com.pelbezo.R
import com.quadarix.bobblesdk.core.adapters.BindingViewHolder
import com.quadarix.bobblesdk.core.utils.ContextUtils
import com.quadarix.bobblesdk.core.utils.layoutInflater
import com.quadarix.bobblesdk.core.views.ImpressionImageView
import com.quadarix.bobblesdk.cre_ui.interfaces.ItemInjectorAdapter
import bannerbinding.BannerHeadBinding
import bannerview.ImageLoadListener
import bannerview.ImageSourceClickListener
import bannerview.PlaybackController
import bannerview.VerifyMediaContinuation
import bannermodel.BannerHeadItem

class BannerHeadAdapter(private val config: ImageSourceClickListener.Config) : ItemInjectorAdapter {

    private val defaultCallback: Function1<String, Unit> = NoOpCallback

    /**
     * Callback that ignores the url; used for items whose view type is not the banner type.
     */
    private object NoOpCallback : Function1<String, Unit> {
        override fun invoke(url: String) = Unit
    }

    /**
     * Any other item throws, and onBindViewHolder calls this first, so binding such an item throws
     * too.
     */
    override fun getItemViewType(item: Any): Int {
        when (item) {
            is BannerHeadItem -> return item.viewType
            else -> throw IllegalArgumentException("Unknown item")
        }
    }

    override fun isItemSpanFull(item: Any): Boolean {
        return item is BannerHeadItem
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int, item: Any, payload: MutableList<Any>) {
        // Example: a viewType 1 item clicks through to config.onClick, while a viewType 2 item
        // gets NoOpCallback for both callbacks.
        val (onClick, onImpression) = if (getItemViewType(item) == 1) {
            Pair(config.onClick, config.onImpression)
        } else {
            Pair(defaultCallback, defaultCallback)
        }
        when {
            holder is VerifyMediaContinuation && item is BannerHeadItem -> {
                val itemBannerBinding = holder.binding
                val imageView: ImpressionImageView = itemBannerBinding.bannerImage
                // The cast below needs ConstraintLayout params so that dimensionRatio can be set;
                // missing params throw.
                val layoutParams = imageView.layoutParams ?: throw NullPointerException("null cannot be cast to non-null type androidx.constraintlayout.widget.ConstraintLayout.LayoutParams")
                val split = layoutParams as ConstraintLayout.LayoutParams
                // A null resolved url ends the bind here, before the ratio, image or listeners
                // change.
                val resolveUrl = with(ContextUtils) { item.url.resolveLocale(imageView.context) } ?: return
                split.dimensionRatio = item.ratio
                // Reassigning the params makes the view request a new layout that uses the ratio.
                imageView.layoutParams = split
                imageView.onImpression = PlaybackController(resolveUrl, onImpression)
                imageView.setImageUrl(resolveUrl, false, ImageLoadListener(holder))
                // Kind 2 makes the listener pass resolveUrl to onClick.
                imageView.setOnClickListener(DialogClickListener(2, resolveUrl, onClick))
            }
        }
    }


    override fun onCreateViewHolder(viewType: Int, parent: ViewGroup, attachToParent: Boolean): BindingViewHolder<*> {
        // attachToRoot is false, so attaching depends only on attachToParent below.
        val inflate = parent.layoutInflater.inflate(R.layout.item_banner_head, parent, false)
        if (attachToParent) {
            parent.addView(inflate)
        }
        // Fails with the view's resource name rather than building a binding around a null image.
        val findViewById = ViewBindings.findChildViewById<ImpressionImageView>(inflate, R.id.bannerImage)
        if (findViewById == null) {
            val string = inflate.resources.getResourceName(R.id.bannerImage)
            throw NullPointerException("Missing required view with ID: $string")
        }
        return VerifyMediaContinuation(BannerHeadBinding(inflate as ConstraintLayout, findViewById))
    }
}
