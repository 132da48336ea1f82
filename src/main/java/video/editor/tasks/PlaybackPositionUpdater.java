/*
 * Copies the player's playback position to the editor HUD every 100 ms by reposting itself on the
 * fragment's handler, even when the HUD is null, until this runnable is removed.
 */
package video.editor.tasks;

import com.pelbezo.video.editor.VideoEditorFragment;
import com.pelbezo.video.views.VideoEditorHud;
import com.pelbezo.video.views.VideoPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackPositionUpdater implements Runnable {

    public final VideoEditorFragment fragment;

    public PlaybackPositionUpdater(VideoEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        VideoEditorFragment host = fragment;
        VideoEditorHud videoEditorHud = host.hud;
        if (videoEditorHud != null) {
            VideoPlayer videoPlayer = host.player;
            // If a HUD is present, a player must be too; a null player throws NullPointerException
            // here.
            Intrinsics.checkNotNull(videoPlayer);
            videoEditorHud.setPosition(videoPlayer.getPlaybackPositionUs());
        }
        host.handler.postDelayed(this, 100L);
    }
}
