/*
 * One click listener shared by two dashboard actions, chosen by kind. Kind 0 opens the
 * community-safety link from the stored app data in a viewer app. Any other kind dismisses the
 * dialog held as the first element of a Pair. The target must match the kind, or the cast throws.
 */
package app.dashboard;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pelbezo.core.model.AppData;
import com.pelbezo.core.model.CommnityGuidelines;
import com.pelbezo.core.model.Links;
import com.pelbezo.presentation.dashboard.view.DashboardAct;
import com.pelbezo.presentation.dashboard.view.fragment.home.HomeFeedFrag;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardClickListener implements View.OnClickListener {
  public final int kind;

  public final Object target;

  public DashboardClickListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    int kind = this.kind;
    Object target = this.target;
    switch(kind) {
      case 0:{
        DashboardAct activity = (DashboardAct) target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        AppData appData = activity.getPrefs().appData;
        Links links;
        CommnityGuidelines communitySafety;
        // If any step of the chain is missing, the result is null, and String.valueOf turns it
        // into the text "null". That text is still parsed and launched.
        String url = String.valueOf((appData != null && (links = appData.getLinks()) != null && (communitySafety = links.getCommunity_safety()) != null) ? communitySafety.getEn() : null);
        try {
          // Exceptions from the launch are caught and dropped, for example when no app can handle
          // the URI, so the tap then does nothing.
          activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (Exception ignored) {
        }
        break;
      }

      default:{
        Pair dialogPair = (Pair) target;
        Intrinsics.checkNotNullParameter(dialogPair, "$this_apply");
        ((Dialog) dialogPair.getFirst()).dismiss();
      }
    }
  }
}
