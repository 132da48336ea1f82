package app.entrymodule.wiring;

import com.pelbezo.presentation.entrymodule.view.SignUpAct;
import kotlin.jvm.functions.Function1;
import java.io.File;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Sets isMale on the sign-up view model to whether the given file exists.
 */
public final class PhotoExistsHandler
  extends Lambda
  implements Function1
{
  public final SignUpAct activity;
  
  public PhotoExistsHandler(SignUpAct signUpAct)
  {
    super(1);
    activity = signUpAct;
  }
  
  @Override
  public final Object invoke(Object fileArg)
  {
    File file = (File)fileArg;
    // The file must be non-null, or exists() throws NullPointerException.
    activity.getViewModel().isMale().set(Boolean.valueOf(file.exists()));
    return Unit.INSTANCE;
  }
}
