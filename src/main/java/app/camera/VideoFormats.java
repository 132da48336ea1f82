/*
 * Maps numeric video format codes to MIME type strings and offers two string-building helpers.
 */
package app.camera;

public final class VideoFormats {

    /**
     * Codes 1 to 4 give HEVC, AVC, MPEG-4 and 3GPP types, 5 gives an empty string, and any other
     * code throws NullPointerException, which is what throw null does.
     */
    public static String mimeTypeOf(int format) {
        if (format == 1) {
            return "video/hevc";
        } else if (format == 2) {
            return "video/avc";
        } else if (format == 3) {
            return "video/mp4v-es";
        } else if (format == 4) {
            return "video/3gpp";
        } else if (format == 5) {
            return "";
        } else {
            throw null;
        }
    }

    /**
     * For example video/avc and 1000 yield video/avc1000.
     */
    public static String concatWithLong(String mimeType, long samplePresentTimeUs) {
        return new StringBuilder(mimeType).append(samplePresentTimeUs).toString();
    }

    /**
     * Appends the four values in order, the int in decimal.
     */
    public static void appendAll(StringBuilder builder, String mimeType, String presentTime, int nLayers, String mNumSkippedFrames) {
        builder.append(mimeType);
        builder.append(presentTime);
        builder.append(nLayers);
        builder.append(mNumSkippedFrames);
    }
}
