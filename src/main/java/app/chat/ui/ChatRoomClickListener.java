/*
 * Handles a confirm click that unmatches a chat room. onClick picks which user id to unmatch,
 * stores it on the fragment and launches the unmatch coroutine through the fragment's view model.
 * It then removes the room at position from chatsEndlessScroll and refreshes the list. The dialog
 * held as the first element of the Pair is dismissed after either branch.
 */
package app.chat.ui;

import android.app.Dialog;
import android.view.View;

import com.pelbezo.core.model.GetChatRoom;
import com.pelbezo.core.model.LoginModel;
import com.pelbezo.presentation.base.BaseVM;
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatFragment;
import com.pelbezo.presentation.dashboard.vm.DashboardVM;
import app.dashboard.coroutines.UnmatchCoroutineKt;
import pagination.EndlessScrollController;
import app.storage.SecurePrefs;

public final class ChatRoomClickListener implements View.OnClickListener {
    public final ChatFragment fragment;
    public final boolean isMember;
    /**
     * Index removed from chatsEndlessScroll. It must still point at this room when the click
     * arrives.
     */
    public final int position;
    public final kotlin.Pair dialog;
    public final GetChatRoom.Data room;


    public ChatRoomClickListener(final ChatFragment fragment, final int position, final GetChatRoom.Data room, final kotlin.Pair dialog) {
        this.isMember = false;
        this.fragment = fragment;
        this.position = position;
        this.room = room;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View it) {

        ChatFragment this$0 = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        GetChatRoom.Data $data = this.room;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($data, "$t");
        kotlin.Pair $this_apply = this.dialog;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
        boolean isMember = this.isMember;
        int position = this.position;

        if (isMember) {
            EndlessScrollController endlessScrollController = this$0.chatsEndlessScroll;
            if (endlessScrollController != null)
            {
                endlessScrollController.removeItem(position);
            }
            EndlessScrollController endlessScrollController2 = this$0.chatsEndlessScroll;

            if (endlessScrollController2 != null)
            {
                endlessScrollController2.notifyDataChanged();
            }
        } else {
            SecurePrefs prefs = this$0.getAppComponent();
            LoginModel.LoginResModel loginModel;
            LoginModel.Data data;
            String loggedInId;
            // A null at any step of prefs, loginResponse or data leaves loggedInId null.
            if (prefs != null && (loginModel = prefs.loginResponse) != null && (data = loginModel.getData()) != null) {
                loggedInId = data.getId();
            } else {
                loggedInId = null;
            }
            // Example: logged-in id "a" and creator "a" give the participator's id, while creator
            // "c" gives "c". If loggedInId and the creator id are both null, areEqual is true and
            // the participator is chosen.
            GetChatRoom.Data.Creator creator = $data.getCreator();
            String unmatchId;
            // The other side of the chat room is unmatched
            if (kotlin.jvm.internal.Intrinsics.areEqual(loggedInId, creator != null ? creator.getId() : null)) {
                GetChatRoom.Data.Participator participator = $data.getParticipator();
                if (participator != null) {
                    unmatchId = participator.getId();
                } else {
                    unmatchId = null;
                }
            } else {
                GetChatRoom.Data.Creator creator2 = $data.getCreator();
                if (creator2 != null) {
                    unmatchId = creator2.getId();
                } else {
                    unmatchId = null;
                }
            }
            // The lambda below captures the local s, so a later write to chatUserId does not
            // change the id that is sent.
            this$0.chatUserId = unmatchId;


            DashboardVM smodel = this$0.getViewModel();
            String s = this$0.chatUserId;

            BaseVM.launch(smodel, (scope, cont) -> UnmatchCoroutineKt.unmatchCoroutine(smodel, s, cont));

            // chatsEndlessScroll is read and null-checked before each call, so a missing
            // controller skips removal and refresh without failing.
            EndlessScrollController paginationScrollListener2 = this$0.chatsEndlessScroll;
            if (paginationScrollListener2 != null) {
                paginationScrollListener2.removeItem(position);
            }

            EndlessScrollController paginationScrollListener3 = this$0.chatsEndlessScroll;

            if (paginationScrollListener3 != null) {
                paginationScrollListener3.notifyDataChanged();
            }
        }
        ((Dialog) $this_apply.getFirst()).dismiss();

    }
}
