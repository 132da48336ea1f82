/*
 * Hilt entry point that fills a CountryAct's fields; it is reached by casting the generated
 * component.
 */
package app.entrymodule.wiring;

import com.pelbezo.presentation.entrymodule.view.CountryAct;

public abstract interface CountryInjector
{
  public abstract void inject(CountryAct countryAct);
}
