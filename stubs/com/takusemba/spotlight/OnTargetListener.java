// Stand-in for Spotlight (com.github.takusemba:spotlight, not served): OnTargetListener.
package com.takusemba.spotlight;

public interface OnTargetListener {
    void onStarted();

    void onEnded();
}
