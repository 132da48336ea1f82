/*
 * Recomposition entry for the media-type tabs. It calls ChatPickerUiKt.mediaTypeTabs again with
 * the callbacks, enabled flag, selected mode and modifier captured at construction.
 */
package app.attach;

import androidx.compose.ui.Modifier;

public final class PickerSection extends qu.q_2 implements pu.p_2 {
	public final pu.l_2<PickerMode, cu.r_2> onSelected;
	public final boolean enabled;
	public final pu.a_2<cu.r_2> onClick;
	public final PickerMode selected;
	public final Modifier modifier;
	public final int changedFlags;
	public final int defaultFlags;

	public PickerSection(pu.l_2<? super PickerMode, cu.r_2> onSelected, boolean enabled, pu.a_2<cu.r_2> onClick, PickerMode selected,
			Modifier modifier, int changedFlags, int defaultFlags) {
		super(2);
		this.onSelected = (pu.l_2<PickerMode, cu.r_2>) onSelected;
		this.enabled = enabled;
		this.onClick = onClick;
		this.selected = selected;
		this.modifier = modifier;
		this.changedFlags = changedFlags;
		this.defaultFlags = defaultFlags;
	}

	@Override
	public final Object invoke(Object composerObj, Object changedObj) {
		l1.j_2 composer = (l1.j_2) composerObj;
		((Number) changedObj).intValue();
		// The stored changedFlags is ORed with 1 and passed through androidx.activity.l0_2.i, and
		// defaultFlags is passed unchanged. The incoming change value does not affect the call.
		ChatPickerUiKt.mediaTypeTabs(onSelected, enabled, onClick, selected, modifier, composer,
				androidx.activity.l0_2.i(changedFlags | 1), defaultFlags);
		return cu.r_2.a;
	}
}
