/*
 * Dialog button listener that, whichever button is pressed, reads the user id from the profile
 * activity's loginResponse and launches a SendGameChallengeJob on the dashboard view model with
 * that id.
 */
package app.dashboard;

import android.content.DialogInterface;

import com.pelbezo.core.model.LoginModel;
import com.pelbezo.presentation.base.BaseVM;
import com.pelbezo.presentation.dashboard.view.ProfileActivity;
import com.pelbezo.presentation.dashboard.vm.DashboardVM;

import app.dashboard.coroutines.SendGameChallengeJob;

public final class BlockUserDialogListener implements DialogInterface.OnClickListener {
   public final ProfileActivity activity;

   public BlockUserDialogListener(ProfileActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      ProfileActivity activity = this.activity;
      LoginModel.LoginResModel loginResponse = activity.loginResponse;
      // Each level of the chain may be null; if the response, its data or its id is missing, the
      // click does nothing.
      if (loginResponse != null) {
         LoginModel.Data data = loginResponse.getData();
         if (data != null) {
            String id = data.getId();
            if (id != null) {
               DashboardVM viewModel = activity.getViewModel();
               // The same view model instance is passed both to BaseVM.launch and into the job.
               BaseVM.launch(viewModel, new SendGameChallengeJob(viewModel, id));
            }
         }
      }

   }
}
