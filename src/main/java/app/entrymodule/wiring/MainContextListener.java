/*
 * Injects a MainAct's dependencies once its context becomes available. It sets the injected flag
 * first, so a repeated callback on the same instance does nothing.
 */
package app.entrymodule.wiring;

import android.content.Context;
import com.pelbezo.presentation.entrymodule.view.MainAct;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class MainContextListener
  implements OnContextAvailableListener
{
  public final BaseMainActivity activity;
  
  public MainContextListener(MainAct mainAct)
  {
    activity = mainAct;
  }
  
  @Override
  public final void onContextAvailable(Context context)
  {
    BaseMainActivity owner = activity;
    if (!owner.injected)
    {
      owner.injected = true;
      ((MainInjector)owner.generatedComponent()).inject((MainAct)owner);
    }
  }
}
