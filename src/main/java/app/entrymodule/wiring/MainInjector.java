/*
 * Hilt entry point that fills a MainAct's fields; it is reached by casting the generated
 * component.
 */
package app.entrymodule.wiring;

import com.pelbezo.presentation.entrymodule.view.MainAct;

public abstract interface MainInjector
{
  public abstract void inject(MainAct mainAct);
}
