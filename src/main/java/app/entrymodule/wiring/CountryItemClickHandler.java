/*
 * Item click callback for the country list. It saves the chosen country's phone code in shared
 * preferences, returns the code to the caller as the activity result, and closes the screen with
 * the keyboard hidden.
 */
package app.entrymodule.wiring;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import com.pelbezo.core.model.CountriesModel;
import com.pelbezo.presentation.entrymodule.view.CountryAct;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CountryItemClickHandler
  extends Lambda
  implements Function3
{
  public final CountryAct activity;
  
  public CountryItemClickHandler(CountryAct countryAct)
  {
    super(3);
    activity = countryAct;
  }
  
  @Override
  public final Object invoke(Object viewArg, Object itemArg, Object positionArg)
  {
    View view = (View)viewArg;
    CountriesModel.DataItem item = (CountriesModel.DataItem)itemArg;
    ((Number)positionArg).intValue();
    Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
    Intrinsics.checkNotNullParameter(item, "item");
    String phoneCode = item.getPhonecode();
    CountryAct countryAct = activity;
    SharedPreferences.Editor editor = countryAct.getPrefs().editor;
    // Stored under key "6". apply updates the in-memory preferences at once and writes to disk
    // asynchronously.
    editor.putString("6", phoneCode);
    editor.apply();
    Intent intent = new Intent();
    intent.putExtra("com.yudiz.countrie_data", phoneCode);
    // Result code 101 carries the phone code under the country-data extra; the caller's result
    // handling must match both.
    countryAct.setResult(101, intent);
    countryAct.hideKeyboardAndFinish();
    return Unit.INSTANCE;
  }
}
