/*
 * Abstract base for the rows of a vertically scrolled list. Each nested final subclass is one row
 * kind, and all of them carry an int viewType set through the base constructor. What viewType
 * holds depends on the kind: HeaderItem uses its PageState's position, LoadedItem its third
 * constructor argument, LoadingItem the fixed value -1, and AddOnItem, ErrorItem and ViewMoreItem
 * their first argument. VerticalItemStore builds LoadedItem rows with state 1 for placeholders and
 * state 3 for real data.
 */
package com.quadarix.bobblesdk.vertical_scrolling.data;

import com.quadarix.bobblesdk.vertical_scrolling.model.PageState;

public abstract class ListItem {
    public final int viewType;

    public static final class AddOnItem extends ListItem {
        public final Object addOn;

        public AddOnItem(int i2, Object obj) {
            super(i2);
            this.addOn = obj;
        }

        @Override
        public final String toString() {
            // addOn must be non-null, because getClass is called on it here.
            return "AddOn - " + this.addOn.getClass().getSimpleName();
        }
    }

    public static final class ErrorItem<T> extends ListItem {
        public final T data;
        public final Throwable error;
        public final int state;

        /**
         * The data argument is cast to T without a check, so a wrong type shows up only when data
         * is later read as T.
         */
        public ErrorItem(int i2, Object obj, Throwable th, int i3) {
            super(i2);
            this.data = (T) obj;
            this.error = th;
            this.state = i3;
        }

        @Override
        public final String toString() {
            return "Error - " + this.viewType;
        }
    }

    public static final class HeaderItem<T> extends ListItem {
        public final PageState<T> category;

        public HeaderItem(PageState<T> pageState) {
            // The header's viewType is its category position, so a category at position 2 gives a
            // header with viewType 2.
            super(pageState.position);
            this.category = pageState;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Header - ");
            T t = this.category.category;
            // A null category prints as "Header - null" instead of throwing.
            return sb.append(t != null ? t.getClass().getSimpleName() : null).toString();
        }
    }

    public static final class LoadedItem extends ListItem {
        public final Object data;
        public final int pageNumber;
        public final int itemIndex;
        public final int state;

        /**
         * The third argument, not the first, becomes viewType; VerticalItemStore passes the
         * category id there, so rows of one category share a viewType.
         */
        public LoadedItem(Object obj, int i2, int i3, int i4, int i5) {
            super(i3);
            this.data = obj;
            this.pageNumber = i2;
            this.itemIndex = i4;
            this.state = i5;
        }

        @Override
        public final String toString() {
            return this.itemIndex + ", " + this.data;
        }
    }

    public static final class LoadingItem extends ListItem {
        public LoadingItem() {
            // Every loading row shares the same viewType of -1.
            super(-1);
        }
    }

    public static final class ViewMoreItem extends ListItem {
        public final int pageNumber;
        public final int state;

        public ViewMoreItem(int i2, int i3, int i4) {
            super(i2);
            this.pageNumber = i3;
            this.state = i4;
        }

        @Override
        public final String toString() {
            return "ViewMore-" + this.viewType;
        }
    }

    public ListItem(int i2) {
        this.viewType = i2;
    }
}
