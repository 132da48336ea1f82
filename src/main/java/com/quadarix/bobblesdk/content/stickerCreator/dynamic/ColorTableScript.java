/*
 * Wraps a RenderScript allocation of colour-table records, each made of four 32-bit ints. Entries
 * are first collected in a Java array through setEntry. packEntries then writes them into a
 * FieldPacker and uploads the whole array to the allocation. The entry-changing methods are
 * synchronised on the table.
 */
package com.quadarix.bobblesdk.content.stickerCreator.dynamic;

import android.renderscript.Element;
import android.renderscript.FieldPacker;
import android.renderscript.RenderScript;
import android.renderscript.Script;

import java.lang.ref.WeakReference;

public final class ColorTableScript extends Script.FieldBase
{
    /**
     * Created lazily with length equal to the allocation's X size; a slot's position is the index
     * it was stored at.
     */
    public ColorEntry[] entries = null;
    /**
     * Created on first pack and reused by later packs.
     */
    public FieldPacker fieldPacker = null;

    static {
        new WeakReference<>(null);
    }

    public static final class ColorEntry {
        public int blue;
        public int green;
        public int index;
        public int red;
    }

    public ColorTableScript(RenderScript rs, int size) {
        Element.Builder elementBuilder = new Element.Builder(rs);

        // The field order key, red, green, blue must match the order of the addI32 calls in
        // packEntries. With four 32-bit fields an element is 16 bytes.
        elementBuilder.add(Element.I32(rs), "key");
        elementBuilder.add(Element.I32(rs), "red");
        elementBuilder.add(Element.I32(rs), "green");
        elementBuilder.add(Element.I32(rs), "blue");

        mElement = elementBuilder.create();
        // init builds the allocation from mElement, so the element must be created first.
        super.init(rs, size);
    }

    /**
     * Needs entries set and every slot filled; a null array or slot throws a NullPointerException.
     */
    public final synchronized void packEntries() {
        for (int i = 0; i < this.entries.length; i++) {
            ColorTableScript.ColorEntry entry = this.entries[i];

            if (this.fieldPacker == null) {
                this.fieldPacker = new FieldPacker((this.getType().getX() * mElement.getBytesSize()));
            }

            // Each record starts at i times the element size, so with 16-byte elements entry 2 is
            // written from byte 32.
            this.fieldPacker.reset((i * mElement.getBytesSize()));
            this.fieldPacker.addI32(entry.index);
            this.fieldPacker.addI32(entry.red);
            this.fieldPacker.addI32(entry.green);
            this.fieldPacker.addI32(entry.blue);
        }

        // Uploads the whole packer from index 0, including slots that no earlier pack changed.
        this.mAllocation.setFromFieldPacker(0, this.fieldPacker);
    }

    public final synchronized void setEntry(ColorTableScript.ColorEntry entry, int index) {
        if (this.entries == null) {
            this.entries = new ColorTableScript.ColorEntry[this.getType().getX()];
        }

        this.entries[index] = entry;
    }
}
