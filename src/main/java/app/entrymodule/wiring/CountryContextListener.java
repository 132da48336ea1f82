/*
 * Injects a CountryAct's dependencies the first time its context becomes available. It sets the
 * activity's injected flag before calling the Hilt component, so the injection runs once per
 * instance.
 */
package app.entrymodule.wiring;

import android.content.Context;
import com.pelbezo.presentation.entrymodule.view.CountryAct;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class CountryContextListener
  implements OnContextAvailableListener
{
  public final BaseCountryActivity activity;
  
  public CountryContextListener(CountryAct countryAct)
  {
    activity = countryAct;
  }
  
  @Override
  public final void onContextAvailable(Context context)
  {
    BaseCountryActivity owner = activity;
    if (!owner.injected)
    {
      owner.injected = true;
      ((CountryInjector)owner.generatedComponent()).inject((CountryAct)owner);
    }
  }
}
