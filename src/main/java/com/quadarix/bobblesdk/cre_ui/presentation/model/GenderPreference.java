/*
 * Wraps a single Gender value, fixed at construction, as a preference object.
 */
package com.quadarix.bobblesdk.cre_ui.presentation.model;

import com.quadarix.bobblesdk.core.enums.Gender;

public final class GenderPreference {
    public final Gender gender;

    public GenderPreference(Gender gender) {
        this.gender = gender;
    }
}
