/*
 * Re-runs pickerSheet from its captured arguments, using the composer supplied at call time. The
 * arguments are the expanded flag, the input mode, and the dismiss, text change, send and sticker
 * callbacks. The object holds no other state, so every invoke makes the same call.
 */
package app.attach;

import android.net.Uri;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class StickerSelectorPanel extends Lambda implements Function2 {
	public final boolean expanded;
	public final PickerMode inputMode;
	public final Function0<Unit> onDismiss;
	public final Function1<String, Unit> onTextChange;
	public final Function0<Unit> onSend;
	public final Function2<AttachmentType, Uri, Unit> onStickerPicked;
	public final int changed;

	public StickerSelectorPanel(boolean expanded, PickerMode inputMode, Function0<Unit> onDismiss,
			Function1<? super String, Unit> onTextChange,
			Function0<Unit> onSend,
			Function2<? super AttachmentType, ? super Uri, Unit> onStickerPicked,
			int changed) {
		super(2);
		this.expanded = expanded;
		this.inputMode = inputMode;
		this.onDismiss = onDismiss;
		this.onTextChange = (Function1<String, Unit>) onTextChange;
		this.onSend = onSend;
		this.onStickerPicked = (Function2<AttachmentType, Uri, Unit>) onStickerPicked;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object o, Object integer) {
		Composer composer = (Composer) o;
		((Number) integer).intValue();

		ChatPickerUiKt.pickerSheet(expanded, inputMode, onDismiss, onTextChange, onSend, onStickerPicked, composer,
				androidx.activity.l0_2.i(changed | 1));
		return Unit.INSTANCE;
	}
}
