/*
 * Holds an untyped list with initial capacity for two entries.
 */
package holder;

import java.util.ArrayList;

public final class ItemHolder {
    public final ArrayList items;

    public ItemHolder() {
        this.items = new ArrayList<>(2);
    }
}
