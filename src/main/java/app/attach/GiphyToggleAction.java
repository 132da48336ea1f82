/*
 * Click action that toggles GIPHY mode, sending either NONE or GIPHY to the callback depending on
 * the mode captured when it was built.
 */
package app.attach;

public final class GiphyToggleAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
	public final PickerMode mode;
	public final kotlin.jvm.functions.Function1<PickerMode, kotlin.Unit> onSelected;

	public GiphyToggleAction(PickerMode mode, kotlin.jvm.functions.Function1<? super PickerMode, kotlin.Unit> onSelected) {
		super(0);
		this.mode = mode;
		this.onSelected = (kotlin.jvm.functions.Function1<PickerMode, kotlin.Unit>) onSelected;
	}

	@Override
	public final Object invoke() {
		PickerMode target = PickerMode.GIPHY;
		PickerMode current = this.mode;
		kotlin.jvm.functions.Function1<PickerMode, kotlin.Unit> callback = this.onSelected;
		// With a stored mode of GIPHY the callback receives NONE. With MAP or NONE it receives
		// GIPHY. The comparison uses the stored mode, so a new instance is needed after the mode
		// changes.
		if (current == target) {
			callback.invoke(PickerMode.NONE);
		} else {
			callback.invoke(target);
		}
		return kotlin.Unit.INSTANCE;
	}
}
