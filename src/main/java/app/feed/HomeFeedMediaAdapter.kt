package app.feed

import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractImageBinding
import app.databinding.ShapeImageBinding
import app.databinding.VideoPlayerBinding
import com.pelbezo.R
import java.io.IOException

class HomeFeedMediaAdapter(
    homeFeedMediaList: ArrayList<HomeFeedMediaItem>,
    private val clickHandlers: ClickHandlers,
    private val mediaClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This holds the caller's list itself, not a copy, so changes the caller makes show up here
     * and need an adapter notify call.
     */
    private val mediaItems: List<HomeFeedMediaItem> = homeFeedMediaList
    class ClickHandlers(
        val onPrimaryClick: () -> Unit,
        val onSecondaryClick: () -> Unit,
    )

    override fun getItemCount() = mediaItems.size

    override fun getItemViewType(position: Int): Int {
        // View types are the layout IDs, so onCreateViewHolder matches on them directly. A new
        // item subtype needs both a layout here and a branch there, or creation throws
        // IllegalArgumentException.
        return when (mediaItems[position]) {
            is HomeFeedMediaItem.Image -> R.layout.media_image_preview
            is HomeFeedMediaItem.Video -> R.layout.media_video_preview
            is HomeFeedMediaItem.Audio -> R.layout.media_audio_preview
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.media_image_preview -> {
                val imageBinding = AbstractImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ImageViewHolder(imageBinding)
            }

            R.layout.media_video_preview -> {
                val videoBinding = VideoPlayerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                VideoViewHolder(
                    videoBinding,
                    clickHandlers
                )
            }

            R.layout.media_audio_preview -> {
                val audioBinding = ShapeImageBinding.inflate(
                    LayoutInflater.from(parent.context),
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
                // The cast holds because the holder type was chosen from this same position's item
                // in getItemViewType.
                val mediaFeedItem = mediaItem[position] as HomeFeedMediaItem.Image

                holder.item = mediaFeedItem
                holder.itemPosition = position
                holder.binding.text = mediaFeedItem.imageUrl
            }

            is VideoViewHolder -> {
                val videoFeedItem = mediaItem[position] as HomeFeedMediaItem.Video

                holder.item = videoFeedItem
                holder.itemPosition = position
                val binding = holder.binding
                binding.playButton.setOnClickListener(PlayClickListener(holder))
                binding.pauseButton.setOnClickListener(PauseClickListener(holder))
            }

            is HomeFeedMediaItem.Audio, is AudioViewHolder -> {
                // The branch has two conditions, so the holder isn't smart-cast and needs an
                // explicit cast.
                holder as AudioViewHolder
                val audioFeedItem = mediaItem[position] as HomeFeedMediaItem.Audio

                holder.item = audioFeedItem
                holder.itemPosition = position
                val audioFile = audioFeedItem.title
                val binding = holder.binding
                binding.text = audioFile
                AudioPlaybackThread(holder).start()
                val audioUrl = audioFeedItem.audioUrl ?: ""

                // Audio starts playing as soon as it is bound
                binding.playPauseButton.setImageResource(R.drawable.ic_audio_pause)
                val player = MediaPlayer()
                // Only IOException is caught here; other exceptions from setDataSource, prepare or
                // start propagate.
                try {
                    player.setDataSource(audioUrl)
                    player.prepare()
                    player.start()
                } catch (e: IOException) {
                    // Playback failures are ignored
                }
                // The player is kept on the holder even when preparation failed.
                holder.player = player
            }
        }

        // Every view type gets the same click action, and it is set again on each bind.
        holder.itemView.setOnClickListener {
            mediaClick.invoke()
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A non-empty payload list means a partial update: only the first payload is read and the
        // full bind is skipped. An empty list goes to super, which runs the full bind.
        if (payloads.isNotEmpty()) {
            val isEnabled = payloads[0] as? Boolean ?: false
            when (holder) {
                is VideoViewHolder -> {
                    holder.setPlaybackEnabled(enabled = false)
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        when (holder) {
            is ImageViewHolder -> holder.logAttach()
            is VideoViewHolder -> holder.logAttach()
            is AudioViewHolder -> holder.logAttach()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        when (holder) {
            is ImageViewHolder -> holder.logDetach()
            is VideoViewHolder -> holder.logDetach()
            is AudioViewHolder -> holder.logDetach()
        }
    }
}
