/*
 * When the checkbox prompt in a MaterialDialog differs from the view model's call-active flag, the
 * new checkbox value is stored in the view model. A progress dialog is then shown and a
 * ChatRoomSetVanishMode coroutine is launched for the current chat room. If the checkbox matches
 * the stored flag, the dialog closes with no work done.
 */
package app.chat.ui;

import com.pelbezo.core.model.GetChatRoom;
import com.pelbezo.presentation.base.BaseVM;
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatActivity;
import com.pelbezo.presentation.dashboard.vm.ChatRoomVm;

import app.dashboard.coroutines.ChatRoomSetVanishMode;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.checkbox.DialogCheckboxExtKt;
import progress.ProgressDialogHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument callback that takes the closing MaterialDialog and returns Unit.
 */
public final class BlockStatusChangeLambda extends Lambda implements Function1 {
    public final ChatActivity activity;

    public BlockStatusChangeLambda(ChatActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        MaterialDialog dialog = (MaterialDialog) o;
        ChatActivity activity = this.activity;
        // Acts only on a real change: if the flag and the checkbox are both true, or both false,
        // nothing is shown or launched.
        if (activity.getViewModel().isCallActive() != DialogCheckboxExtKt.isCheckPromptChecked(dialog)) {
            boolean checked = DialogCheckboxExtKt.isCheckPromptChecked(dialog);
            activity.getViewModel().setCallActive(checked);
            ProgressDialogHelper progressDialog = activity.progressDialog;
            if (progressDialog != null) {
                progressDialog.show();
            }
            // The coroutine needs the room id, so nothing is launched while the room data or its
            // id is null.
            GetChatRoom.Data chatRoom = activity.getViewModel().getChatRoomData();
            if (chatRoom != null) {
                String id = chatRoom.getId();
                if (id != null) {
                    ChatRoomVm vm = activity.getViewModel();
                    // Read back after the setter, so this equals the checkbox value stored above.
                    boolean vanishMode = activity.getViewModel().isCallActive();
                    BaseVM.launch(vm, (scope, cont) -> new ChatRoomSetVanishMode(vm, id, vanishMode).invoke(cont));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
