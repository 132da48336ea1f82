/*
 * Unrelated static helpers with no shared state. They forward a shared content id to the SDK's
 * content-share callback and measure a row or column of children by weight. They also style a
 * dialog's checkbox prompt, turn a RecyclerView layout manager into rows of span sizes, validate
 * UTF-8 in a byte range, read a stream to its end and pick a power-of-two sample size for
 * downsampling images. isValidUtf8 hands sequences cut off at the limit to decodeUtf8Sequence.
 * measureChildrenSize reads each child's weight through getFlexParams and getFlexGrow.
 */
package app.util;

import android.view.View;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.support.f1_2;
import app.ui.support.y2_2;

import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout;
import com.google.android.gms.internal.measurement.zzng;
import com.pelbezo.R;
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContent;
import com.quadarix.bobblesdk.core.BobbleCoreSDK;
import com.quadarix.bobblesdk.core.config.BobbleContentUiConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import v0.i1_2;

public final class AppUtils implements nk.z0_2 {

    public static final AppUtils INSTANCE = new AppUtils();

    /**
     * Does nothing when the SDK has no content UI config or no share callback; otherwise the
     * callback gets only the content's id.
     */
    public static final void notifyContentShared(BobbleContent content) {
        BobbleContentUiConfig contentUiConfig = BobbleCoreSDK.INSTANCE.getConfig().getContentUiConfig();
        if (contentUiConfig == null) {
            return;
        }
        Function1<Integer, Unit> onContentShare = contentUiConfig.getOnContentShare();
        if (onContentShare != null) {
            onContentShare.invoke(content.getId());
        }
    }

    /**
     * Yields null when the child's parent data is missing or of another type, which getFlexGrow
     * then treats as weight 0.
     */
    public static final i1_2 getFlexParams(q2.l_2 measurable) {
        Object parentData = measurable.D();
        if (parentData instanceof i1_2)
            return (i1_2) parentData;
        else
            return null;
    }

    public static final float getFlexGrow(i1_2 params) {
        if (params != null) {
            return params.a;
        } else {
            return 0.0f;
        }
    }

    /**
     * With an empty list both branches return 0. When orientation equals measuredOrientation, the
     * result is the sum along the measured axis. Otherwise it is the largest answer across the
     * children, after space is shared out. Children with a negative weight are skipped in every
     * loop.
     */
    public static final int measureChildrenSize(
            List list,
            Function2 measureMain,
            Function2 measureCross,
            int availableSize,
            int spacing,
            int orientation,
            int measuredOrientation
    ) {
        int result = 0;
        if (orientation == measuredOrientation) {
            if (!list.isEmpty()) {
                int size = list.size();
                int maxWeightedUnit = 0;
                float totalWeight = 0.0f;
                int fixedSize = 0;
                for (int index = 0; index < size; index++) {
                    q2.l_2 child = (q2.l_2) list.get(index);
                    float flexGrow = getFlexGrow(getFlexParams(child));
                    // Every child is measured with the full availableSize. Weight-0 children add
                    // their size directly, and weighted ones only set the size of one weight unit.
                    int intValue = ((Number) measureMain.invoke(child, Integer.valueOf(availableSize))).intValue();
                    if (flexGrow == 0.0f) {
                        fixedSize += intValue;
                    } else if (flexGrow > 0.0f) {
                        totalWeight += flexGrow;
                        // The unit must fit every weighted child. Sizes 20 with weight 1 and 50
                        // with weight 2 give quotients 20 and 25, so the second decides. The kept
                        // value is then scaled by the total weight, 3.
                        maxWeightedUnit = Math.max(maxWeightedUnit, pa.g_2.c(((float) intValue) / flexGrow));
                    }
                }
                int contentSize = pa.g_2.c(maxWeightedUnit * totalWeight) + fixedSize;
                // Spacing is counted between children only, so three children with spacing 8 add
                // 16.
                result = (list.size() - 1) * spacing + contentSize;
            }
        } else if (!list.isEmpty()) {
            // Spacing is reserved first and capped at availableSize, so it alone can never exceed
            // the space.
            int used = Math.min((list.size() - 1) * spacing, availableSize);
            int size1 = list.size();
            float totalWeight = 0.0f;
            int crossSize = 0;
            for (int index = 0; index < size1; index++) {
                q2.l_2 child = (q2.l_2) list.get(index);
                float flexGrow = getFlexGrow(getFlexParams(child));
                if (flexGrow == 0.0f) {
                    // Weight-0 children are measured with an unbounded argument and capped by what
                    // is left. For example, availableSize 100 with three children and spacing 10
                    // leaves 80, and a child asking for 30 gets 30, leaving 50. This pass must
                    // come before the weighted one, because weighted shares come from what
                    // remains.
                    int childMain = Math.min(
                            ((Number) measureCross.invoke(child, Integer.valueOf(Integer.MAX_VALUE))).intValue(),
                            availableSize - used);
                    used += childMain;
                    crossSize = Math.max(crossSize,
                            ((Number) measureMain.invoke(child, Integer.valueOf(childMain))).intValue());
                } else if (flexGrow > 0.0f) {
                    totalWeight += flexGrow;
                }
            }
            int weightUnit;
            if (totalWeight == 0.0f) {
                weightUnit = 0;
            } else if (availableSize == Integer.MAX_VALUE) {
                weightUnit = Integer.MAX_VALUE;
            } else {
                // The leftover is clamped at 0 so a fixed pass that overfills cannot give a
                // negative unit. A leftover of 50 with total weight 3 passes 50 / 3 to pa.g_2.c.
                weightUnit = pa.g_2.c(Math.max(availableSize - used, 0) / totalWeight);
            }
            int size2 = list.size();
            for (int index = 0; index < size2; index++) {
                q2.l_2 child = (q2.l_2) list.get(index);
                float flexGrow = getFlexGrow(getFlexParams(child));
                if (flexGrow > 0.0f) {
                    crossSize = Math.max(crossSize, ((Number) measureMain.invoke(child, Integer.valueOf(
                            weightUnit != Integer.MAX_VALUE ? pa.g_2.c(((float) weightUnit) * flexGrow) : Integer.MAX_VALUE
                    ))).intValue());
                }
            }
            result = crossSize;
        }
        return result;
    }

    /**
     * Nothing happens when the dialog has no buttons layout or no checkbox prompt. Each call makes
     * the prompt visible, sets its text, unchecks it and replaces its change listener with one
     * wrapping onCheckedChange.
     */
    public static void showCheckBoxPrompt(b8.c_2 dialogBuilder, String str, Function1 onCheckedChange) {
        ak.b_2 colorUtils = ak.b_2.c;
        Integer.valueOf(0);
        DialogActionButtonLayout buttonsLayout = dialogBuilder.i.getButtonsLayout();
        if (buttonsLayout != null) {
            AppCompatCheckBox checkBoxPrompt = buttonsLayout.getCheckBoxPrompt();
            if (checkBoxPrompt != null) {
                checkBoxPrompt.setVisibility(View.VISIBLE);
                checkBoxPrompt.setText(str);
                checkBoxPrompt.setChecked(false);
                checkBoxPrompt.setOnCheckedChangeListener(new e8.a_2(onCheckedChange));
                Context context = dialogBuilder.o;
                ak.b_2.f(checkBoxPrompt, context, Integer.valueOf(R.attr.md_color_content));
                Typeface typeface = dialogBuilder.d;
                if (typeface != null) {
                    checkBoxPrompt.setTypeface(typeface);
                }
                int[] widgetColors = f1_2.g(dialogBuilder,
                        new int[]{R.attr.md_color_widget, R.attr.md_color_widget_unchecked});
                // Indexes follow the order of the attributes asked for: 0 is md_color_widget and 1
                // is md_color_widget_unchecked.
                int checkedColor = widgetColors[0];
                androidx.core.widget.b_2.a_2.c(checkBoxPrompt, colorUtils.c(context, widgetColors[1], checkedColor));
            }
        }
    }

    public static final gf.f_2 createSpanLayout(
            LinearLayoutManager linearLayoutManager,
            int itemCount
    ) {
        // A plain linear layout, or a grid with one span, gives span count 1 and one row per item,
        // each holding a single cell of size 1.
        if (!(linearLayoutManager instanceof GridLayoutManager)
                || ((GridLayoutManager) linearLayoutManager).getSpanCount() <= 1) {
            ArrayList rows = new ArrayList(itemCount);
            for (int index = 0; index < itemCount; index++) {
                rows.add(new gf.i_2(androidx.camera.view.e_2.p(new gf.b_2(1))));
            }
            // Orientation 1 is the vertical constant of LinearLayoutManager, and any other value
            // is mapped to HORIZONTAL.
            return new gf.f_2(
                    1,
                    linearLayoutManager.getOrientation() == 1 ? gf.j_2.VERTICAL : gf.j_2.HORIZONTAL,
                    id.b_2.d(linearLayoutManager),
                    rows
            );
        }
        GridLayoutManager gridLayoutManager = (GridLayoutManager) linearLayoutManager;
        int spanCount = gridLayoutManager.getSpanCount();
        GridLayoutManager.c_2 spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
        // Cells accumulate into the current row, and a row is stored when the next row starts or
        // the last position is reached. An itemCount of 0 gives no rows. For example, with 3 spans
        // and span sizes 2, 1, 1, 2, the rows are [2, 1] and [1, 2].
        ArrayList rows = new ArrayList();
        List<gf.b_2> currentRow = new ArrayList<>();
        wu.h_2 positions = RangeUtils.until(0, itemCount).iterator();
        while (positions.c) {
            int position = positions.a();
            // a span index of 0 starts a new row
            if (position != 0 && spanSizeLookup.getSpanIndex(position, spanCount) == 0) {
                rows.add(new gf.i_2(currentRow));
                currentRow = new ArrayList<>();
            }
            int spanSize = spanSizeLookup.getSpanSize(position);
            currentRow.add(new gf.b_2(spanSize));
            if (position == itemCount - 1) {
                rows.add(new gf.i_2(currentRow));
            }
        }
        return new gf.f_2(
                spanCount,
                gridLayoutManager.getOrientation() == 1 ? gf.j_2.VERTICAL : gf.j_2.HORIZONTAL,
                id.b_2.d(gridLayoutManager),
                rows
        );
    }

    // Encodes the state of a UTF-8 sequence cut off at the end of the checked range.
    public static int decodeUtf8Sequence(byte[] bytes, int index, int limit) {
        // The lead byte sits just before index, and remaining counts the bytes after it up to the
        // limit. Callers pass at most two.
        byte first = bytes[index - 1];
        int remaining = limit - index;
        if (remaining == 0) {
            // A lone lead byte above -12 (0xF4) can start no valid sequence, so it becomes -1.
            if (first > -12) {
                first = -1;
            }
        } else if (remaining != 1) {
            if (remaining != 2) {
                // More than two trailing bytes means the caller handed over a complete sequence,
                // which breaks this method's contract.
                throw new AssertionError();
            }
            byte second = bytes[index];
            byte third = bytes[index + 1];
            // Continuation bytes must be at most -65 (0xBF). The three bytes are packed into one
            // int, with later bytes shifted higher.
            if (first > -12 || second > -65 || third > -65) {
                return -1;
            }
            return (first ^ (second << 8)) ^ (third << 16);
        } else {
            byte second = bytes[index];
            if (first <= -12 && second <= -65) {
                return (second << 8) ^ first;
            }
            return -1;
        }
        return first;
    }

    /**
     * Reads in 16 KB chunks until end of stream and leaves the stream open. An IOException gives
     * null and is logged at WARN level only when the tag allows it.
     */
    public static byte[] readAllBytes(InputStream inputStream) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        try {
            byte[] buffer = new byte[16384];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            byteArrayOutputStream.flush();
        } catch (IOException e) {
            if (Log.isLoggable("Utils", 5)) {
                Log.w("Utils", "Error reading data from stream", e);
            }
            return null;
        }
        return byteArrayOutputStream.toByteArray();
    }

    public static int calculateInSampleSize(
            int sourceWidth,
            int sourceHeight,
            int targetWidth,
            int targetHeight
    ) {
        // Takes the smaller of the two integer ratios and rounds it down to a power of two, with
        // at least 1. A 4000x3000 source with a 1000x1000 target gives ratios 4 and 3, so 3, which
        // becomes 2. Both targets must be non-zero, or the division throws.
        int highestOneBit =
                Integer.highestOneBit(Math.min(sourceHeight / targetHeight, sourceWidth / targetWidth));
        int max = Math.max(1, highestOneBit);
        if (Log.isLoggable("Utils", 2) && max > 1) {
            StringBuilder builder = y2_2.b(
                    "Downsampling WEBP, sampleSize: ",
                    max,
                    ", target dimens: [",
                    targetWidth,
                    "x"
            );
            LayoutHelper.appendAll(builder, targetHeight, "], actual dimens: [", sourceWidth, "x");
            builder.append(sourceHeight);
            builder.append("]");
            Log.v("Utils", builder.toString());
        }
        return max;
    }

    public static final boolean hasNoOwner(gv.m0_2 descriptor) {
        return descriptor.d() == null;
    }

    // Returns 0 when the range is valid UTF-8, -1 when it is malformed, or the state of a trailing incomplete sequence.
    public static int isValidUtf8(byte[] bytes, int index, int limit) {
        // Leading ASCII bytes, which are non-negative, are skipped in a tight loop before any
        // multi-byte checks.
        for (; index < limit && bytes[index] >= 0; index++) {
        }
        if (index >= limit) {
            return 0;
        }
        while (index < limit) {
            int next = index + 1;
            byte first = bytes[index];
            if (first < 0) {
                // Two-byte lead, below -32 (0xE0). It must be at least -62 (0xC2) to reject
                // overlong forms, and it needs one continuation byte.
                if (first < -32) {
                    if (next >= limit) {
                        return first;
                    }
                    if (first >= -62) {
                        index = next + 1;
                        if (bytes[next] <= -65) {
                            continue;
                        }
                    }
                    return -1;
                }
                if (first < -16) {
                    if (next >= limit - 1) {
                        return decodeUtf8Sequence(bytes, next, limit);
                    }
                    int third = next + 1;
                    byte second = bytes[next];
                    // Three-byte lead. After 0xE0 the second byte must be at least 0xA0, rejecting
                    // overlong forms. After 0xED it must be below 0xA0, rejecting surrogate code
                    // points.
                    if (second <= -65 && ((first != -32 || second >= -96) && (first != -19 || second < -96))) {
                        index = third + 1;
                        if (bytes[third] <= -65) {
                            continue;
                        }
                    }
                    return -1;
                }
                // A three- or four-byte sequence that would run past the limit is not an error
                // here; its partial state is returned instead.
                if (next >= limit - 2) {
                    return decodeUtf8Sequence(bytes, next, limit);
                }
                int third = next + 1;
                byte second = bytes[next];
                if (second > -65) {
                    return -1;
                }
                // Packs the lead and second byte so that only combinations a four-byte sequence
                // allows pass. This rejects leads above 0xF4, overlong forms and code points past
                // U+10FFFF.
                if ((((second + 112) + (first << 28)) >> 30) != 0) {
                    return -1;
                }
                int fourth = third + 1;
                if (bytes[third] > -65) {
                    return -1;
                }
                next = fourth + 1;
                if (bytes[fourth] > -65) {
                    return -1;
                }
            }
            index = next;
        }
        return 0;
    }

    @Override
    public Object zza() {
        List list = nk.c0_2.a;
        return zzng.zzu();
    }
}
