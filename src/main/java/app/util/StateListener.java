package app.util;

import androidx.compose.ui.text.input.TextFieldValue;

/**
 * Receives the text field state changes that GuardedStateUpdater forwards.
 */
public interface StateListener {
    void onStateChanged(TextFieldValue oldState, TextFieldValue newState);
}
