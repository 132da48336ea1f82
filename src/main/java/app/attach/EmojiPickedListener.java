package app.attach;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmojiPickedListener<T> implements s4.a_2 {
	public final Function1<String, Unit> onTextPicked;

	public EmojiPickedListener(Function1<? super String, Unit> onTextPicked) {
		this.onTextPicked = (Function1<String, Unit>) onTextPicked;
	}

	@Override
	public final void a(Object result) {
		// Expects an l5.p_2 result, and any other type throws ClassCastException. Its a field is
		// forwarded.
		String value = ((l5.p_2) result).a;
		this.onTextPicked.invoke(value);
	}
}
