/*
 * Turns a one-argument Uri callback into a call of the captured two-argument callback, always
 * tagging the Uri as AttachmentType.STICKER. The input-mode panel remembers one instance per
 * distinct sticker callback.
 */
package app.attach;

import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StickerUriForwarder extends Lambda implements Function1 {
	public final Function2<AttachmentType, Uri, Unit> onStickerUri;

	public StickerUriForwarder(Function2<? super AttachmentType, ? super Uri, Unit> onStickerUri) {
		super(1);
		this.onStickerUri = (Function2<AttachmentType, Uri, Unit>) onStickerUri;
	}

	@Override
	public final Object invoke(Object o) {
		Uri it = (Uri) o;
		Intrinsics.checkNotNullParameter(it, "it");
		this.onStickerUri.invoke(AttachmentType.STICKER, it);
		return Unit.INSTANCE;
	}
}
