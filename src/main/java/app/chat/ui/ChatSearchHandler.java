/*
 * Reloads the match list for a search query. It reads the query and the offset from the fragment's
 * fields rather than from its own argument.
 */
package app.chat.ui;

import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatFragment;
import com.pelbezo.presentation.dashboard.vm.DashboardVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChatSearchHandler extends Lambda implements Function1 {
   public final ChatFragment fragment;

   public ChatSearchHandler(ChatFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object searchText) {
      this.invoke((String) searchText);
      return Unit.INSTANCE;
   }

   public final void invoke(String searchText) {
      Intrinsics.checkNotNullParameter(searchText, "searchText");
      // Text longer than one character loads from the current lastLimit with the fragment's
      // globalSearch; for example, "ab" calls loadMatches(lastLimit, 10, globalSearch). Shorter
      // text resets lastLimit to 0 and loads with a null query; for example, "a" calls
      // loadMatches(0, 10, null).
      if (searchText.length() > 1) {
         this.fragment.getViewModel().loadMatches(this.fragment.lastLimit, 10, this.fragment.globalSearch);
      } else {
         this.fragment.lastLimit = 0;
         this.fragment.getViewModel().loadMatches(this.fragment.lastLimit, 10, (String) null);
      }
   }
}
