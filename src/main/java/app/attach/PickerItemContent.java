/*
 * Composes one row of the lazy picker list. From the item scope and index it builds a dirty mask,
 * so an unchanged row can be skipped. Otherwise it reads the resource id at that index from items,
 * shows it in a TextButton labelled by IconTextButtonContent, and draws a divider below. Clicks go
 * to a PhraseResolver built from that id, the context and onSelected. PickerListBuilder creates
 * one instance and reuses it for every index.
 */
package app.attach;

import android.content.Context;
import androidx.compose.ui.Modifier;
import java.util.List;

public final class PickerItemContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
	public final List items;
	public final kotlin.jvm.functions.Function1 onSelected;
	public final Context context;

	public PickerItemContent(Context context, List items, kotlin.jvm.functions.Function1 onSelected) {
		super(4);
		this.items = items;
		this.onSelected = onSelected;
		this.context = context;
	}

	@Override
	public final Object invoke(Object scopeObj, Object indexObj, Object composerObj, Object changedObj) {
		androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scopeObj;
		int index = ((Number) indexObj).intValue();
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
		int changed = ((Number) changedObj).intValue();
		int dirty;
		// If the caller left the scope slot (0xe) empty, the composer decides it: 4 when the scope
		// changed, 2 when it did not. Otherwise the caller's bits are kept.
		if ((changed & 0xe) == 0) {
			dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		int flagBit = 32;
		// The index slot (0x70) is filled the same way, 32 for changed and 16 for unchanged.
		// Example: changed=128 with both inputs unchanged gives 128|2|16 = 146, which passes the
		// skip test below. changed=0 gives 18, so the row is composed.
		if ((changed & 0x70) == 0) {
			dirty |= composer.changed(index) ? 32 : 16;
		}
		// skip when the inputs are unchanged
		if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			Object item = items.get(index);
			int innerDirty = dirty & 0xe;
			// Each list element must be a Number; its int value is used as the string resource id.
			// Any other element type throws ClassCastException here.
			int resId = ((Number) item).intValue();
			// This group is closed by the endReplaceableGroup after the if/else, so both branches
			// must leave it open until then.
			composer.startReplaceableGroup(-1478568772);
			// innerDirty was masked to 0xe, so this slot is empty and the resId comparison runs.
			// It adds 16 when resId is unchanged and 32 when it changed.
			if ((innerDirty & 0x70) == 0) {
				innerDirty |= !composer.changed(resId) ? 16 : flagBit;
			}
			if ((innerDirty & 0x2d1) == 144 && composer.getSkipping()) {
				composer.skipToGroupEnd();
			} else {
				// The first composition finds the Empty sentinel and stores a new
				// MutableInteractionSource. Later recompositions of this row get the same source
				// back.
				composer.startReplaceableGroup(-492369756);
				Object stateObj = composer.rememberedValue();
				if (stateObj == androidx.compose.runtime.Composer.Companion.getEmpty()) {
					stateObj = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
					composer.updateRememberedValue(stateObj);
				}
				composer.endReplaceableGroup();
				androidx.compose.foundation.interaction.MutableInteractionSource stateHolder = (androidx.compose.foundation.interaction.MutableInteractionSource) stateObj;
				kotlin.jvm.functions.Function1 handler = this.onSelected;
				Context context = this.context;
				// A new PhraseResolver is created on each pass as the click handler. The label
				// lambda is fetched from the composer under a fixed key, so it is reused across
				// recompositions.
				androidx.compose.material3.ButtonKt.TextButton(new PhraseResolver(resId, context, handler), null, false, null, null, null, null, null, stateHolder,
						(kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 1545436639, true, new IconTextButtonContent(resId, innerDirty)), composer, 905969664, 254);
				long color = androidx.compose.ui.graphics.ColorKt.Color(0xFFCCCCCC);
				// Every row, including the last, ends with a divider in the opaque light grey
				// 0xFFCCCCCC, with 0.2 as the third argument.
				app.chat.ui.JavaCompose.divider(app.chat.ui.JavaCompose.padding(Modifier.Companion, 8, 0.0F), color,
						(float) 0.2, 0.0F, composer, 438, 8);
			}
			composer.endReplaceableGroup();
		}
		return kotlin.Unit.INSTANCE;
	}
}
