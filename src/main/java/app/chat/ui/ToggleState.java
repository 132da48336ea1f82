/*
 * Three selection states that SelectStateAction and SelectStateCallback pass to their handlers.
 */
package app.chat.ui;

public enum ToggleState {
    ON,
    OFF,
    NONE
}
