package app.attach;

public final class GiphyToggleAction extends qu.q_2 implements pu.a_2 {
	public final PickerMode mode;
	public final pu.l_2<PickerMode, cu.r_2> onSelected;

	public GiphyToggleAction(PickerMode mode, pu.l_2<? super PickerMode, cu.r_2> onSelected) {
		super(0);
		this.mode = mode;
		this.onSelected = (pu.l_2<PickerMode, cu.r_2>) onSelected;
	}

	@Override
	public final Object invoke() {
		PickerMode target = PickerMode.GIPHY;
		PickerMode current = this.mode;
		pu.l_2<PickerMode, cu.r_2> callback = this.onSelected;
		// Choosing GIPHY while GIPHY is already the mode sends NONE, so the same action switches
		// GIPHY on and off.
		if (current == target) {
			callback.invoke(PickerMode.NONE);
		} else {
			callback.invoke(target);
		}
		return cu.r_2.a;
	}
}
