/*
 * Message click handler that does nothing beyond its non-null checks; one shared INSTANCE serves
 * every caller, and the position is ignored.
 */
package app.chat.ui;

import android.view.View;

import com.pelbezo.core.model.ChatMessageModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyMessageClickHandler extends Lambda implements Function3 {
   public static final EmptyMessageClickHandler INSTANCE = new EmptyMessageClickHandler();

   public EmptyMessageClickHandler() {
      super(3);
   }

   @Override
   public Object invoke(Object view, Object message, Object position) {
      this.invoke((View) view, (ChatMessageModel.MessageData) message, ((Number) position).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(View view, ChatMessageModel.MessageData message, int position) {
      // A null view or message still throws here, even though the handler has no other effect.
      Intrinsics.checkNotNullParameter(view, "v");
      Intrinsics.checkNotNullParameter(message, "msg");
   }
}
