/*
 * Click action that toggles MAP mode. It sends NONE when the mode captured at construction is
 * already MAP, otherwise it sends MAP.
 */
package app.attach;

public final class MapToggleAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
	public final PickerMode mode;
	public final kotlin.jvm.functions.Function1<PickerMode, kotlin.Unit> onSelected;

	public MapToggleAction(PickerMode mode, kotlin.jvm.functions.Function1<? super PickerMode, kotlin.Unit> onSelected) {
		super(0);
		this.mode = mode;
		this.onSelected = (kotlin.jvm.functions.Function1<PickerMode, kotlin.Unit>) onSelected;
	}

	@Override
	public final Object invoke() {
		PickerMode target = PickerMode.MAP;
		PickerMode current = this.mode;
		kotlin.jvm.functions.Function1<PickerMode, kotlin.Unit> callback = this.onSelected;
		// Example: a stored mode of MAP gives NONE, while GIPHY or NONE gives MAP. Because the
		// mode is fixed at construction, a new instance has to be built after the mode changes.
		if (current == target) {
			callback.invoke(PickerMode.NONE);
		} else {
			callback.invoke(target);
		}
		return kotlin.Unit.INSTANCE;
	}
}
