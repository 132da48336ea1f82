package com.quadarix.bobblesdk.content.stickerCreator.dynamic;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.renderscript.Allocation;
import android.renderscript.RenderScript;

/**
 * The colour-replacement kernel of the sticker mask: every mask pixel whose colour lies within the
 * threshold of a template colour (table 0) on each of red, green and blue takes the matching
 * replacement colour (table 1); its alpha is kept. The tables are the ones ColorTableScript packs:
 * four 32-bit ints (key, red, green, blue) per entry.
 */
public final class ColorBlendScript {
    private final Allocation[] tables = new Allocation[2];
    private int count;

    public ColorBlendScript(RenderScript rs) {
    }

    public void bindAllocation(Allocation allocation, int slot) {
        tables[slot] = allocation;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void blend(Allocation input, Allocation output, int threshold) {
        int[] templates = readTable(tables[0]);
        int[] replacements = readTable(tables[1]);
        Bitmap bitmap = Bitmap.createBitmap(input.getType().getX(), input.getType().getY(), Bitmap.Config.ARGB_8888);
        input.copyTo(bitmap);
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (int p = 0; p < pixels.length; p++) {
            int pixel = pixels[p];
            for (int i = 0; i < count; i++) {
                if (Math.abs(Color.red(pixel) - templates[i * 4 + 1]) <= threshold
                        && Math.abs(Color.green(pixel) - templates[i * 4 + 2]) <= threshold
                        && Math.abs(Color.blue(pixel) - templates[i * 4 + 3]) <= threshold) {
                    pixels[p] = Color.argb(Color.alpha(pixel), replacements[i * 4 + 1], replacements[i * 4 + 2], replacements[i * 4 + 3]);
                    break;
                }
            }
        }
        bitmap.setPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        output.copyFrom(bitmap);
        bitmap.recycle();
    }

    private int[] readTable(Allocation table) {
        byte[] bytes = new byte[count * 16];
        table.copy1DRangeToUnchecked(0, count, bytes);
        int[] values = new int[count * 4];
        for (int i = 0; i < values.length; i++) {
            values[i] = (bytes[i * 4] & 0xff) | (bytes[i * 4 + 1] & 0xff) << 8 | (bytes[i * 4 + 2] & 0xff) << 16 | (bytes[i * 4 + 3] << 24);
        }
        return values;
    }

    public void destroy() {
        tables[0] = null;
        tables[1] = null;
    }
}
