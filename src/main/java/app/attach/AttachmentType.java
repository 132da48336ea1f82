/*
 * Four constants naming attachment kinds: camera, gallery, sticker and location.
 */
package app.attach;

public enum AttachmentType {
    CAMERA,
    GALLERY,
    STICKER,
    LOCATION;

    AttachmentType() {
    }
}
