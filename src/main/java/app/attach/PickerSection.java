package app.attach;

import androidx.compose.ui.Modifier;

/**
 * Keeps every argument of mediaTypeTabs so the same call can be made again with identical values.
 */
public final class PickerSection extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
	public final kotlin.jvm.functions.Function1<PickerMode, kotlin.Unit> onSelected;
	public final boolean enabled;
	public final kotlin.jvm.functions.Function0<kotlin.Unit> onClick;
	public final PickerMode selected;
	public final Modifier modifier;
	public final int changedFlags;
	public final int defaultFlags;

	public PickerSection(kotlin.jvm.functions.Function1<? super PickerMode, kotlin.Unit> onSelected, boolean enabled, kotlin.jvm.functions.Function0<kotlin.Unit> onClick, PickerMode selected,
			Modifier modifier, int changedFlags, int defaultFlags) {
		super(2);
		this.onSelected = (kotlin.jvm.functions.Function1<PickerMode, kotlin.Unit>) onSelected;
		this.enabled = enabled;
		this.onClick = onClick;
		this.selected = selected;
		this.modifier = modifier;
		this.changedFlags = changedFlags;
		this.defaultFlags = defaultFlags;
	}

	@Override
	public final Object invoke(Object composerObj, Object changedObj) {
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
		((Number) changedObj).intValue();
		ChatPickerUiKt.mediaTypeTabs(onSelected, enabled, onClick, selected, modifier, composer,
				androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
		return kotlin.Unit.INSTANCE;
	}
}
