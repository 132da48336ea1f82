package app.gifs;

/** The file formats a Giphy rendition comes in, in the order GifUtils.pickRendition tries them by ordinal. */
public enum RenditionFormat {
    WEBP,
    GIF,
    MP4
}
