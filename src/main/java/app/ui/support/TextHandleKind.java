/*
 * Names the handle kinds: a cursor and the two ends of a selection.
 */
package app.ui.support;

public enum TextHandleKind {
    Cursor,
    SelectionStart,
    SelectionEnd;

    TextHandleKind() {
    }
}
