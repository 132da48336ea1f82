package app.chat.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.DialogButtonsBinding2;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pelbezo.R;
import com.pelbezo.core.model.GetChatRoom;
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatFragment;

/**
 * The unmatch action of a chat-list row: asks in the bsd_logout sheet, then ChatRoomClickListener
 * unmatches the other side and drops the row; cancel only closes the sheet.
 */
public final class UnmatchClickListener implements View.OnClickListener {
    public final ChatFragment fragment;
    public final GetChatRoom.Data room;
    public final int position;

    public UnmatchClickListener(ChatFragment fragment, GetChatRoom.Data room, int position) {
        this.fragment = fragment;
        this.room = room;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetDialog dialog = new BottomSheetDialog(fragment.requireContext());
        DialogButtonsBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(fragment.requireContext()), R.layout.bsd_logout, null, false);
        dialog.setContentView(binding.getRoot());
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        }
        kotlin.Pair pair = new kotlin.Pair(dialog, binding);
        binding.messageView.setText(fragment.getString(R.string.desc_are_you_sure_unmatch));
        binding.confirmButton.setText(fragment.getString(R.string.txt_unmatch));
        binding.confirmButton.setOnClickListener(new ChatRoomClickListener(fragment, position, room, pair));
        binding.cancelButton.setOnClickListener(new DismissDialogClickListener(pair));
        dialog.show();
    }
}
