/*
 * Shows a list of media entries in a RecyclerView, choosing one of three preview layouts for each
 * entry by its MediaState subtype. getItemViewType returns a layout resource id,
 * onCreateViewHolder inflates the matching data-binding layout and wraps it in a holder, and
 * onBindViewHolder fills that holder from the entry at the same position. Video holders get click
 * listeners on bind, while audio holders start a timer and an asynchronously prepared MediaPlayer.
 * A rebind that carries a payload only toggles playback on video holders. Attach and detach events
 * are passed on to each holder type.
 */
package app.feed

import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractImageBinding
import app.databinding.ShapeImageBinding2
import app.databinding.VideoPlayerBinding2
import androidx.databinding.DataBindingUtil
import com.pelbezo.R
import java.io.IOException

class HomeFeedMediaAdapter(
    homeFeedMediaList: ArrayList<MediaState>,
    private val clickHandlers: ClickHandlers,
    val mediaClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is the same list object the caller passed in, not a copy, so any change the caller
     * makes to it must be followed by a notify call on this adapter.
     */
    private val mediaItems: List<MediaState> = homeFeedMediaList
    /**
     * Only VideoViewHolder receives these callbacks, when it is created.
     */
    class ClickHandlers(
        val onPrimaryClick: () -> Unit,
        val onSecondaryClick: () -> Unit,
    )

    override fun getItemCount() = mediaItems.size

    /**
     * The layout id is also used as the view type, so onCreateViewHolder switches on the same
     * constants. Any entry that matches none of the three subtypes throws here during layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (mediaItems[position]) {
            is MediaState.ImageState -> R.layout.media_image_preview
            is MediaState.VideoState -> R.layout.media_video_preview
            is MediaState.SourceUpdate -> R.layout.media_audio_preview
            else -> throw IllegalArgumentException("Invalid media item")
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.media_image_preview -> {
                // The last argument is false because RecyclerView adds the item view to the parent
                // itself.
                val imageBinding = DataBindingUtil.inflate<AbstractImageBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.media_image_preview,
                    parent,
                    false
                )
                ImageViewHolder(imageBinding)
            }

            R.layout.media_video_preview -> {
                val videoBinding = DataBindingUtil.inflate<VideoPlayerBinding2>(
                    LayoutInflater.from(parent.context),
                    R.layout.media_video_preview,
                    parent,
                    false
                )
                VideoViewHolder(
                    videoBinding,
                    clickHandlers
                )
            }

            R.layout.media_audio_preview -> {
                val audioBinding = DataBindingUtil.inflate<ShapeImageBinding2>(
                    LayoutInflater.from(parent.context),
                    R.layout.media_audio_preview,
                    parent,
                    false
                )
                AudioViewHolder(audioBinding)
            }

            else -> throw IllegalArgumentException("Invalid ViewType Provided")
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val mediaItem = mediaItems

        when (holder) {
            is ImageViewHolder -> {
                // This cast depends on getItemViewType having picked the image layout for this
                // same position. If the list changes without a notify call, the cast can throw
                // ClassCastException.
                val mediaFeedItem = mediaItem[position] as MediaState.ImageState

                holder.item = mediaFeedItem
                // This stores the adapter position at bind time, not a stable id, so it stays
                // correct only while the item is not moved without a rebind.
                holder.entityId = position
                holder.binding.setText(mediaFeedItem.imageUrl)
            }

            is VideoViewHolder -> {
                val videoFeedItem = mediaItem[position] as MediaState.VideoState

                holder.item = videoFeedItem
                holder.entityId = position
                val binding = holder.binding
                // The listeners are set again on every bind, so a recycled holder drops the
                // listeners from its previous position.
                binding.ivThumbnail.setOnClickListener(ReplayClickListener(holder))
                binding.ivPlay.setOnClickListener(VolumeClickListener(holder))
            }

            is AudioViewHolder -> {
                val audioFeedItem = mediaItem[position] as MediaState.SourceUpdate

                holder.item = audioFeedItem
                holder.entityId = position
                val audioFile = audioFeedItem.title
                val binding = holder.binding
                binding.setText(audioFile)
                // A new timer is started each time an audio holder is bound.
                VideoTimeoutTimer(holder).start()
                val audioUrl = audioFeedItem.url ?: ""

                // Audio starts playing as soon as it is bound
                binding.imageView.setImageResource(R.drawable.ic_audio_pause)
                val player = MediaPlayer()
                // Only IOException is caught here; other exceptions from setDataSource or
                // prepareAsync propagate. Playback starts once preparation completes.
                try {
                    player.setDataSource(audioUrl)
                    player.setOnPreparedListener { it.start() }
                    player.prepareAsync()
                } catch (e: IOException) {
                    // Playback failures are ignored
                }
                // Keeps the player reachable from the holder after bind.
                holder.mediaPlayer = player
            }
        }

        // A click anywhere on the row calls mediaClick for all three holder types, along with any
        // listeners set on inner views.
        holder.itemView.setOnClickListener {
            mediaClick.invoke()
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is read, and any value that is not a Boolean counts as false. For
        // example, notifyItemChanged(pos, true) enables playback on a video holder. Image and
        // audio holders ignore payloads and are not rebound. With an empty payload list, super
        // runs the full bind.
        if (payloads.isNotEmpty()) {
            val isEnabled = payloads[0] as? Boolean ?: false
            when (holder) {
                is VideoViewHolder -> {
                    holder.setPlaybackEnabled(isEnabled)
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Each holder type gets its own attach hook after the default handling.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        when (holder) {
            is ImageViewHolder -> holder.onAttached()
            is VideoViewHolder -> holder.onAttached()
            is AudioViewHolder -> holder.onAttached()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        when (holder) {
            is ImageViewHolder -> holder.onDetached()
            is VideoViewHolder -> holder.onDetached()
            is AudioViewHolder -> holder.onDetached()
        }
    }
}
