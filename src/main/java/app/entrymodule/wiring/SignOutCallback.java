/*
 * Callback with two roles. invoke casts its argument to GoogleAuthController and signs it out.
 * onComplete logs the finished sign-out task by its string form, and its Kotlin check throws on a
 * null task.
 */
package app.entrymodule.wiring;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.pelbezo.presentation.entrymodule.view.SignUpAct;
import listeners.Callbacks;
import logging.Logger2;
import media.GoogleAuthController;
import kotlin.jvm.internal.Intrinsics;

public final class SignOutCallback
  implements OnCompleteListener, Callbacks.ActionCallback
{
  public SignOutCallback(GoogleAuthController.Listener listener, Exception exception) {}
  
  @Override
  public void invoke(Object listener)
  {
    ((GoogleAuthController)listener).signOut();
  }
  
  @Override
  public void onComplete(Task task)
  {
    Intrinsics.checkNotNullParameter(task, "it");
    Logger2.log("googleSingOut: " + task);
  }
}
