/*
 * Kotlin one-argument function used as a MaterialDialog callback. Invoking it opens this app's
 * details page in system settings through the activity's settings launcher and returns Unit; the
 * dialog argument is ignored.
 */
package app.dashboard;

import android.content.Intent;
import android.net.Uri;

import com.pelbezo.presentation.dashboard.view.NoLocationActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenAppSettingsAction extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
   public final NoLocationActivity activity;

   public OpenAppSettingsAction(NoLocationActivity activity) {
      // The arity 1 passed to Lambda matches invoke's single MaterialDialog parameter.
      super(1);
      this.activity = activity;
   }

   @Override
   public final Unit invoke(MaterialDialog dialog) {
      NoLocationActivity activity = this.activity;
      Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
      // The package: URI selects which app the settings screen shows, here this app's own package
      // name.
      intent.setData(Uri.parse("package:" + activity.getPackageName()));
      activity.getSettingsLauncher().launch(intent);
      return Unit.INSTANCE;
   }
}
