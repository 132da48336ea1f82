/*
 * Performs one-time field injection for the app-not-available screen once the activity's context
 * becomes available. It marks the activity as injected, then casts the activity's Hilt component
 * to AppNotAvailableInjector and calls inject.
 */
package app.entrymodule.wiring;

import android.content.Context;
import com.pelbezo.presentation.entrymodule.view.AppNotAvailableAct;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class AppNotAvailableContextListener
  implements OnContextAvailableListener
{
  public final BaseAppNotAvailableActivity activity;
  
  public AppNotAvailableContextListener(BaseAppNotAvailableActivity baseActivity)
  {
    activity = baseActivity;
  }
  
  @Override
  public final void onContextAvailable(Context context)
  {
    BaseAppNotAvailableActivity owner = activity;
    // The flag is set before injecting, so a second context callback on the same activity instance
    // does not inject again.
    if (!owner.injected)
    {
      owner.injected = true;
      AppNotAvailableInjector injector = (AppNotAvailableInjector)owner.generatedComponent();
      AppNotAvailableAct appNotAvailableAct = (AppNotAvailableAct)owner;
      injector.inject();
    }
  }
}
