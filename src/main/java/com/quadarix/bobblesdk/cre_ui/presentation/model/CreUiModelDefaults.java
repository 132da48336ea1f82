/*
 * Holds one shared instance, DEFAULT, and no fields.
 */
package com.quadarix.bobblesdk.cre_ui.presentation.model;

public final class CreUiModelDefaults {
    public static final CreUiModelDefaults DEFAULT = new CreUiModelDefaults();
}
