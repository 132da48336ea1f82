package app.state;

import app.playback.PlaybackController;

/**
 * Receives the playback controller itself, not a state value; the type parameter is not used by
 * this method.
 */
public interface StateListener<StateT> {
    void onStateChanged(PlaybackController playbackController);
}
