/*
 * Hilt entry point that fills a TermsOfUseAct's fields; it is reached by casting the generated
 * component.
 */
package app.entrymodule.wiring;

import com.pelbezo.presentation.entrymodule.view.TermsOfUseAct;

public abstract interface TermsOfUseInjector
{
  public abstract void inject(TermsOfUseAct termsOfUseAct);
}
