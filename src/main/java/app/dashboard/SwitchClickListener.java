/*
 * Shares one click listener between two actions, chosen by kind. Kind 0 opens the app's store
 * listing from the update screen. Any other kind flips the enabled state on a profile card's
 * binding. The target's type must match the kind, or the cast fails.
 */
package app.dashboard;

import android.view.View;

import app.util2.AppUtil;

import com.pelbezo.presentation.dashboard.view.AppUpdateAvailableActivity;
import com.pelbezo.presentation.dashboard.view.fragment.home.ProfileCardAdapter;

import app.databinding.ProfileBinding7;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchClickListener implements View.OnClickListener {
  public final int kind;
  public final Object target;

  public SwitchClickListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    int kind = this.kind;
    Object target = this.target;
    switch(kind) {
      case 0:{
        AppUpdateAvailableActivity activity = (AppUpdateAvailableActivity) target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        AppUtil.INSTANCE.openStoreListing(activity);
        break;
      }

      default:{
        ProfileCardAdapter.CardViewHolder holder = (ProfileCardAdapter.CardViewHolder) target;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        ProfileBinding7 profileBinding = holder.binding;
        Boolean bool = profileBinding.enabledState;
        // The state must already be set: a null Boolean throws here instead of being treated as
        // false. For example, true becomes false, and the binding is updated through its setter.
        Intrinsics.checkNotNull(bool);
        profileBinding.setEnabledState(!bool);
      }
    }
  }
}
