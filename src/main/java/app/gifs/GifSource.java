package app.gifs;

import android.net.Uri;

/** One playable Giphy rendition: its address, its size in bytes (may be null) and its format. */
public final class GifSource {
    public final Uri uri;
    public final Integer size;
    public final RenditionFormat format;

    public GifSource(Uri uri, Integer size, RenditionFormat format) {
        this.uri = uri;
        this.size = size;
        this.format = format;
    }
}
