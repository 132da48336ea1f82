package com.quadarix.bobblesdk.torvirel.activity;

/**
 * Pairs a TorviRelActivity with a boolean flag; both are fixed at construction.
 */
public final class TorviRelLaunchParams {
    public final TorviRelActivity activity;
    public final boolean flag;

    public TorviRelLaunchParams(TorviRelActivity torviRelActivity, boolean z) {
        this.activity = torviRelActivity;
        this.flag = z;
    }
}
