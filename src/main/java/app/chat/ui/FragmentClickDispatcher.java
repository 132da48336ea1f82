package app.chat.ui;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.profile.coroutines.RequestCollegeCoroutine;
import app.databinding.LoginFormBinding;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import app.util.AppUtils;

import com.pelbezo.R;
import com.pelbezo.core.model.GetChatRoom;
import com.pelbezo.presentation.base.BaseFrag;
import com.pelbezo.presentation.base.BaseVM;
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatFragment;
import com.pelbezo.presentation.profile.view.myprofileview.CollegeFragment;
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
    // payload and fragment must then be a LoginFormBinding and a CollegeFragment.
    switch (kind) {
      case 0: {
        GetChatRoom.Data data = (GetChatRoom.Data) payload;
        ChatFragment chatFragment = (ChatFragment) fragment;
        int index = ChatFragment.DEFAULT_CODE;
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
        LoginFormBinding binding = (LoginFormBinding) payload;
        CollegeFragment collegeFragment = (CollegeFragment) fragment;
        int index = CollegeFragment.INIT_FLAG;
        EditText collegeEdit = binding.collegeLayout.getEditText();
        Editable collegeText = collegeEdit != null ? collegeEdit.getText() : null;
        // Trimming makes whitespace-only input count as empty, so "  " gives "" and triggers the
        // required-field error.
        String collegeInput = collegeText != null ? StringsKt.trim(collegeText).toString() : null;
        EditText uniEdit = binding.universityLayout.getEditText();
        Editable uniText = uniEdit != null ? uniEdit.getText() : null;
        String uniCode = uniText != null ? StringsKt.trim(uniText).toString() : null;
        EditText cityEdit = binding.cityLayout.getEditText();
        Editable cityText = cityEdit != null ? cityEdit.getText() : null;
        String cityName = cityText != null ? StringsKt.trim(cityText).toString() : null;
        // The state value is read from stateInput directly, but its error and focus go to
        // stateLayout.
        Editable editable = binding.stateInput.getText();
        if (editable != null)
          name = StringsKt.trim(editable).toString();
        // Fields are checked in the order college, university, city, state, and only the first
        // empty one gets an error and focus. A field whose text is null is not treated as empty
        // and reaches the request as null.
        if (collegeInput != null && collegeInput.length() == 0) {
          TextView childAt = binding.collegeLayout.getEditText();
          if (childAt != null)
            childAt.setError(collegeFragment.getString(R.string.college_name_required));
          View collegeIn = binding.collegeLayout.getEditText();
          if (collegeIn != null)
            collegeIn.requestFocus();
        } else if (uniCode != null && uniCode.length() == 0) {
          TextView childAt2 = binding.universityLayout.getEditText();
          if (childAt2 != null)
            childAt2.setError(collegeFragment.getString(R.string.university_name_required));
          View collegeIn2 = binding.universityLayout.getEditText();
          if (collegeIn2 != null)
            collegeIn2.requestFocus();
        } else if (cityName != null && cityName.length() == 0) {
          TextView childAt3 = binding.cityLayout.getEditText();
          if (childAt3 != null)
            childAt3.setError(collegeFragment.getString(R.string.city_name_required));
          View collegeIn3 = binding.cityLayout.getEditText();
          if (collegeIn3 != null)
            collegeIn3.requestFocus();
        } else if (name != null && name.length() == 0) {
          binding.stateLayout.setError(collegeFragment.getString(R.string.state_name_required));
          binding.stateLayout.requestFocus();
        } else {
          // 0 is View.VISIBLE. The submit button is disabled so another tap cannot start a second
          // request while this one runs.
          binding.loadingProgress.setVisibility(0);
          binding.submitButton.setEnabled(false);
          collegeFragment.isSaving = true;
          ProfileVM vm = collegeFragment.getViewModel();
          RequestCollegeCoroutine requestCollegeCoroutine = new RequestCollegeCoroutine(vm, collegeInput, uniCode, cityName, name, null);
          BaseVM.launch(vm, requestCollegeCoroutine);
        }
        return;
    }
  }
}
