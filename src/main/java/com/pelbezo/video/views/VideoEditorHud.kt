package com.pelbezo.video.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.pelbezo.R

/**
 * The controls over the video editor's player: a play button, two trim bars (start and end, in
 * milliseconds of the video), the playback position, and cancel / use buttons. The trimmed range
 * never gets longer than the maximum duration: moving one end drags the other along.
 */
class VideoEditorHud @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface EventListener {
        /** fromStart: the start bar moved; editingComplete: the finger was lifted. */
        fun onEditVideoDuration(totalDurationUs: Long, startUs: Long, endUs: Long, fromStart: Boolean, editingComplete: Boolean)
        fun onPlay()
        fun onDone()
        fun onCancel()
    }

    @JvmField
    val playButton = Button(context).apply { setText(R.string.video_editor_play) }
    @JvmField
    val startBar = SeekBar(context)
    @JvmField
    val endBar = SeekBar(context)
    @JvmField
    val positionText = TextView(context)
    @JvmField
    val cancelButton = Button(context).apply { setText(R.string.video_editor_cancel) }
    @JvmField
    val doneButton = Button(context).apply { setText(R.string.video_editor_done) }

    var eventListener: EventListener? = null

    private var durationUs = 0L
    private var maxDurationUs = Long.MAX_VALUE

    /** The trimmed range, in microseconds. */
    var startUs = 0L
        private set
    var endUs = 0L
        private set

    init {
        orientation = VERTICAL
        addView(playButton)
        addView(startBar)
        addView(endBar)
        addView(positionText)
        addView(cancelButton)
        addView(doneButton)
        val click = OnClickListener { onHudClick(this, it) }
        playButton.setOnClickListener(click)
        cancelButton.setOnClickListener(click)
        doneButton.setOnClickListener(click)
        startBar.setOnSeekBarChangeListener(TrimBarListener(true))
        endBar.setOnSeekBarChangeListener(TrimBarListener(false))
    }

    /** Sets the video's length and the longest allowed trim; the trim starts at 0. */
    fun setDuration(durationUs: Long, maxDurationUs: Long) {
        this.durationUs = durationUs
        this.maxDurationUs = if (maxDurationUs > 0) maxDurationUs else Long.MAX_VALUE
        val durationMs = (durationUs / 1000).toInt()
        startBar.max = durationMs
        endBar.max = durationMs
        startUs = 0L
        endUs = minOf(durationUs, this.maxDurationUs)
        startBar.progress = 0
        endBar.progress = (endUs / 1000).toInt()
    }

    fun setPosition(positionUs: Long) {
        positionText.text = "${positionUs / 1000000}s / ${durationUs / 1000000}s"
    }

    fun showPlayButton() {
        playButton.visibility = View.VISIBLE
    }

    fun hidePlayButton() {
        playButton.visibility = View.GONE
    }

    /**
     * Applies a moved trim bar: the bars may not cross, and a range longer than the maximum moves
     * the other end so that the range is exactly the maximum.
     */
    fun onTrimMoved(fromStart: Boolean, valueMs: Int, editingComplete: Boolean) {
        val valueUs = valueMs * 1000L
        if (fromStart) {
            startUs = minOf(valueUs, endUs)
            if (endUs - startUs > maxDurationUs) {
                endUs = startUs + maxDurationUs
            }
        } else {
            endUs = maxOf(valueUs, startUs)
            if (endUs - startUs > maxDurationUs) {
                startUs = endUs - maxDurationUs
            }
        }
        startBar.progress = (startUs / 1000).toInt()
        endBar.progress = (endUs / 1000).toInt()
        eventListener?.onEditVideoDuration(durationUs, startUs, endUs, fromStart, editingComplete)
    }

    private inner class TrimBarListener(private val fromStart: Boolean) : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            if (fromUser) {
                onTrimMoved(fromStart, progress, false)
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            onTrimMoved(fromStart, seekBar.progress, true)
        }
    }

    companion object {
        /** The click of one of the hud's buttons. */
        @JvmStatic
        fun onHudClick(hud: VideoEditorHud, view: View) {
            val listener = hud.eventListener
            when (view) {
                hud.playButton -> {
                    hud.hidePlayButton()
                    listener?.onPlay()
                }
                hud.cancelButton -> listener?.onCancel()
                hud.doneButton -> listener?.onDone()
            }
        }
    }
}
