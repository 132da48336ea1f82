/*
 * Observer that sets the SignUpVM isMale flag, for each posted File, to whether that file exists;
 * a null value throws NullPointerException.
 */
package app.entrymodule.wiring;

import androidx.lifecycle.Observer;

import com.pelbezo.presentation.entrymodule.view.SignUpAct;
import java.io.File;

public final class PhotoExistsHandler
  implements Observer<File>
{
  public final SignUpAct activity;
  
  public PhotoExistsHandler(SignUpAct signUpAct)
  {
    activity = signUpAct;
  }
  
  @Override
  public final void onChanged(File file)
  {
    activity.getViewModel().isMale().set(Boolean.valueOf(file.exists()));
  }
}
