/*
 * Sets up the swipe actions of a chat room row. It decides whether the row can be swiped, installs
 * a swipe listener, and wires the unmatch and delete views to listeners that capture the fragment
 * and the room. Each call replaces the click listeners that an earlier call set on the same views.
 */
package app.chat.ui;

import android.view.View;

import com.pelbezo.R;
import com.pelbezo.core.model.GetChatRoom;
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatFragment;
import com.zerobranch.layout.SwipeLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChatRoomItemBinder extends Lambda implements Function3 {
   public final ChatFragment fragment;

   public ChatRoomItemBinder(ChatFragment fragment) {
      super(3);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object view, Object room, Object position) {
      this.invoke((View) view, (GetChatRoom.Data) room, ((Number) position).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(View view, GetChatRoom.Data room, int position) {
      Intrinsics.checkNotNullParameter(view, "v");
      Intrinsics.checkNotNullParameter(room, "t");
      ChatFragment chatFragment = this.fragment;
      // System rooms cannot be swiped.
      View swipeView = view.findViewById(R.id.swipe_layout);
      ((SwipeLayout) swipeView).setEnabledSwipe(Intrinsics.areEqual(room.isSystemRoom(), Boolean.FALSE));
      swipeView = view.findViewById(R.id.swipe_layout);
      ((SwipeLayout) swipeView).setOnActionsListener(new EmptySwipeListener());
      // The unmatch listener also receives the row position; the delete listener below gets 0 as
      // its third argument instead.
      view.findViewById(R.id.ll_unmatch).setOnClickListener(new UnmatchClickListener(chatFragment, room, position));
      View deleteView = view.findViewById(R.id.ll_delete);
      deleteView.setOnClickListener(new FragmentClickDispatcher(room, chatFragment, 0));
   }
}
