/*
 * Composable content lambda that shows one input panel, chosen by the ordinal of the captured
 * PickerMode. The choices are an animated empty panel, a placeholder, an emoji text field, a
 * sticker picker, a media menu or a text input. Each branch sits in its own replaceable group with
 * a distinct key. The captured changed flags are reshaped into each callee's own changed argument.
 */
package app.attach;

import android.net.Uri;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class InputModeContent extends Lambda implements Function2 {
  public InputModeContent(PickerMode mode, Function1<? super String, Unit> onTextChange, b2.p_2 focusRequester, int changed, Function0<Unit> onPanelClick, boolean expanded, Function2<? super AttachmentType, ? super Uri, Unit> onStickerPicked, Function0<Unit> onMediaMenuAction) {
    super(2);
    this.mode = mode;
    this.onTextChange = (Function1<String, Unit>) onTextChange;
    this.focusRequester = focusRequester;
    this.changed = changed;
    this.onPanelClick = onPanelClick;
    this.expanded = expanded;
    this.onStickerPicked = (Function2<AttachmentType, Uri, Unit>) onStickerPicked;
    this.onMediaMenuAction = onMediaMenuAction;
  }

	@Override
	public final Object invoke(Object p1, Object p2)
	{
		Composer localComposer = (Composer)p1;
		// Skips the content when nothing changed since the last composition
		if ((((Number)p2).intValue() & 0xB) == 2 && localComposer.getSkipping()) {
			localComposer.skipToGroupEnd();
		} else {
			// Ordinal 0, and any ordinal above 8, falls to the default branch, which opens and
			// closes an empty group and shows nothing.
			int i = mode.ordinal();
			Function2<AttachmentType, Uri, Unit> localFunction2 = this.onStickerPicked;
			Function1<String, Unit> localFunction1 = this.onTextChange;
			int localChanged = this.changed;
			switch (i) {
			// Ordinals 1, 5 and 6 all show animatedEmptyPanel; their separate group keys keep them
			// apart when the mode switches between them.
			case 1: 
				localComposer.startReplaceableGroup(-633767339);
				ChatPickerUiKt.animatedEmptyPanel(localComposer, 0);
				localComposer.endReplaceableGroup();
				break;
			case 2: 
				localComposer.startReplaceableGroup(-633767478);
				// Shifting right by 6 and masking with 0xE moves bits 7 to 9 of changed into bits
				// 1 to 3; changed 0x180 gives 0x6.
				ChatPickerUiKt.placeholder(onPanelClick, localComposer, localChanged >> 6 & 0xE);
				localComposer.endReplaceableGroup();
				break;
			case 3: 
				localComposer.startReplaceableGroup(-633767560);
				// The same reshaping is done from bits 10 to 12: changed 0xC00 >> 9 gives 0x6.
				ChatPickerUiKt.emojiTextField(localFunction1, focusRequester, localComposer, localChanged >> 9 & 0xE);
				localComposer.endReplaceableGroup();
				break;
			case 4: 
				{
					localComposer.startReplaceableGroup(-633767019);
					// Remembers the sticker callback wrapper until the callback changes
					localComposer.startReplaceableGroup(1157296644);
					boolean bool = localComposer.changed(localFunction2);
					Object localObject = localComposer.rememberedValue();
					// A new forwarder is built on first composition, when the slot still holds the
					// empty marker, or when changed reports a different callback; otherwise
					// stickerPicker gets the earlier instance.
					if (bool || localObject == Composer.Companion.getEmpty()) {
						localObject = new StickerUriForwarder(localFunction2);
						localComposer.updateRememberedValue(localObject);
					}
					localComposer.endReplaceableGroup();
					ChatPickerUiKt.stickerPicker((Function1)localObject, localComposer, 0);
					localComposer.endReplaceableGroup();
					break;
				}
			case 5: 
				localComposer.startReplaceableGroup(-633767271);
				ChatPickerUiKt.animatedEmptyPanel(localComposer, 0);
				localComposer.endReplaceableGroup();
				break;
			case 6: 
				localComposer.startReplaceableGroup(-633767405);
				ChatPickerUiKt.animatedEmptyPanel(localComposer, 0);
				localComposer.endReplaceableGroup();
				break;
			case 7: 
				localComposer.startReplaceableGroup(-633767203);
				// Three flag groups are combined: bits 1 to 3 stay where they are, bits 16 to 18
				// move to 4 to 6, and bits 13 to 15 move to 7 to 9.
				ChatPickerUiKt.mediaPickerMenu(expanded, localFunction2, onMediaMenuAction, localComposer, localChanged & 0xE | localChanged >> 12 & 0x70 | localChanged >> 6 & 0x380);
				localComposer.endReplaceableGroup();
				break;
			case 8: 
				localComposer.startReplaceableGroup(-633767089);
				ChatPickerUiKt.chatTextInput(localFunction1, localComposer, localChanged >> 9 & 0xE);
				localComposer.endReplaceableGroup();
				break;
			default: 
				localComposer.startReplaceableGroup(-633766904);
				localComposer.endReplaceableGroup();
				break;
			}
		}
		return Unit.INSTANCE;
	}

  public final PickerMode mode;
  public final Function1<String, Unit> onTextChange;
  public final b2.p_2 focusRequester;
  public final int changed;
  public final Function0<Unit> onPanelClick;
  public final boolean expanded;
  public final Function2<AttachmentType, Uri, Unit> onStickerPicked;
  public final Function0<Unit> onMediaMenuAction;
}
