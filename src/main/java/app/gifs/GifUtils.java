package app.gifs;

import android.net.Uri;

import com.giphy.sdk.core.models.Image;

/**
 * Picks the source of a Giphy image for a wanted format.
 *
 * (The original class was an R8 merge that also carried Compose pointer math and cache factories
 * with no callers; only the rendition choice is kept.)
 */
public final class GifUtils {
    private GifUtils() {
    }

    /**
     * WEBP, GIF and MP4 read the image's matching url and size; a missing url gives null.
     */
    public static GifSource pickRendition(Image image, RenditionFormat format) {
        String url;
        Integer size;
        switch (format) {
            case WEBP:
                url = image.getWebPUrl();
                size = image.getWebPSize();
                break;
            case GIF:
                url = image.getGifUrl();
                size = image.getGifSize();
                break;
            case MP4:
                url = image.getMp4Url();
                size = image.getMp4Size();
                break;
            default:
                throw new IllegalArgumentException("Unknown rendition format " + format);
        }
        if (url == null) {
            return null;
        }
        return new GifSource(Uri.parse(url), size, format);
    }
}
