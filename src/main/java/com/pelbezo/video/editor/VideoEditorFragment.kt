/*
 * Builds a trim screen in code: a player, a trim-control hud and a hidden progress bar stacked
 * vertically. onViewCreated reads the arguments and loads the video; the player then reports the
 * length through onReady, which sets the starting range and caps it at the maximum. The hud
 * reports each bar move through onEditVideoDuration, which stores the range and posts an
 * ApplyClipTask. onDone runs an ExportTask, and the transformation callback reports progress,
 * checks the output size and hands the result to the host Listener. All posted work goes through
 * one main-looper handler, which onDestroyView clears before it releases the transcoder and the
 * player.
 */
package com.pelbezo.video.editor

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.linkedin.android.litr.MediaTransformer
import com.linkedin.android.litr.TransformationListener
import com.linkedin.android.litr.analytics.TrackTransformationInfo
import com.pelbezo.R
import com.pelbezo.video.views.VideoEditorHud
import com.pelbezo.video.views.VideoPlayer
import video.editor.tasks.ApplyClipTask
import video.editor.tasks.ErrorSnackbarTask
import video.editor.tasks.ExportTask
import video.editor.tasks.PlaybackPositionUpdater
import video.editor.tasks.ProgressUpdater
import java.io.File

/**
 * Trims a picked video. Arguments: "uri" (the video), "max_duration" (ms, the longest trim),
 * "max_output_size" and "max_send_size" (bytes), "is_video_gif" (a muted clip that plays on its
 * own, exported without audio). The trimmed copy is written into the cache and handed to the
 * host's [Listener].
 */
class VideoEditorFragment : Fragment(), VideoEditorHud.EventListener, VideoPlayer.PlayerStateListener {

    /**
     * listener() looks for this on the parent fragment first, then on the activity; if neither
     * implements it, the call is dropped.
     */
    interface Listener {
        fun onVideoSelected(path: String?)
        fun onVideoDiscarded()
        fun onEditorCancelled()
    }

    /**
     * Used only when the arguments carry no "uri"; onViewCreated overwrites it with whichever
     * value it uses.
     */
    @JvmField
    var videoUri: Uri? = null

    @JvmField
    var player: VideoPlayer? = null

    @JvmField
    var hud: VideoEditorHud? = null

    @JvmField
    var progressBar: ProgressBar? = null

    /**
     * Progress and error updates from the transformation callback are posted here, so their view
     * work runs on the main looper whatever thread calls back.
     */
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    /** A GIF-like video: no sound, plays by itself, no play button. */
    @JvmField
    var muted = false

    /** Set when the video is longer than the maximum: the first clip ends at savedEndMs. */
    @JvmField
    var pendingClip = false

    @JvmField
    var savedEndMs = 0L

    /**
     * onCompleted looks for "<id>.mp4" in this directory, so the export has to write its output
     * there under that name.
     */
    @JvmField
    var outputDirPath: String? = null

    @JvmField
    var transcoder: MediaTransformer? = null

    /**
     * The "max_duration" argument in microseconds; 0 means no limit, because onReady's range check
     * starts at 1.
     */
    private var maxDurationUs = 0L
    /**
     * A size of 0 turns that limit off; onCompleted applies the smaller of the positive ones.
     */
    private var maxOutputSize = 0L
    private var maxSendSize = 0L
    /**
     * The current trim range, handed to ExportTask in onDone.
     */
    private var startUs = 0L
    private var endUs = 0L
    /**
     * Posted once in onViewCreated; onDestroyView clears it from the handler.
     */
    private val positionUpdater = PlaybackPositionUpdater(this)

    @JvmField
    val callback: TransformationListener = object : TransformationListener {
        override fun onStarted(id: String) {}

        override fun onProgress(id: String, progress: Float) {
            handler.post(ProgressUpdater(this@VideoEditorFragment, progress.toDouble()))
        }

        override fun onCompleted(id: String, trackTransformationInfos: List<TrackTransformationInfo>?) {
            progressBar?.visibility = View.GONE
            val output = File(outputDirPath, "$id.mp4")
            // Example: 50_000_000 and 20_000_000 give a limit of 20_000_000; 50_000_000 and 0 give
            // 50_000_000; both 0 give null, so the size check is skipped.
            val limit = listOf(maxOutputSize, maxSendSize).filter { it > 0 }.minOrNull()
            if (limit != null && output.length() > limit) {
                // An oversized file is deleted and only an error is shown; the listener hears
                // nothing.
                output.delete()
                handler.post(ErrorSnackbarTask(this@VideoEditorFragment, IllegalStateException(getString(R.string.video_editor_too_large))))
                return
            }
            listener()?.onVideoSelected(output.absolutePath)
        }

        override fun onCancelled(id: String, trackTransformationInfos: List<TrackTransformationInfo>?) {
            progressBar?.visibility = View.GONE
            listener()?.onVideoDiscarded()
        }

        // On error the listener is not told either; the user stays on the editor.
        override fun onError(id: String, cause: Throwable?, trackTransformationInfos: List<TrackTransformationInfo>?) {
            progressBar?.visibility = View.GONE
            handler.post(ErrorSnackbarTask(this@VideoEditorFragment, cause))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val videoPlayer = VideoPlayer(context)
        val editorHud = VideoEditorHud(context)
        // Hidden until onDone; progress runs from 0 to 100.
        val bar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
            max = 100
            visibility = View.GONE
        }
        // Height 0 with weight 1 lets the player take whatever room the hud and the bar leave.
        root.addView(videoPlayer, LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        root.addView(editorHud)
        root.addView(bar)
        player = videoPlayer
        hud = editorHud
        progressBar = bar
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, an empty bundle makes every limit 0 and muted false.
        val args = arguments ?: Bundle()
        val uri = args.getParcelable<Uri>("uri") ?: videoUri
        videoUri = uri
        // Milliseconds to microseconds: 15000 becomes 15_000_000.
        maxDurationUs = args.getLong("max_duration", 0L) * 1000
        maxOutputSize = args.getLong("max_output_size", 0L)
        maxSendSize = args.getLong("max_send_size", 0L)
        // Besides hiding the play button, muted is passed to setVideoSource as playWhenReady, so a
        // muted video starts by itself.
        muted = args.getBoolean("is_video_gif", false)
        hud?.eventListener = this
        if (muted) {
            hud?.hidePlayButton()
        }
        player?.playerStateListener = this
        if (uri != null) {
            player?.setVideoSource(uri, muted)
        }
        handler.post(positionUpdater)
    }

    /** The video's length is known: the trim starts as the whole video, cut to the maximum. */
    override fun onReady(durationUs: Long) {
        hud?.setDuration(durationUs, maxDurationUs)
        startUs = 0L
        endUs = durationUs
        // Example: a 40_000_000 µs video with a 15_000_000 limit ends the range at 15_000_000 and
        // sets pendingClip. With a limit of 0 or one at least the video's length, the range is the
        // whole video.
        if (maxDurationUs in 1 until durationUs) {
            pendingClip = true
            savedEndMs = maxDurationUs
            endUs = maxDurationUs
            handler.post(ApplyClipTask(this, true, true, 0L, durationUs, false))
        }
    }

    override fun onEditVideoDuration(totalDurationUs: Long, startUs: Long, endUs: Long, fromStart: Boolean, editingComplete: Boolean) {
        this.startUs = startUs
        this.endUs = endUs
        // editingComplete is passed twice: as the task's first and its last argument.
        handler.post(ApplyClipTask(this, editingComplete, fromStart, startUs, endUs, editingComplete))
    }

    override fun onPlay() {
        player?.play()
    }

    override fun onDone() {
        // Without a video, Done does nothing.
        val uri = videoUri ?: return
        player?.pause()
        progressBar?.progress = 0
        progressBar?.visibility = View.VISIBLE
        // Runs on the calling thread rather than being posted; audio is kept unless the video is
        // muted.
        ExportTask(this, uri, startUs, endUs, !muted).run()
    }

    override fun onCancel() {
        listener()?.onEditorCancelled()
    }

    private fun listener(): Listener? = (parentFragment as? Listener) ?: (activity as? Listener)

    /**
     * The handler is cleared first, so no posted task runs against the released player or the
     * nulled views.
     */
    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        transcoder?.release()
        transcoder = null
        player?.release()
        player = null
        hud = null
        progressBar = null
        super.onDestroyView()
    }
}
