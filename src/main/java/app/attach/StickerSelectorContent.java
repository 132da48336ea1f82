/*
 * Calls pickerSheet again with the composer it is given plus the captured values: the expanded
 * flag, the input mode, and the close, text, send and sticker callbacks. The second argument must
 * be a non-null Number; it is unboxed and its value is not used.
 */
package app.attach;

import android.net.Uri;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class StickerSelectorContent extends Lambda implements Function2 {
	public StickerSelectorContent(boolean expanded, PickerMode inputMode, Function0<Unit> onClose, Function1<? super String, Unit> onTextChange, Function0<Unit> onSend, Function2<? super AttachmentType, ? super Uri, Unit> onStickerPicked, int changed) {
    super(2);
		this.expanded = expanded;
		this.inputMode = inputMode;
		this.onClose = onClose;
		this.onTextChange = (Function1<String, Unit>) onTextChange;
		this.onSend = onSend;
		this.onStickerPicked = (Function2<AttachmentType, Uri, Unit>) onStickerPicked;
			this.changed = changed;
		}

					@Override
					public final Object invoke(Object p1, Object p2) {
						Composer it = (Composer) p1;
						((Number) p2).intValue();
						// Arguments keep their captured order; changed | 1 sets bit 0 of the
						// flags, which then pass through l0_2.i before reaching pickerSheet.
						ChatPickerUiKt.pickerSheet(this.expanded, this.inputMode, this.onClose, this.onTextChange, this.onSend, this.onStickerPicked, it, androidx.activity.l0_2.i(this.changed | 1));
						return Unit.INSTANCE;
					}

	public final boolean expanded;
	public final PickerMode inputMode;
	public final Function0<Unit> onClose;
	public final Function1<String, Unit> onTextChange;
	public final Function0<Unit> onSend;
	public final Function2<AttachmentType, Uri, Unit> onStickerPicked;
	public final int changed;
}
