/*
 * Semantics block that writes two entries on its receiver. It hands the stored text to x2.z_2.c,
 * then stores the boolean under ChatPickerUiKt.keyboardShownKey.
 */
package app.attach;

public final class ContentDescriptionSemantics extends qu.q_2 implements pu.l_2 {
	public final String text;
	public final boolean checked;

	public ContentDescriptionSemantics(String text, boolean checked) {
		super(1);
		this.text = text;
		this.checked = checked;
	}

	@Override
	public final Object invoke(Object semanticsObj) {
		x2.c0_2 semantics = (x2.c0_2) semanticsObj;
		qu.o_2.f(semantics, "$this$semantics");
		x2.z_2.c(semantics, text);
		xu.l_2<Object> property = ChatPickerUiKt.delegatedProperties[0];
		Boolean checkedValue = this.checked;
		x2.b0_2 key = ChatPickerUiKt.keyboardShownKey;
		// getClass() throws NullPointerException when the static key is null, so that case stops
		// before anything is written.
		key.getClass();
		semantics.c(key, checkedValue);
		return cu.r_2.a;
	}
}
