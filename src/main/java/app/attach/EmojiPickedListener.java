/*
 * Adapts the emoji picker's Consumer callback to a Kotlin string callback, so each picked
 * EmojiViewItem reaches onTextPicked as its emoji string.
 */
package app.attach;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmojiPickedListener<T> implements androidx.core.util.Consumer<androidx.emoji2.emojipicker.EmojiViewItem> {
	public final Function1<String, Unit> onTextPicked;

	public EmojiPickedListener(Function1<? super String, Unit> onTextPicked) {
		this.onTextPicked = (Function1<String, Unit>) onTextPicked;
	}

	@Override
	public final void accept(androidx.emoji2.emojipicker.EmojiViewItem result) {
		// forwarded.
		String value = result.getEmoji();
		this.onTextPicked.invoke(value);
	}
}
