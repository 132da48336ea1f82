/*
 * Models feed media as immutable subclasses of one abstract base: a URL with a title, an image
 * URL, and a video URL.
 */
package app.feed;

public abstract class MediaState {

    public static final class SourceUpdate extends MediaState {
        public final String url;
        public final String title;

        public SourceUpdate(String url, String title) {
            super();
            this.url = url;
            this.title = title;
        }
    }

    public static final class ImageState extends MediaState {
        public final String imageUrl;

        public ImageState(String imageUrl) {
            super();
            this.imageUrl = imageUrl;
        }
    }

    public static final class VideoState extends MediaState {
        public final String videoUrl;

        /**
         * VideoViewHolder reads videoUrl from its bound item and uses an empty string when the URL
         * is null.
         */
        public VideoState(String videoUrl) {
            super();
            this.videoUrl = videoUrl;
        }
    }
}
