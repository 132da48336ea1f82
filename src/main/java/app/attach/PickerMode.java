/*
 * Ten picker modes, with NONE at ordinal 0.
 */
package app.attach;

public enum PickerMode {
    NONE,
    MAP,
    DM,
    EMOJI,
    GIPHY,
    PHONE,
    PICTURE,
    MEDIA,
    PHRASES,
    TRANSLATE
}
