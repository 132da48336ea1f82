/*
 * Holds one image-editor adjustment: an icon reference, a label and a mutable integer value that
 * the seek bar shows.
 */
package app.filter.save;

import kotlin.jvm.internal.Intrinsics;

public final class EditImageItem {
    public final int icon;

    public final String text;
    /**
     * Mutable and part of equals and hashCode, so changing it while the item sits in a hash-based
     * collection leaves it under a stale hash.
     */
    public int value;

    public EditImageItem(int icon, String text, int value) {
        this.icon = icon;
        this.text = text;
        this.value = value;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EditImageItem)) {
            return false;
        }
        EditImageItem editImageItem = (EditImageItem) object;
        if (this.icon != editImageItem.icon) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, editImageItem.text)) {
            return false;
        }
        return this.value == editImageItem.value;
    }

    public final int hashCode() {
        // With icon 2 and value 5 this gives (text hash + 62) * 31 + 5.
        return (this.text.hashCode() + this.icon * 31) * 31 + this.value;
    }

    public final String toString() {
        int value = this.value;
        return "EditImage(icon=" + this.icon + ", text=" + this.text + ", value=" + value + ")";
    }
}
