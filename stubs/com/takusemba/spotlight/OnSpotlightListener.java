// Stand-in for Spotlight (com.github.takusemba:spotlight, not served): OnSpotlightListener.
package com.takusemba.spotlight;

public interface OnSpotlightListener {
    void onStarted();

    void onEnded();
}
