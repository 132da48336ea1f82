/*
 * Injects a TermsOfUseAct's dependencies the first time its context becomes available. It sets the
 * injected flag before calling the Hilt component, so injection happens once per activity
 * instance.
 */
package app.entrymodule.wiring;

import android.content.Context;
import com.pelbezo.presentation.entrymodule.view.TermsOfUseAct;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class TermsOfUseContextListener
  implements OnContextAvailableListener
{
  public final BaseTermsOfUseActivity activity;
  
  public TermsOfUseContextListener(TermsOfUseAct termsOfUseAct)
  {
    activity = termsOfUseAct;
  }
  
  @Override
  public final void onContextAvailable(Context context)
  {
    BaseTermsOfUseActivity owner = activity;
    if (!owner.injected)
    {
      owner.injected = true;
      ((TermsOfUseInjector)owner.generatedComponent()).inject((TermsOfUseAct)owner);
    }
  }
}
