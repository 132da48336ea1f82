package bannerview

import bannerbinding.BannerHeadBinding
import com.quadarix.bobblesdk.core.adapters.BindingViewHolder

/**
 * The view holder of a banner row.
 */
class VerifyMediaContinuation(binding: BannerHeadBinding) : BindingViewHolder<BannerHeadBinding>(binding)
