package app.chat.ui;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.databinding.LoginFormBinding;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;

import com.pelbezo.R;
import com.pelbezo.core.model.GetChatRoom;
import com.pelbezo.presentation.base.BaseFrag;
import com.pelbezo.presentation.base.BaseVM;
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatFragment;
import com.pelbezo.presentation.profile.vm.ProfileVM;

import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

// Click handler shared by the chat and college screens; kind selects the action.
public final class FragmentClickDispatcher implements View.OnClickListener {
  public final int kind;
  public final Object payload;
  public final BaseFrag fragment;

  public FragmentClickDispatcher(Object payload, BaseFrag fragment, int kind) {
    this.kind = kind;
    this.payload = payload;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    int kind = this.kind;
    String name = null;
    BaseFrag fragment = this.fragment;
    Object payload = this.payload;
    // Kind 0 is the chat delete prompt. Every other value falls through to the college form, and
    // does nothing here.
    switch (kind) {
      case 0: {
        GetChatRoom.Data data = (GetChatRoom.Data) payload;
        ChatFragment chatFragment = (ChatFragment) fragment;
        // A room without an id shows no dialog, so the click does nothing.
        if (data.getId() != null) {
          MaterialDialog builder = new MaterialDialog(chatFragment.requireContext(), ModalDialog.INSTANCE);
          // The same holder goes to both the checkbox prompt and the delete action, so the
          // checkbox state is available when Delete is pressed.
          Ref.BooleanRef holder = new Ref.BooleanRef();
          var deleteMsg = chatFragment.getString(R.string.txt_delete_chat_with, chatFragment.getChatPartnerName(data));
          var alsoDeleteMsg = chatFragment.getString(R.string.txt_also_delete_for, chatFragment.getChatPartnerName(data));
          builder.cornerRadius(null, R.dimen._16dp);
          builder.title(R.string.delete_chat, null);
          builder.message(null, deleteMsg, null);
          com.afollestad.materialdialogs.checkbox.DialogCheckboxExtKt.checkBoxPrompt(builder, 0, alsoDeleteMsg, false, new BooleanFlagSetter(holder));
          builder.positiveButton(R.string.tv_delete, null, new SubscribeChatRoomLambda(data, chatFragment, holder));
          builder.negativeButton(R.string.txt_cancel, null, NoOpLambda.instance);
          builder.show();
        }
        return;
      }
      default:
        // The college request form: CollegeFragment wires its own submit listener to that sheet,
        // so nothing constructs this dispatcher with another kind.
        return;
    }
  }
}
