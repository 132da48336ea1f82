/*
 * Runnable that sets or clears the clip on the fragment's video player. It pauses first, then
 * seeks, and only when clipping is enabled does it set or reset the clip and possibly show the
 * play button. It reads and updates the fragment's player, its muted and pendingClip flags, and
 * savedEndMs, and it skips each player step when the player is null.
 */
package video.editor.tasks;

import com.pelbezo.video.editor.VideoEditorFragment;
import com.pelbezo.video.views.VideoEditorHud;
import com.pelbezo.video.views.VideoPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class ApplyClipTask implements Runnable {

    public final VideoEditorFragment fragment;
    public final boolean atEnd;
    public final boolean applyClip;
    public final boolean clipEnabled;
    public final long startMs;
    public final long endMs;

    public ApplyClipTask(VideoEditorFragment fragment, boolean clipEnabled, boolean atEnd, long startMs, long endMs, boolean applyClip) {
        this.fragment = fragment;
        this.clipEnabled = clipEnabled;
        this.atEnd = atEnd;
        this.startMs = startMs;
        this.endMs = endMs;
        this.applyClip = applyClip;
    }

    @Override
    public final void run() {
        long start = startMs;
        long end = endMs;
        VideoEditorFragment hostFragment = fragment;
        Intrinsics.checkNotNullParameter(hostFragment, "this$0");
        VideoPlayer videoPlayer = hostFragment.player;
        if (videoPlayer != null) {
            videoPlayer.pause();
        }
        // With clipping disabled, any clip is removed, and false is passed instead of the
        // fragment's muted flag.
        if (!clipEnabled) {
            VideoPlayer videoPlayer2 = hostFragment.player;
            if (videoPlayer2 != null) {
                videoPlayer2.removeClip(false);
            }
        }
        VideoPlayer videoPlayer3 = hostFragment.player;
        if (videoPlayer3 != null) {
            // The seek jumps to end only when clipping is disabled and atEnd is false; for
            // example, startMs 2000 and endMs 5000 give setPlaybackPosition(5). The clip calls
            // below are inside the clipEnabled branch, where start is never replaced.
            if (!atEnd && !clipEnabled) {
                start = end;
            }
            videoPlayer3.setPlaybackPosition(start / 1000);
        }
        if (clipEnabled) {
            if (applyClip) {
                VideoPlayer videoPlayer4 = hostFragment.player;
                if (videoPlayer4 != null) {
                    videoPlayer4.clip(start, end, hostFragment.muted);
                }
            } else {
                VideoPlayer videoPlayer5 = hostFragment.player;
                if (videoPlayer5 != null) {
                    videoPlayer5.removeClip(hostFragment.muted);
                }
                // A pending clip is reapplied from start to the fragment's savedEndMs, and then
                // the flag is cleared so the clip is applied only once.
                if (hostFragment.pendingClip) {
                    VideoPlayer videoPlayer6 = hostFragment.player;
                    if (videoPlayer6 != null) {
                        videoPlayer6.clip(start, hostFragment.savedEndMs, hostFragment.muted);
                    }
                    hostFragment.pendingClip = false;
                }
            }
            if (!hostFragment.muted) {
                VideoEditorHud videoEditorHud = hostFragment.hud;
                if (videoEditorHud != null) {
                    videoEditorHud.showPlayButton();
                }
            }
        }
    }
}
