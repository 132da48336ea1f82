/*
 * Handles a click on a chat dialog button. The constructor fixes the action to "unmatch", so
 * onClick always takes the unmatch branch. That branch sets the activity's redirectToChatList flag
 * and works out the other user's id from the stored login response and the view model's chat room
 * data. It stores that id in activity.otherUserId and then launches UnmatchChatRoomCoroutine
 * through BaseVM.launch with that id. The Dialog held as the pair's first element is dismissed
 * last, whichever branch ran.
 */
package app.chat.ui;

import android.app.Dialog;
import android.view.View;

import app.dashboard.coroutines.UnmatchChatRoomCoroutine;
import com.pelbezo.core.model.GetChatRoom;
import com.pelbezo.core.model.LoginModel;
import com.pelbezo.presentation.base.BaseVM;
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatActivity;
import com.pelbezo.presentation.dashboard.vm.ChatRoomVm;

public final class ChatActionClickListener2 implements View.OnClickListener {

    /**
     * The first element must be a Dialog: onClick casts it and dismisses it, so any other type
     * fails with ClassCastException.
     */
    public final kotlin.Pair dialogPair;

    public final ChatActivity activity;

    public final String action;

    public ChatActionClickListener2(ChatActivity chatActivity, kotlin.Pair pair0) {
        this.action = "unmatch";
        this.activity = chatActivity;
        this.dialogPair = pair0;
    }

    @Override
    public final void onClick(View view) {
        String action = this.action;
        // These not-null checks run before any work, so a null field throws before the unmatch
        // starts.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "$action");
        ChatActivity activity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        kotlin.Pair dialogPair = this.dialogPair;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogPair, "$this_apply");
        if (kotlin.jvm.internal.Intrinsics.areEqual(action, "unmatch")) {
            activity.redirectToChatList = true;
            LoginModel.LoginResModel loginResponse = activity.getPrefs().loginResponse;
            LoginModel.Data data;
            String id;
            // id stays null when no login response or no login data is stored; a null id then
            // equals only a null creator id below.
            if (loginResponse != null && (data = loginResponse.getData()) != null) {
                id = data.getId();
            } else {
                id = null;
            }
            GetChatRoom.Data chatRoomData = activity.getViewModel().getChatRoomData();
            GetChatRoom.Data.Creator creator;
            String creatorId;
            if (chatRoomData != null && (creator = chatRoomData.getCreator()) != null) {
                creatorId = creator.getId();
            } else {
                creatorId = null;
            }
            // The other side of the room: the participator when the current user created it, else the creator
            String otherId;
            // Example: creator "u1" and participator "u2". User "u1" gets otherId "u2", and user
            // "u2" gets otherId "u1". When id and creatorId are both null they compare equal, and
            // the participator is chosen.
            if (kotlin.jvm.internal.Intrinsics.areEqual(id, creatorId)) {
                GetChatRoom.Data chatRoomData3 = activity.getViewModel().getChatRoomData();
                if (chatRoomData3 != null) {
                    GetChatRoom.Data.Participator participator = chatRoomData3.getParticipator();
                    if (participator != null) {
                        otherId = participator.getId();
                    } else {
                        otherId = null;
                    }
                } else {
                    otherId = null;
                }
            } else {
                GetChatRoom.Data chatRoomData2 = activity.getViewModel().getChatRoomData();
                if (chatRoomData2 != null) {
                    GetChatRoom.Data.Creator creator1 = chatRoomData2.getCreator();
                    if (creator1 != null) {
                        otherId = creator1.getId();
                    } else {
                        otherId = null;
                    }
                } else {
                    otherId = null;
                }
            }
            // otherId may be null when room data is missing. It is written to the activity first,
            // and the coroutine receives it read back from that field, so both hold the same id.
            activity.otherUserId = otherId;
            ChatRoomVm vm = activity.getViewModel();
            String participantId = activity.otherUserId;
            // The dismiss that follows does not wait for this coroutine or use its result.
            BaseVM.launch(vm, (scope, cont) -> new UnmatchChatRoomCoroutine(vm, participantId).run(cont));
        } else {
            kotlin.jvm.internal.Intrinsics.areEqual(action, "clear_chat");
        }
        ((Dialog) dialogPair.getFirst()).dismiss();
    }
}
