/*
 * Hilt entry point that fills a SignUpAct's fields; it is reached by casting the generated
 * component.
 */
package app.entrymodule.wiring;

import com.pelbezo.presentation.entrymodule.view.SignUpAct;

public abstract interface SignUpInjector
{
  public abstract void inject(SignUpAct signUpAct);
}
