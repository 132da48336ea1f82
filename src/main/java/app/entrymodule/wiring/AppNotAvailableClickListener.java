/*
 * Click listener that ends the stored activity's task stack: each click calls finishAffinity,
 * which finishes this activity and the activities below it in the same task that share its
 * affinity.
 */
package app.entrymodule.wiring;

import android.app.Activity;
import android.view.View;
import com.pelbezo.presentation.entrymodule.view.AppNotAvailableAct;
import kotlin.jvm.internal.Intrinsics;

public final class AppNotAvailableClickListener
  implements View.OnClickListener
{
  public final AppNotAvailableAct activity;
  
  public AppNotAvailableClickListener(AppNotAvailableAct appNotAvailableAct)
  {
    activity = appNotAvailableAct;
  }
  
  @Override
  public final void onClick(View view)
  {
    Activity owner = activity;
    // Kotlin null check on the captured activity; it throws if the constructor received null.
    Intrinsics.checkNotNullParameter(owner, "this$0");
    owner.finishAffinity();
  }
}
