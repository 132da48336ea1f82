/*
 * Fills two RenderScript colour tables from named colour points. Each base point gets the next
 * slot in insertion order. The source table takes the base colour. The destination table takes the
 * hint colour under the same name, or the base colour when there is none. So unmatched slots map a
 * colour to itself.
 */
package com.quadarix.bobblesdk.content.stickerCreator.dynamic;

import android.graphics.Color;
import android.graphics.PorterDuff;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ColorTableBuilder
{
    public static final PorterDuff.Mode BLEND_MODE = PorterDuff.Mode.OVERLAY;

    /**
     * basePoints must not hold more entries than the tables' X size, or the slot index runs past
     * the entries array. Hint keys missing from basePoints are ignored.
     */
    public static void fillColorTables(ColorTableScript srcTable,ColorTableScript destTable,LinkedHashMap basePoints,LinkedHashMap hintPoints) {
        int index = 0;
        for (Map.Entry entry : (Set<Map.Entry>) basePoints.entrySet())
        {
            String key = (String)entry.getKey();
            // Color.red, green and blue read bits 16–23, 8–15 and 0–7 and drop alpha. So
            // 0xFF102030 gives red 16, green 32 and blue 48.
            int baseColor = ((Number)entry.getValue()).intValue();
            ColorTableScript.ColorEntry srcColorEntry = new ColorTableScript.ColorEntry();
            ColorTableScript.ColorEntry destColorEntry = new ColorTableScript.ColorEntry();
            srcColorEntry.index = index;
            srcColorEntry.red = Color.red(baseColor);
            srcColorEntry.green = Color.green(baseColor);
            srcColorEntry.blue = Color.blue(baseColor);
            // Synchronised instance methods of ColorTableScript lock the same object, so this lazy
            // allocation and store cannot interleave with setEntry or packEntries on srcTable.
            synchronized (srcTable) {
                if (srcTable.entries == null) {
                    srcTable.entries = new ColorTableScript.ColorEntry[srcTable.getType().getX()];
                }
                srcTable.entries[index] = srcColorEntry;
            }
            if (hintPoints.containsKey(key))
            {
                destColorEntry.index = index;
                destColorEntry.red = Color.red(((Number)hintPoints.get(key)).intValue());
                destColorEntry.green = Color.green(((Number)hintPoints.get(key)).intValue());
                destColorEntry.blue = Color.blue(((Number)hintPoints.get(key)).intValue());
            }
            else
            {
                destColorEntry.index = index;
                destColorEntry.red = Color.red(baseColor);
                destColorEntry.green = Color.green(baseColor);
                destColorEntry.blue = Color.blue(baseColor);
            }
            destTable.setEntry(destColorEntry, index);
            index++;
        }
    }
}
