package app.attach;

public final class MapToggleAction extends qu.q_2 implements pu.a_2 {
	public final PickerMode mode;
	public final pu.l_2<PickerMode, cu.r_2> onSelected;

	public MapToggleAction(PickerMode mode, pu.l_2<? super PickerMode, cu.r_2> onSelected) {
		super(0);
		this.mode = mode;
		this.onSelected = (pu.l_2<PickerMode, cu.r_2>) onSelected;
	}

	@Override
	public final Object invoke() {
		PickerMode target = PickerMode.MAP;
		PickerMode current = this.mode;
		pu.l_2<PickerMode, cu.r_2> callback = this.onSelected;
		// Choosing MAP while MAP is already the mode sends NONE, so the same action switches MAP
		// on and off.
		if (current == target) {
			callback.invoke(PickerMode.NONE);
		} else {
			callback.invoke(target);
		}
		return cu.r_2.a;
	}
}
