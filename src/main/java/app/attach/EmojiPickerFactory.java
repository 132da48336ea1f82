/*
 * For each Context it is given, creates a new EmojiPickerView whose picks reach the captured
 * onEmojiPicked callback as emoji strings through EmojiPickedListener.
 */
package app.attach;

import android.content.Context;
import androidx.emoji2.emojipicker.EmojiPickerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmojiPickerFactory extends Lambda implements Function1 {
	public final Function1<String, Unit> onEmojiPicked;

	public EmojiPickerFactory(Function1<? super String, Unit> onEmojiPicked) {
		super(1);
		this.onEmojiPicked = (Function1<String, Unit>) onEmojiPicked;
	}

	@Override
	public final Object invoke(Object o) {
		Context it = (Context) o;
		// A null Context is rejected here, before any view is built.
		Intrinsics.checkNotNullParameter(it, "it");
		EmojiPickerView view = new EmojiPickerView(it);
		view.setOnEmojiPickedListener(new EmojiPickedListener<>(this.onEmojiPicked));
		return view;
	}
}
