/*
 * Copies the rotation degrees of the ImageInfoImpl behind this object into the EXIF builder's
 * orientation field.
 */
package app.camera;

import androidx.camera.core.impl.utils.ExifData;

public abstract class AbstractValueDispatcher implements MessageAction {
    @Override // app.camera.MessageAction
    public final void addCallback(ExifData.Builder listener) {
        listener.setOrientationDegrees(((ImageInfoImpl) this).rotationDegrees);
    }
}
