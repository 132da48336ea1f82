// Stand-in for the Giphy SDK (com.giphy.sdk:ui, not served): the Video model.
package com.giphy.sdk.core.models;

public class Video {
    private final Assets assets;

    public Video(Assets assets) {
        this.assets = assets;
    }

    public Assets getAssets() {
        return assets;
    }
}
