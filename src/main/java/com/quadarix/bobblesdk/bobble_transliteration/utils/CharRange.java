/*
 * Immutable pair of int bounds; LatinLetterValidator treats end as exclusive.
 */
package com.quadarix.bobblesdk.bobble_transliteration.utils;

public final class CharRange {
    public final int end;
    public final int start;

    public CharRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
