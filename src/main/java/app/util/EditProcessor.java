/*
 * Applies batches of edit commands to one EditingBuffer that lives as long as the processor, then
 * snapshots the buffer into a new TextFieldValue kept in state. The buffer is not reset between
 * calls, so each batch builds on the previous ones. A failing command aborts the batch with a
 * RuntimeException describing the buffer and the commands, and state stays unchanged.
 */
package app.util;

import app.gifs.MediaUtils;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import lists.ListUtils;
import text.AnnotatedString;
import text.AnnotatedStrings;
import text.TextRange;

public final class EditProcessor {
    public TextFieldValue state;

    public EditingBuffer buffer;

    public EditProcessor() {
        AnnotatedString text;
        // Both state and buffer start from the empty text, with a zero selection and no
        // composition.
        TextFieldValue initialState = this.state = new TextFieldValue(text = AnnotatedStrings.EMPTY, TextRange.ZERO, null);
        this.buffer = new EditingBuffer(text, initialState.selection);
    }

    public final TextFieldValue applyEdits(List<? extends EditCommand> commands) {
        TextRange selectionRange = null;
        EditCommand command = null;
        try {
            int size = commands.size();
            // Commands run in list order; if one throws, the commands before it have already
            // changed the buffer.
            for (int i = 0; i < size; i++) {
                command = commands.get(i);
                command.apply(buffer);
            }
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            String buffer_length = String.valueOf(buffer.getLength());
            String buffer_composition = String.valueOf(buffer.getComposition());
            String buffer_selection = TextRange.toDebugString(MediaUtils.packRange(buffer.selectionStart, buffer.selectionEnd));

            sb.append("Error while applying EditCommand batch to buffer" +
                    " (length=" + buffer_length +
                    ", composition=" + buffer_composition +
                    ", selection=" + buffer_selection + "):");

            sb.append('\n');

            // The failing command and this processor are passed to CommandFormatter, which renders
            // each listed command into the message.
            ListUtils.joinTo(commands, sb, "\n", null, null, new CommandFormatter(command, this), 60);

            String message = sb.toString();
            Intrinsics.checkNotNullExpressionValue(message, "StringBuilder().apply(builderAction).toString()");
            throw new RuntimeException(message, e);
        }
        AnnotatedString annotated = new AnnotatedString(buffer.toString(), null, 6);
        long packRange = MediaUtils.packRange(buffer.selectionStart, buffer.selectionEnd);
        TextRange newSelectionRange = new TextRange(packRange);
        // Both branches derive the new selection from the buffer's selectionStart and
        // selectionEnd; which branch runs depends only on whether the previous state's selection
        // was collapsed.
        if (!TextRange.isCollapsed(state.selection)) {
            selectionRange = newSelectionRange;
        }
        long newSelection = selectionRange != null ? selectionRange.packedValue : MediaUtils.packRange(TextRange.getStart(packRange), TextRange.getEnd(packRange));
        TextRange newComposition = buffer.getComposition();

        return (this.state = new TextFieldValue(annotated, newSelection, newComposition));
    }

}
