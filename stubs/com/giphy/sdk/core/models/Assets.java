// Stand-in for the Giphy SDK (com.giphy.sdk:ui, not served): the video sizes of a Video (Assets model).
package com.giphy.sdk.core.models;

public class Assets {
    private final Asset size360p;
    private final Asset size480p;
    private final Asset size720p;
    private final Asset size1080p;
    private final Asset source;

    public Assets(Asset size360p, Asset size480p, Asset size720p, Asset size1080p, Asset source) {
        this.size360p = size360p;
        this.size480p = size480p;
        this.size720p = size720p;
        this.size1080p = size1080p;
        this.source = source;
    }

    public Asset getSize360p() {
        return size360p;
    }

    public Asset getSize480p() {
        return size480p;
    }

    public Asset getSize720p() {
        return size720p;
    }

    public Asset getSize1080p() {
        return size1080p;
    }

    public Asset getSource() {
        return source;
    }
}
