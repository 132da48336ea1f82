package app.chat.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import app.databinding.ProfileBinding;
import kotlin.jvm.internal.Intrinsics;
import com.pelbezo.R;
import com.pelbezo.presentation.base.BaseAct;
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatActivity;
import com.pelbezo.presentation.profile.view.UserProfileAct;
import com.pelbezo.presentation.profile.view.longprofilefrags.MyVoiceFrag;
import com.pelbezo.presentation.profile.vm.ProfileVM;

import kotlin.Pair;

import java.io.File;

/**
 * One listener serves two screens. actionType 0 expects a ChatActivity target, and any other value
 * expects a MyVoiceFrag target. A mismatched target fails the cast.
 */
public final class ChatActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final Object target;
    public final Pair dialogHolder;

    public ChatActionClickListener(Object obj, Pair pair2, int i) {
        this.actionType = i;
        this.target = obj;
        this.dialogHolder = pair2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionType;
        Pair pair2 = this.dialogHolder;
        Object obj = this.target;
        switch (i) {
            case 0:
                ChatActivity chatActivity = (ChatActivity) obj;
                int i2 = ChatActivity.UNSET_CODE;
                Intrinsics.checkNotNullParameter(chatActivity, "this$0");
                Intrinsics.checkNotNullParameter(pair2, "$this_apply");
                Bundle bundle = new Bundle();
                bundle.putBoolean("show_subscription_popup", true);
                // Opens the profile screen with the subscription popup flag set, then closes the
                // dialog held in dialogHolder.first.
                chatActivity.startActivityOfTxt(UserProfileAct.class, bundle, null, true);
                ((Dialog) pair2.getFirst()).dismiss();
                break;
            default:
                MyVoiceFrag myVoiceFrag = (MyVoiceFrag) obj;
                int i3 = MyVoiceFrag.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(myVoiceFrag, "this$0");
                Intrinsics.checkNotNullParameter(pair2, "$this_apply");
                // The cached recording's path is stored on the fragment and in the view model
                // before the file is deleted.
                File file = new File(myVoiceFrag.requireContext().getCacheDir(), myVoiceFrag.recordingName);
                String absolutePath = file.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
                myVoiceFrag.recordedFilePath = absolutePath;
                myVoiceFrag.getViewModel().recordedFile = new File(myVoiceFrag.recordedFilePath);
                file.delete();
                // Only the sixth profile argument is given ("y"). The rest take their defaults.
                ProfileVM.updateProfile$default(myVoiceFrag.getViewModel(), null, null, null, null, null, "y", null, null, 223);
                // Puts the recorder back in its idle state: the recording, playing and uploading
                // flags are off, the record button and hint are visible, and the player card is
                // gone.
                myVoiceFrag.isResetAfterSave = true;
                ProfileVM profileVM = myVoiceFrag.getViewModel();
                Boolean bool = Boolean.FALSE;
                profileVM.recordingState.setValue(bool);
                profileVM.playingState.setValue(bool);
                profileVM.uploadingState.setValue(bool);
                ProfileBinding binding = myVoiceFrag.getBinding();
                View appCompatImageView = binding.ivVoiceRecord;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivVoiceRecord");
                appCompatImageView.setVisibility(0);
                TextView materialTextView = binding.tvTabToRecord;
                Intrinsics.checkNotNullExpressionValue(materialTextView, "tvTabToRecord");
                materialTextView.setVisibility(0);
                View constraintLayout = binding.cardPlayVoice;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "cardPlayVoice");
                constraintLayout.setVisibility(8);
                materialTextView.setText(myVoiceFrag.getString(R.string.tv_tab_to_record));
                myVoiceFrag.stopPlayback();
                // The timer is null-checked because it may never have been created. Playback and
                // the countdown stop before the dialog closes.
                CountDownTimer countDownTimer = myVoiceFrag.recordCountdownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                myVoiceFrag.isRecording = false;
                ((Dialog) pair2.getFirst()).dismiss();
                break;
        }
    }
}
