// Stand-in for the Giphy SDK (com.giphy.sdk:ui, not served): the Media model.
package com.giphy.sdk.core.models;

import java.util.HashMap;

public class Media {
    private final Images images;
    private final Video video;
    private final HashMap<String, String> userDictionary;

    public Media(Images images, Video video, HashMap<String, String> userDictionary) {
        this.images = images;
        this.video = video;
        this.userDictionary = userDictionary;
    }

    public Images getImages() {
        return images;
    }

    public Video getVideo() {
        return video;
    }

    public HashMap<String, String> getUserDictionary() {
        return userDictionary;
    }
}
