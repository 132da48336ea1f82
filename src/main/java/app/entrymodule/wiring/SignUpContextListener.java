/*
 * Injects a SignUpAct's dependencies the first time its context becomes available. It sets the
 * injected flag before calling the Hilt component, so the work runs once per instance.
 */
package app.entrymodule.wiring;

import android.content.Context;
import com.pelbezo.presentation.entrymodule.view.SignUpAct;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class SignUpContextListener
  implements OnContextAvailableListener
{
  public final BaseSignUpActivity activity;
  
  public SignUpContextListener(SignUpAct signUpAct)
  {
    activity = signUpAct;
  }
  
  @Override
  public final void onContextAvailable(Context context)
  {
    BaseSignUpActivity owner = activity;
    if (!owner.injected)
    {
      owner.injected = true;
      ((SignUpInjector)owner.generatedComponent()).inject((SignUpAct)owner);
    }
  }
}
