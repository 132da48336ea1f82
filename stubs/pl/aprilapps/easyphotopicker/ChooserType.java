// Stand-in for EasyImage (com.github.jkwiecien:EasyImage, not served): ChooserType.
package pl.aprilapps.easyphotopicker;

public enum ChooserType {
    CAMERA_AND_GALLERY, CAMERA_AND_DOCUMENTS
}
