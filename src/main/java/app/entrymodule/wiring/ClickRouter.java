/*
 * The owner is stored untyped and cast on every click, so the kind and the owner's real type must
 * match or the click throws ClassCastException. The country branch reads the current list from the
 * ViewModel, keeps the items whose name contains the typed text regardless of case, and hands the
 * matches to the adapter.
 */
package app.entrymodule.wiring;

import app.list.BindingListAdapter;
import android.text.Editable;
import android.view.View;
import com.pelbezo.core.model.CountriesModel;
import com.pelbezo.presentation.entrymodule.view.CountryAct;
import com.quadarix.bobblesdk.torvirel.activity.TorviRelActivity;
import com.quadarix.bobblesdk.torvirel.screens.CameraScreen;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * One listener for two owners, chosen by kind. Kind 0 runs the CountryAct search filter; any other
 * value treats target as the camera screen of the head creator.
 */
public final class ClickRouter
  implements View.OnClickListener
{
  public final int kind;
  public final Object target;
  
  public ClickRouter(Object owner, int kind)
  {
    this.kind = kind;
    target = owner;
  }
  
  @Override
  public final void onClick(View view)
  {
    int which = kind;
    Object owner = target;
    switch (which)
    {
    case 0: 
    {
      CountryAct act = (CountryAct)owner;
      Intrinsics.checkNotNullParameter(act, "this$0");
      Editable query = act.getBinding().inputEditText.getText();
      Boolean unchanged;
      // When the box text equals the stored search query the list is left as it is. A null text
      // yields null here, and checkNotNull then throws.
      if (query != null) {
        unchanged = query.equals(act.getSearchQuery());
      } else {
        unchanged = null;
      }
      Intrinsics.checkNotNull(unchanged);
      if (!unchanged.booleanValue())
      {
        // Null until the ViewModel has countries, in which case the click changes nothing.
        List<CountriesModel.DataItem> countries = act.getViewModel().getCountries().getValue();
        if (countries != null)
        {
          ArrayList<CountriesModel.DataItem> filtered = new ArrayList<>();
          for (CountriesModel.DataItem item : countries)
          {
            String name;
            Boolean matches;
            // A null item or one without a name yields null, and checkNotNull then throws, so
            // every listed item must carry a name.
            if (item != null && (name = item.getName()) != null)
            {
              Editable currentText = act.getBinding().inputEditText.getText();
              Intrinsics.checkNotNull(currentText);
              // Case-insensitive substring match: typing "ind" keeps both India and Indonesia.
              matches = StringsKt.contains(name, currentText, true);
            }
            else
            {
              matches = null;
            }
            Intrinsics.checkNotNull(matches);
            if (matches.booleanValue()) {
              filtered.add(item);
            }
          }
          BindingListAdapter<CountriesModel.DataItem> adapter = act.countriesAdapter;
          // countriesAdapter is a lateinit property; reading it before CountryAct assigns it
          // throws.
          if (adapter == null)
          {
            Intrinsics.throwUninitializedPropertyAccessException("countriesAdapter");
            throw null;
          }
          adapter.updateItems(-1, filtered, true);
        }
      }
      return;
    }
    default: 
    {
      // Every kind other than 0 lands here, so the target must be a CameraScreen whose listener is
      // a TorviRelActivity.
      CameraScreen screen = (CameraScreen)owner;
      Intrinsics.checkNotNullParameter(screen, "this$0");
      ((TorviRelActivity)screen.listener).requestCameraPermission();
      return;
    }
    }
  }
}
