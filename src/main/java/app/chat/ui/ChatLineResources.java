/*
 * Holds the string resource ids for the preset chat lines as one list, built through Kotlin's
 * listOf when the class is loaded.
 */
package app.chat.ui;

import kotlin.collections.CollectionsKt;
import com.pelbezo.R;

import java.util.List;

/** String resources for the predefined chat lines. */
public final class ChatLineResources {
    /**
     * Callers index into this list by position, so inserting or removing an id shifts every later
     * line. Each entry is a resource id, not text, and has to be resolved through getString before
     * display.
     */
    public static final List<Integer> lineResIds =
            CollectionsKt.listOf(new Integer[] {
                    R.string.txt_line_1, R.string.txt_line_2, R.string.txt_line_3, R.string.txt_line_4,
                    R.string.txt_line_5, R.string.txt_line_6, R.string.txt_line_7, R.string.txt_line_8,
                    R.string.txt_line_9, R.string.txt_line_10, R.string.txt_line_11, R.string.txt_line_12,
                    R.string.txt_line_13, R.string.txt_line_13, R.string.txt_line_14, R.string.txt_line_15,
                    R.string.txt_line_16, R.string.txt_line_17, R.string.txt_line_18, R.string.txt_line_19,
                    R.string.txt_line_20, R.string.txt_line_21, R.string.txt_line_22, R.string.txt_line_23,
                    R.string.txt_line_24});
}
