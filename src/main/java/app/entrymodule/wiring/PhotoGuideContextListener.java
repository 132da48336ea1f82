/*
 * Injects an ActPhotoGuide's dependencies the first time its context becomes available. It sets
 * the injected flag before calling the Hilt component, so the work runs once per activity
 * instance.
 */
package app.entrymodule.wiring;

import android.content.Context;
import com.pelbezo.presentation.entrymodule.view.ActPhotoGuide;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class PhotoGuideContextListener
  implements OnContextAvailableListener
{
  public final BasePhotoGuideActivity activity;
  
  public PhotoGuideContextListener(ActPhotoGuide photoGuide)
  {
    activity = photoGuide;
  }
  
  @Override
  public final void onContextAvailable(Context context)
  {
    BasePhotoGuideActivity owner = activity;
    if (!owner.injected)
    {
      owner.injected = true;
      ((PhotoGuideInjector)owner.generatedComponent()).inject((ActPhotoGuide)owner);
    }
  }
}
