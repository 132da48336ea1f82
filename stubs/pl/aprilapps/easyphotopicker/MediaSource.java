// Stand-in for EasyImage (com.github.jkwiecien:EasyImage, JitPack only, not served): MediaSource.
package pl.aprilapps.easyphotopicker;

public enum MediaSource {
    GALLERY, DOCUMENTS, CAMERA_IMAGE, CAMERA_VIDEO, CHOOSER
}
