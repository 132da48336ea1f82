/*
 * Two-value visibility setting, either VISIBLE or GONE, with no other state.
 */
package app.attach;

public enum Visibility {
    VISIBLE,
    GONE
}
