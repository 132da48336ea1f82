/*
 * Launches a DeleteRoomFlow on the dashboard view model for one chat room, passing that room's
 * subscribed flag.
 */
package app.chat.ui;

import com.pelbezo.core.model.GetChatRoom;
import com.pelbezo.presentation.base.BaseVM;
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatFragment;
import com.pelbezo.presentation.dashboard.vm.DashboardVM;

import app.dashboard.coroutines.DeleteRoomFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class SubscribeChatRoomLambda extends Lambda implements Function1 {
    public final GetChatRoom.Data data;
    public final ChatFragment fragment;
    /**
     * Shared holder, so the flag set by other code after construction is what gets used.
     */
    public final Ref.BooleanRef isSubscribed;

    public SubscribeChatRoomLambda(GetChatRoom.Data data, ChatFragment fragment, Ref.BooleanRef isSubscribed) {
        super(1);
        this.data = data;
        this.fragment = fragment;
        this.isSubscribed = isSubscribed;
    }

    @Override
    public final Object invoke(Object o) {
        String id = data.getId();
        if (id != null) {
            DashboardVM vm = fragment.getViewModel();
            // Read when the callback runs, not when it is constructed.
            boolean subscribed = isSubscribed.element;
            BaseVM.launch(vm, new DeleteRoomFlow(vm, id, subscribed));
        }
        return Unit.INSTANCE;
    }
}
