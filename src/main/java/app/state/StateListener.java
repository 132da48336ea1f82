/*
 * Callback contract in which implementers receive, through onStateChanged, the Player whose state
 * changed.
 */
package app.state;

import com.google.android.exoplayer2.Player;

public interface StateListener<StateT> {
    void onStateChanged(Player playbackController);
}
