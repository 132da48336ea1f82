/*
 * Handles a click on a dialog control from the profile screen. It launches an unmatch coroutine on
 * the dashboard view model for whichever chat id the screen holds. It then always dismisses the
 * dialog stored as the Pair's first element, even when neither id is usable.
 */
package app.dashboard;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.pelbezo.presentation.base.BaseVM;
import com.pelbezo.presentation.dashboard.view.ProfileActivity;
import com.pelbezo.presentation.dashboard.vm.DashboardVM;

import app.dashboard.coroutines.UnmatchCoroutine;
import kotlin.Pair;

public final class ProfileDialogDismissListener implements View.OnClickListener {
  public final ProfileActivity profile;

  public final Pair dialogHolder;

  public ProfileDialogDismissListener(ProfileActivity profile, Pair dialogHolder) {
    this.profile = profile;
    this.dialogHolder = dialogHolder;
  }

  @Override
  public final void onClick(View view) {
    ProfileActivity profile = this.profile;
    Intrinsics.checkNotNullParameter(profile, "this$0");
    Pair dialogPair = dialogHolder;
    Intrinsics.checkNotNullParameter(dialogPair, "$this_apply");
    // matchesFromChatId is compared with the text "null", not with a null reference. When it is
    // usable, it takes priority over chatProfileId.
    if (!Intrinsics.areEqual(profile.matchesFromChatId, "null")) {
      DashboardVM viewModel = profile.getViewModel();
      String chatId = profile.matchesFromChatId;
      BaseVM.launch(viewModel, new UnmatchCoroutine(viewModel, chatId, null));
    } else if (!Intrinsics.areEqual(String.valueOf(profile.chatProfileId), "null")) {
      DashboardVM viewModel2 = profile.getViewModel();
      String chatId2 = profile.chatProfileId;
      BaseVM.launch(viewModel2, new UnmatchCoroutine(viewModel2, chatId2, null));
      // In the shown code, only this branch marks the unmatch as coming from chat.
      profile.unmatchFromChat = true;
    }
    ((Dialog) dialogPair.getFirst()).dismiss();
  }
}
