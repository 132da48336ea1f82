/*
 * Callback type that is handed the NoInternetActivity through handleNoInternet.
 */
package app.dashboard;

import com.pelbezo.presentation.dashboard.view.NoInternetActivity;

public interface NoInternetCallback {
   void handleNoInternet(NoInternetActivity activity);
}
