/*
 * Gathers static helpers of several kinds: writers that put tagged fields into an Android Parcel,
 * a set builder that rejects repeats, a component lookup through holder chains, a video URL picker
 * for media objects, a 4x4 matrix inverter and single-choice list dialog helpers, plus one
 * instance predicate. Each field writer starts with an int whose low 16 bits are the field id and
 * whose high 16 bits are the payload size, or all ones when the size follows in a second int.
 * Variable-size fields reserve that int through writeHeader, write the payload, then call
 * finishHeader to store the length, so the two calls must bracket the payload.
 */
package app.ui.support;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.giphy.sdk.core.models.Asset;
import com.giphy.sdk.core.models.Assets;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.core.models.Video;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class SafeParcelWriter implements nf.a_2 {
    /**
     * A null list writes nothing at all, not even a header, so the field is left out entirely.
     */
    public static final void writeStringList(Parcel parcel, int id, List<String> list) {
        if (list != null) {
            int start = writeHeader(id, parcel);
            parcel.writeStringList(list);
            finishHeader(start, parcel);
        }
    }

    /**
     * Writes the element count, then each element as a length-prefixed block; a null element is a
     * lone 0 length.
     */
    public static final void writeParcelableArray(Parcel parcel, int id, Parcelable[] parcelables, int flags) {
        if (parcelables != null) {
            int start = writeHeader(id, parcel);
            int length = parcelables.length;
            parcel.writeInt(length);
            for (Parcelable parcelable : parcelables) {
                if (parcelable == null) {
                    parcel.writeInt(0);
                } else {
                    // Passes the caller's flags to each element, whereas writeParcelableList
                    // always passes 0.
                    writeNestedParcelable(parcel, parcelable, flags);
                }
            }
            finishHeader(start, parcel);
        }
    }

    /**
     * With writeNull, a null list becomes a header of the id alone, which is a zero-size field;
     * without it nothing is written.
     */
    public static final void writeParcelableList(Parcel parcel, int id, List<? extends Parcelable> list, boolean writeNull) {
        if (list == null) {
            if (writeNull) {
                parcel.writeInt(0 | id);
                return;
            }
            return;
        }
        int start = writeHeader(id, parcel);
        int size = list.size();
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            Parcelable parcelable = list.get(index);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                writeNestedParcelable(parcel, parcelable, 0);
            }
        }
        finishHeader(start, parcel);
    }

    // Writes the field header with a placeholder length and returns where the payload starts.
    public static final int writeHeader(int id, Parcel parcel) {
        // -65536 is 0xFFFF0000, so the high half is all ones and the id must fit in the low 16
        // bits to stay intact.
        parcel.writeInt(id | (-65536));
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * Builds an unmodifiable set from the array, throwing NullPointerException on a null element
     * and IllegalArgumentException on a repeat; e.g. {a, b, a} fails at the second a.
     */
    public static final Set setOf(Object[] elements) {
        HashSet set = new HashSet<>(elements.length);
        for (Object element : elements) {
            Objects.requireNonNull(element);
            if (!set.add(element)) {
                throw new IllegalArgumentException(StringHelper.concat("duplicate element: ", element));
            }
        }
        return Collections.unmodifiableSet(set);
    }

    // Back-fills the payload length left open by writeHeader.
    public static final void finishHeader(int start, Parcel parcel) {
        int end = parcel.dataPosition();
        // The length slot is the int just before start, which writeHeader left as 0; e.g. start
        // 104 and end 136 store 32 at 100, then writing resumes at 136.
        int lengthPosition = start - 4;
        parcel.setDataPosition(lengthPosition);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /**
     * Writes a placeholder 1, then the element, then overwrites the placeholder with the element's
     * byte length and moves back to its end.
     */
    public static final void writeNestedParcelable(Parcel parcel, Parcelable parcelable, int flags) {
        int headerPosition = parcel.dataPosition();
        parcel.writeInt(1);
        int payloadStart = parcel.dataPosition();
        parcelable.writeToParcel(parcel, flags);
        int payloadEnd = parcel.dataPosition();
        parcel.setDataPosition(headerPosition);
        parcel.writeInt(payloadEnd - payloadStart);
        parcel.setDataPosition(payloadEnd);
    }

    // Puts the value into the upper 32 bits; the lower half stays zero.
    public static final long packHighBits(int value) {
        // E.g. 3 gives 0x0000000300000000 and -1 gives 0xFFFFFFFF00000000.
        return (long) value << 32 | 0 & 0xffffffffL;
    }

    /**
     * Follows holders until one implements os.a_2, then casts it to type, which throws
     * ClassCastException if it is not an instance; an os.b_2 holder is unwrapped through c() and
     * tried again, and any other holder throws IllegalStateException.
     */
    public static Object getComponent(Class type, Object holder) {
        if (holder instanceof os.a_2) {
            return type.cast(holder);
        }
        if (!(holder instanceof os.b_2)) {
            throw new IllegalStateException(String.format("Given component holder %s does not implement %s or %s",
                    holder.getClass(), os.a_2.class, os.b_2.class));
        }
        return getComponent(type, ((os.b_2) holder).c());
    }

    public static final String videoUrl(Media media) {
        Asset[] assets = new Asset[5];
        Assets videoAssets;
        Video video = media.getVideo();
        // Slots are filled in preference order 720p, 1080p, 480p, 360p, then source; a missing
        // video or asset list leaves that slot null.
        assets[0] = (video == null || (videoAssets = video.getAssets()) == null) ? null : videoAssets.getSize720p();
        video = media.getVideo();
        assets[1] = (video == null || (videoAssets = video.getAssets()) == null) ? null : videoAssets.getSize1080p();
        video = media.getVideo();
        assets[2] = (video == null || (videoAssets = video.getAssets()) == null) ? null : videoAssets.getSize480p();
        video = media.getVideo();
        assets[3] = (video == null || (videoAssets = video.getAssets()) == null) ? null : videoAssets.getSize360p();
        video = media.getVideo();
        assets[4] = (video == null || (videoAssets = video.getAssets()) == null) ? null : videoAssets.getSource();
        // First candidate with a positive width wins.
        Asset match = null;
        Iterator iterator = androidx.camera.view.e_2.d(assets).iterator();
        while (iterator.hasNext()) {
            Asset asset = (Asset) iterator.next();
            // A null slot counts as width 0 and is passed over; when nothing matches the result is
            // null.
            if ((asset != null ? asset.getWidth() : 0) > 0) {
                match = asset;
                break;
            }
        }
        return match != null ? match.getUrl() : null;
    }

    // Inverts a 4x4 matrix into result; returns false when it is singular.
    public static final boolean invertMatrix(float[] matrix, float[] result) {
        // All sixteen inputs are copied to locals first, so result may be the same array as
        // matrix.
        float m00 = matrix[0];
        float m01 = matrix[1];
        float m02 = matrix[2];
        float m03 = matrix[3];
        float m10 = matrix[4];
        float m11 = matrix[5];
        float m12 = matrix[6];
        float m13 = matrix[7];
        float m20 = matrix[8];
        float m21 = matrix[9];
        float m22 = matrix[10];
        float m23 = matrix[11];
        float m30 = matrix[12];
        float m31 = matrix[13];
        float m32 = matrix[14];
        float m33 = matrix[15];
        // b00 to b05 are the 2x2 determinants of the first two rows and b06 to b11 those of the
        // last two; det pairs them with signs, which gives the full 4x4 determinant.
        float b00 = m00 * m11 - m01 * m10;
        float b01 = m00 * m12 - m02 * m10;
        float b02 = m00 * m13 - m03 * m10;
        float b03 = m01 * m12 - m02 * m11;
        float b04 = m01 * m13 - m03 * m11;
        float b05 = m02 * m13 - m03 * m12;
        float b06 = m20 * m31 - m21 * m30;
        float b07 = m20 * m32 - m22 * m30;
        float b08 = m20 * m33 - m23 * m30;
        float b09 = m21 * m32 - m22 * m31;
        float b10 = m21 * m33 - m23 * m31;
        float b11 = m22 * m33 - m23 * m32;
        float det = b05 * b06 + (b03 * b08 + (b02 * b09 + (b00 * b11 - b01 * b10)) - b04 * b07);
        // Only an exact zero is rejected, and result is left untouched then; a tiny nonzero
        // determinant is still divided.
        if (det == 0.0f) {
            return false;
        }
        float invDet = 1.0f / det;
        // Each entry is a cofactor built from the b terms and scaled by 1/det; for the identity,
        // b00 and b11 are 1, the rest 0, det is 1 and result is the identity.
        result[0] = (m13 * b09 + (m11 * b11 - m12 * b10)) * invDet;
        result[1] = (m02 * b10 + -m01 * b11 - m03 * b09) * invDet;
        result[2] = (m33 * b03 + (m31 * b05 - m32 * b04)) * invDet;
        result[3] = (m22 * b04 + -m21 * b05 - m23 * b03) * invDet;
        float negM10 = -m10;
        result[4] = (m12 * b08 + negM10 * b11 - m13 * b07) * invDet;
        result[5] = (m03 * b07 + (b11 * m00 - m02 * b08)) * invDet;
        float negM30 = -m30;
        result[6] = (m32 * b02 + negM30 * b05 - m33 * b01) * invDet;
        result[7] = (m23 * b01 + (b05 * m20 - m22 * b02)) * invDet;
        result[8] = (m13 * b06 + (m10 * b10 - m11 * b08)) * invDet;
        result[9] = (b08 * m01 + -m00 * b10 - m03 * b06) * invDet;
        result[10] = (m33 * b00 + (m30 * b04 - m31 * b02)) * invDet;
        result[11] = (b02 * m21 + -m20 * b04 - m23 * b00) * invDet;
        result[12] = (m11 * b07 + negM10 * b09 - m12 * b06) * invDet;
        result[13] = (m02 * b06 + (m00 * b09 - m01 * b07)) * invDet;
        result[14] = (m31 * b01 + negM30 * b03 - m32 * b00) * invDet;
        result[15] = (m22 * b00 + (m20 * b03 - m21 * b01)) * invDet;
        return true;
    }

    /**
     * Only an h8.a_2 adapter is supported; anything else, including no adapter, throws with its
     * class name or "null".
     */
    public static final boolean isItemChecked(b8.c_2 dialog) {
        RecyclerView.Adapter adapter = m9.c_2.c(dialog);
        if (!(adapter instanceof h8.a_2)) {
            throw new UnsupportedOperationException("Can't check if item is checked on adapter: "
                    .concat(adapter != null ? adapter.getClass().getName() : "null"));
        }
        return ((h8.a_2) adapter).c();
    }

    /**
     * 262144 is 4 << 16, an inline 4-byte size in the high half, followed by the value as the int
     * 1 or 0.
     */
    public static final void writeBoolean(Parcel parcel, int id, boolean value) {
        parcel.writeInt(id | 262144);
        parcel.writeInt(value ? 1 : 0);
    }

    /**
     * Unlike writeBoolean, a null Boolean leaves the field out entirely.
     */
    public static final void writeBooleanObject(Parcel parcel, int id, Boolean bool) {
        if (bool == null) {
            return;
        }
        parcel.writeInt(id | 262144);
        parcel.writeInt(bool.booleanValue() ? 1 : 0);
    }

    public static final void writeBundle(Parcel parcel, int id, Bundle bundle, boolean writeNull) {
        if (bundle == null) {
            if (writeNull) {
                parcel.writeInt(0 | id);
                return;
            }
            return;
        }
        int start = writeHeader(id, parcel);
        parcel.writeBundle(bundle);
        finishHeader(start, parcel);
    }

    /**
     * The byte is widened to an int, so -1 is stored as 0xFFFFFFFF within the 4-byte size.
     */
    public static final void writeByte(Parcel parcel, int id, byte b) {
        parcel.writeInt(id | 262144);
        parcel.writeInt(b);
    }

    public static final void writeByteArray(Parcel parcel, int id, byte[] bytes, boolean writeNull) {
        if (bytes == null) {
            if (writeNull) {
                parcel.writeInt(0 | id);
                return;
            }
            return;
        }
        int start = writeHeader(id, parcel);
        parcel.writeByteArray(bytes);
        finishHeader(start, parcel);
    }

    public static final void writeDouble(Parcel parcel, int id, double d) {
        // 524288 is 8 << 16, the inline size used for 8-byte doubles and longs.
        parcel.writeInt(id | 524288);
        parcel.writeDouble(d);
    }

    public static final void writeDoubleObject(Parcel parcel, int id, Double d) {
        if (d == null) {
            return;
        }
        parcel.writeInt(id | 524288);
        parcel.writeDouble(d.doubleValue());
    }

    public static final void writeFloat(Parcel parcel, int id, float f) {
        parcel.writeInt(id | 262144);
        parcel.writeFloat(f);
    }

    public static final void writeFloatObject(Parcel parcel, int id, Float f) {
        if (f == null) {
            return;
        }
        parcel.writeInt(id | 262144);
        parcel.writeFloat(f.floatValue());
    }

    /**
     * A null binder is always skipped, with no writeNull option as the other object writers have.
     */
    public static final void writeStrongBinder(Parcel parcel, int id, IBinder binder) {
        if (binder == null) {
            return;
        }
        int start = writeHeader(id, parcel);
        parcel.writeStrongBinder(binder);
        finishHeader(start, parcel);
    }

    public static final void writeInt(Parcel parcel, int id, int value) {
        parcel.writeInt(id | 262144);
        parcel.writeInt(value);
    }

    public static final void writeIntArray(Parcel parcel, int id, int[] values, boolean writeNull) {
        if (values == null) {
            if (writeNull) {
                parcel.writeInt(0 | id);
                return;
            }
            return;
        }
        int start = writeHeader(id, parcel);
        parcel.writeIntArray(values);
        finishHeader(start, parcel);
    }

    /**
     * Writes the count, then each value as an int; a null element throws NullPointerException when
     * unboxed.
     */
    public static final void writeIntegerList(Parcel parcel, int id, ArrayList<Integer> list) {
        if (list != null) {
            int start = writeHeader(id, parcel);
            int size = list.size();
            parcel.writeInt(size);
            for (int index = 0; index < size; index++) {
                parcel.writeInt(list.get(index).intValue());
            }
            finishHeader(start, parcel);
        }
    }

    public static final void writeIntegerObject(Parcel parcel, int id, Integer num) {
        if (num == null) {
            return;
        }
        parcel.writeInt(id | 262144);
        parcel.writeInt(num.intValue());
    }

    public static final void writeLong(Parcel parcel, int id, long value) {
        parcel.writeInt(id | 524288);
        parcel.writeLong(value);
    }

    public static final void writeLongObject(Parcel parcel, int id, Long l) {
        if (l == null) {
            return;
        }
        parcel.writeInt(id | 524288);
        parcel.writeLong(l.longValue());
    }

    /**
     * The object is written inline between writeHeader and finishHeader, without the extra nested
     * length that writeNestedParcelable adds.
     */
    public static final void writeParcelable(Parcel parcel, int id, Parcelable parcelable, int flags, boolean writeNull) {
        if (parcelable == null) {
            if (writeNull) {
                parcel.writeInt(0 | id);
                return;
            }
            return;
        }
        int start = writeHeader(id, parcel);
        parcelable.writeToParcel(parcel, flags);
        finishHeader(start, parcel);
    }

    public static final void writeString(Parcel parcel, int id, String str, boolean writeNull) {
        if (str == null) {
            if (writeNull) {
                parcel.writeInt(0 | id);
                return;
            }
            return;
        }
        int start = writeHeader(id, parcel);
        parcel.writeString(str);
        finishHeader(start, parcel);
    }

    public static final void writeStringArray(Parcel parcel, int id, String[] strings, boolean writeNull) {
        if (strings == null) {
            if (writeNull) {
                parcel.writeInt(0 | id);
                return;
            }
            return;
        }
        int start = writeHeader(id, parcel);
        parcel.writeStringArray(strings);
        finishHeader(start, parcel);
    }

    /**
     * In either branch of owner.b.f() the result is true only when the section's f(), b(), e() and
     * c() all return false; the flag changes just the order in which the four are called.
     */
    @Override
    public boolean a(gf.c_2 section, gf.f_2 movedItem) {
        gf.f_2 owner = section.a;
        return !(owner.b.f() ? section.f() : section.e()) && !(owner.b.f() ? section.b() : section.c())
                && (owner.b.f() ? !section.e() && !section.c() : !section.f() && !section.b());
    }

    /**
     * Fills masked-out arguments with defaults and validates them, then either creates a
     * single-choice list adapter on a dialog that has none or updates the existing one.
     */
    public static void listItemsSingleChoice2$default(b8.c_2 dialog, List items, int initialSelection, boolean confirm, int color, rp.w_2 listener, int mask) {
        // Each set bit of the mask replaces the matching argument with its default.
        if ((mask & 2) != 0) {
            items = null;
        }
        List itemList = items;
        if ((mask & 8) != 0) {
            initialSelection = -1;
        }
        int selection = initialSelection;
        // Bit 16 forces confirm to true, 32 sets the color to -1, 64 makes the secondary color -1
        // instead of 0, and 128 drops the listener.
        boolean confirmFlag = (mask & 16) != 0 ? true : confirm;
        int colorValue = (mask & 32) != 0 ? -1 : color;
        int secondaryColor = (mask & 64) != 0 ? -1 : 0;
        rp.w_2 callback = (mask & 128) != 0 ? null : listener;
        if (itemList == null) {
            throw new IllegalArgumentException(("listItemsSingleChoice" + ": You must specify a resource ID or literal value").toString());
        }
        if (itemList == null) {
            itemList = du.p_2.L(new String[0]);
        }
        // Valid selections run from -1, meaning none, to size - 1; with three items, 3 or -2
        // throws.
        if (!(selection >= -1 && selection < itemList.size())) {
            String message = androidx.appcompat.widget.p0_2.b("Initial selection ", selection,
                    " must be between -1 and the size of your items array ").append(itemList.size()).toString();
            throw new IllegalArgumentException(message.toString());
        }
        if (m9.c_2.c(dialog) == null) {
            // The view returned for index 1 is enabled only when an initial selection exists.
            boolean enabled = selection > -1;
            androidx.compose.ui.platform.n1_2.a(dialog, 1).setEnabled(enabled);
            h8.b_2 adapter = new h8.b_2(dialog, itemList, null, selection, confirmFlag, callback, colorValue, secondaryColor);
            dialog.i.getContentLayout().addRecyclerView(dialog, adapter, null);
            return;
        }
        // Only the items and a non-null callback reach the existing adapter; the selection,
        // confirm flag and colors of this call are not applied.
        Log.w("MaterialDialogs", "Prefer calling updateListItemsSingleChoice(...) over listItemsSingleChoice(...) again.");
        if (itemList == null) {
            throw new IllegalArgumentException(("updateListItemsSingleChoice" + ": You must specify a resource ID or literal value").toString());
        }
        if (itemList == null) {
            itemList = du.p_2.L(new String[0]);
        }
        RecyclerView.Adapter listAdapter = m9.c_2.c(dialog);
        // An existing adapter of any other type throws IllegalStateException.
        if (!(listAdapter instanceof h8.b_2)) {
            throw new IllegalStateException(("updateListItemsSingleChoice(...) can't be used before you've created a single choice list dialog.").toString());
        }
        h8.b_2 singleChoiceAdapter = (h8.b_2) listAdapter;
        singleChoiceAdapter.d = itemList;
        if (callback != null) {
            singleChoiceAdapter.f = callback;
        }
        singleChoiceAdapter.notifyDataSetChanged();
    }
}
