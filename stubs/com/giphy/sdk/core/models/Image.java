// Stand-in for the Giphy SDK (com.giphy.sdk:ui, not served): one rendition's files (Image model).
package com.giphy.sdk.core.models;

public class Image {
    private final String gifUrl;
    private final Integer gifSize;
    private final String webPUrl;
    private final Integer webPSize;
    private final String mp4Url;
    private final Integer mp4Size;

    public Image(String gifUrl, Integer gifSize, String webPUrl, Integer webPSize, String mp4Url, Integer mp4Size) {
        this.gifUrl = gifUrl;
        this.gifSize = gifSize;
        this.webPUrl = webPUrl;
        this.webPSize = webPSize;
        this.mp4Url = mp4Url;
        this.mp4Size = mp4Size;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    public Integer getGifSize() {
        return gifSize;
    }

    public String getWebPUrl() {
        return webPUrl;
    }

    public Integer getWebPSize() {
        return webPSize;
    }

    public String getMp4Url() {
        return mp4Url;
    }

    public Integer getMp4Size() {
        return mp4Size;
    }
}
