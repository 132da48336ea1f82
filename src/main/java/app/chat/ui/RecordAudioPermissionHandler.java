/*
 * Permission result callback. When the status map reports RECORD_AUDIO as GRANTED, it turns off
 * the builder's showDialog flag and starts the receiver-detail coroutine on the activity's
 * ChatRoomVm. The user id comes from receiverUserId when that field is non-empty, and otherwise
 * from getReceiverId(); with neither, nothing is launched. Any other permission state leaves
 * everything unchanged.
 */
package app.chat.ui;

import com.pelbezo.presentation.base.BaseVM;
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatActivity;
import com.pelbezo.presentation.dashboard.vm.ChatRoomVm;
import kotlin.Unit;
import app.dashboard.coroutines.GetReceiverDetailCoroutineKt;
import kotlin.jvm.functions.Function2;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.Logger2;
import app.permission.PermissionDialogBuilder;
import app.permission.PermissionState;

/** Loads the receiver details once the RECORD_AUDIO permission has been granted. */
public final class RecordAudioPermissionHandler extends Lambda implements Function2 {
    public final PermissionDialogBuilder permissionRequest;
    public final ChatActivity activity;

    public RecordAudioPermissionHandler(PermissionDialogBuilder builder, ChatActivity activity) {
        super(2);
        this.permissionRequest = builder;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object granted, Object statusMap) {
        ((Boolean) granted).booleanValue();
        Map permissionStatus = (Map) statusMap;
        Intrinsics.checkNotNullParameter(permissionStatus, "permissionStatus");
        // A map without this key yields null, which is not GRANTED, so nothing happens.
        Object state = permissionStatus.get("android.permission.RECORD_AUDIO");
        if (state == PermissionState.GRANTED) {
            // Resets the flag on the same builder that RecordAudioPermissionConfig set to true.
            permissionRequest.showDialog = false;
            ChatActivity chatActivity = activity;
            String receiverUserId = chatActivity.receiverUserId;
            // For example, a receiverUserId of "" counts as missing and falls through to
            // getReceiverId(), while a non-empty value such as "42" is used directly.
            if (!(receiverUserId == null || receiverUserId.length() == 0)) {
                ChatRoomVm chatRoomVm2 = chatActivity.getViewModel();
                String str = chatActivity.receiverUserId;
                // The field is read again here; the empty fallback only gives the lambda a
                // non-null value.
                if (str == null) {
                    str = "";
                }
                // Copied into a final local because a Java lambda cannot capture the reassigned
                // str.
                final String userId = str;
                BaseVM.launch(chatRoomVm2, (scope, cont) -> GetReceiverDetailCoroutineKt.getReceiverDetailCoroutine(chatRoomVm2, userId, cont));
            } else {
                String receiverId = chatActivity.getReceiverId();
                if (receiverId != null) {
                    // Logged at debug level, and only on this fallback path.
                    Logger2.debug("voice: CHAT ACT getReceiverDetails API CALLED , receiver Id - ".concat(receiverId));
                    ChatRoomVm chatRoomVm = chatActivity.getViewModel();
                    BaseVM.launch(chatRoomVm, (scope, cont) -> GetReceiverDetailCoroutineKt.getReceiverDetailCoroutine(chatRoomVm, receiverId, cont));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
