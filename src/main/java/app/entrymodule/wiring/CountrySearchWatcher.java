/*
 * Text watcher on the country search box. When the text becomes empty it reloads the full country
 * list; before and after changes are ignored.
 */
package app.entrymodule.wiring;

import android.text.Editable;
import android.text.TextWatcher;
import com.pelbezo.presentation.entrymodule.view.CountryAct;
import kotlin.jvm.internal.Intrinsics;

public final class CountrySearchWatcher
  implements TextWatcher
{
  public final CountryAct activity;
  
  public CountrySearchWatcher(CountryAct countryAct)
  {
    activity = countryAct;
  }
  
  @Override
  public final void afterTextChanged(Editable editable) {}
  
  @Override
  public final void beforeTextChanged(CharSequence text, int start, int count, int after) {}
  
  @Override
  public final void onTextChanged(CharSequence text, int start, int before, int count)
  {
    // String.valueOf turns a null text into "null", so only a truly empty string triggers the
    // reload.
    if (Intrinsics.areEqual(String.valueOf(text), ""))
    {
      activity.loadCountries();
    }
  }
}
