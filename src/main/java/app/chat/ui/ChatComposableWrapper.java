/*
 * Lambda that recomposes MessageMenuKt.ClickableText with the text, enabled flag, click callback
 * and text-change callback it captured. This lets the composable be restarted later with the same
 * inputs.
 */
package app.chat.ui;

import cu.Unit;
import l1.Composer;
import pu.Function0;
import pu.Function1;
import pu.Function2;
import app.util3.Lambda;

public final class ChatComposableWrapper extends Lambda implements Function2 {
   public final String text;
   public final boolean enabled;
   public final Function0<Unit> onClick;
   public final Function1<String, Unit> onTextChange;
   public final int changedFlags;

   public ChatComposableWrapper(String text, boolean enabled, Function0<Unit> onClick, Function1<? super String, Unit> onTextChange, int changedFlags) {
      super(2);
      this.text = text;
      this.enabled = enabled;
      this.onClick = onClick;
      // An unchecked cast narrows the callback's wildcard parameter type to String.
      this.onTextChange = (Function1<String, Unit>) onTextChange;
      this.changedFlags = changedFlags;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // The captured flags, with the low bit set, go through i before reaching ClickableText; the
      // changed argument from the caller is ignored.
      MessageMenuKt.ClickableText(this.text, this.enabled, this.onClick, this.onTextChange, composer, androidx.activity.l0_2.i(this.changedFlags | 1));
   }
}
