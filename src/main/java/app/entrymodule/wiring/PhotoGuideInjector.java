/*
 * Hilt entry point that fills an ActPhotoGuide's fields; it is reached by casting the generated
 * component.
 */
package app.entrymodule.wiring;

import com.pelbezo.presentation.entrymodule.view.ActPhotoGuide;

public abstract interface PhotoGuideInjector
{
  public abstract void inject(ActPhotoGuide photoGuide);
}
