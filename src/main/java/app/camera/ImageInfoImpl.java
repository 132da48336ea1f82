/*
 * Immutable image metadata holding a tag bundle, a timestamp and a rotation in degrees, with
 * equals and hashCode built from those three fields so instances holding the same values compare
 * equal.
 */
package app.camera;

import androidx.camera.core.impl.TagBundle;

public final class ImageInfoImpl extends AbstractValueDispatcher {

    public final TagBundle tagBundle;

    public final int rotationDegrees;

    public final long timestamp;

    /**
     * Arguments come in the order bundle, timestamp, rotation; a null bundle throws
     * NullPointerException before any field is set.
     */
    public ImageInfoImpl(TagBundle captureConfig, long j, int i) {
        if (captureConfig != null) {
            this.tagBundle = captureConfig;
            this.timestamp = j;
            this.rotationDegrees = i;
            return;
        }
        throw new NullPointerException("Null tagBundle");
    }

    @Override
    public final TagBundle getCaptureConfig() {
        return this.tagBundle;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final int getRotationDegrees() {
        return this.rotationDegrees;
    }

    @Override
    public final boolean equals(final Object obj) {
        boolean equal = true;
        // The same instance returns at once; otherwise all three fields must match.
        if (obj == this) {
            return equal;
        } else if (obj instanceof AbstractValueDispatcher) {
            final AbstractValueDispatcher other = (AbstractValueDispatcher) obj;
            TagBundle otherTagBundle = ((ImageInfoImpl) other).tagBundle;
            if (this.tagBundle.equals(otherTagBundle)) {
                if ((this.timestamp == ((ImageInfoImpl) other).timestamp) && (this.rotationDegrees == ((ImageInfoImpl) other).rotationDegrees) ) {
                    return equal;
                }
            }
            return false;
        } else
            return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields with the multiplier 1000003; the long timestamp is folded to an int by
        // XOR of its high and low halves, e.g. 0x100000002 gives 1 ^ 2 = 3.
        int h = (tagBundle.hashCode() ^ 1000003) * 1000003;
        long j = this.timestamp;
        return ((h ^ (int) ((j >>> 32) ^ j)) * 1000003) ^ this.rotationDegrees;
    }

    @Override
    public final String toString() {
        // Produces text such as ImmutableImageInfo{tagBundle=..., timestamp=42,
        // rotationDegrees=90}, with the rotation and closing brace added by Helpers.readAndTrim.
        return Helpers.readAndTrim(new StringBuilder("ImmutableImageInfo{tagBundle=").append(tagBundle).append(", timestamp=").append(timestamp).append(", rotationDegrees="), this.rotationDegrees, "}");
    }
}
