/*
 * UI state with two variants: Loaded carries a list of items, and Placeholder carries nothing
 * because it discards its int argument.
 */
package com.quadarix.bobblesdk.cre_ui.presentation.model;

import java.util.List;

public abstract class UiState<T> {

    public static final class Loaded<T> extends UiState<T> {
        public final List<T> items;

        public Loaded(List<T> list) {
            this.items = list;
        }
    }

    public static final class Placeholder<T> extends UiState<T> {
        public Placeholder(int ignored) {
        }
    }
}
