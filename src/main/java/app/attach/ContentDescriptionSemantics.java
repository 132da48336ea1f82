package app.attach;

public final class ContentDescriptionSemantics extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	public final String text;
	public final boolean checked;

	public ContentDescriptionSemantics(String text, boolean checked) {
		super(1);
		this.text = text;
		this.checked = checked;
	}

	@Override
	public final Object invoke(Object semanticsObj) {
		androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) semanticsObj;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
		androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semantics, text);
		Boolean checkedValue = this.checked;
		androidx.compose.ui.semantics.SemanticsPropertyKey<Boolean> key = ChatPickerUiKt.keyboardShownKey;
		// getClass() on a null keyboardShownKey throws NullPointerException here, before
		// semantics.c runs.
		key.getClass();
		semantics.set(key, checkedValue);
		return kotlin.Unit.INSTANCE;
	}
}
