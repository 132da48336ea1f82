package bannerview

import android.graphics.drawable.Drawable
import androidx.core.view.isVisible
import com.bumptech.glide.RequestBuilder
import com.quadarix.bobblesdk.core.interfaces.GlideRequestListener

/**
 * Adds to a banner's image request a listener that shows the banner row only once its image has
 * loaded, so a broken banner takes no space.
 */
class ImageLoadListener(private val holder: VerifyMediaContinuation) :
        (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> {
    override fun invoke(builder: RequestBuilder<Drawable>): RequestBuilder<Drawable> =
        builder.addListener(object : GlideRequestListener {
            override fun onComplete(success: Boolean) {
                holder.itemView.isVisible = success
            }
        })
}
