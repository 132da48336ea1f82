// Stand-in for the Giphy SDK (com.giphy.sdk:ui, not served): one video file (Asset model).
package com.giphy.sdk.core.models;

public class Asset {
    private final String url;
    private final int width;

    public Asset(String url, int width) {
        this.url = url;
        this.width = width;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }
}
