/*
 * Declares the abstract binding base for a video player item, holding the thumbnail image, the
 * play icon and an ExoPlayer PlayerView handed to its constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoPlayerBinding2 extends ViewDataBinding {

    /**
     * Set to 0 in the static initializer and, being final, never changes.
     */
    public static final int INITIAL_VALUE;
    public final AppCompatImageView ivThumbnail;
    public final AppCompatImageView ivPlay;
    public final PlayerView playerView;

    static {
        INITIAL_VALUE = 0;
    }

    public VideoPlayerBinding2(Object obj, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, PlayerView playerView) {
        super(0, view, obj);
        this.ivThumbnail = appCompatImageView;
        this.ivPlay = appCompatImageView2;
        this.playerView = playerView;
    }
}
