/*
 * Immutable value pairing a result code with the Surface it refers to, implementing
 * SurfaceOffer.Result with equality based on both fields.
 */
package app.camera;

import android.view.Surface;

public final class ProcessResult extends SurfaceOffer.Result {

    public final int resultCode;

    public final Surface surface;

    public ProcessResult(int resultCode, Surface surface) {
        this.resultCode = resultCode;
        // A null surface is rejected here, so getSurface, equals and hashCode can use it without
        // checks.
        if (surface == null) {
            throw new NullPointerException("Null surface");
        }
        this.surface = surface;
    }

    @Override
    public final int getResultCode() {
        return resultCode;
    }

    @Override
    public final Surface getSurface() {
        return surface;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SurfaceOffer.Result) {
            SurfaceOffer.Result other = (SurfaceOffer.Result) o;
            // Compares through the getters, so it can equal any SurfaceOffer.Result implementation
            // with the same code and an equal surface.
            return this.resultCode == other.getResultCode() && this.surface.equals(other.getSurface());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same 1000003 mixing as the other value classes, and only fields that equals
        // also compares.
        return (resultCode ^ 1000003) * 1000003 ^ surface.hashCode();
    }

    @Override
    public final String toString() {
        return "Result{resultCode=" + resultCode + ", surface=" + surface + "}";
    }
}
