/*
 * Three-argument callback for a gender item. It casts the view, the GenderSelection and the
 * position, throwing on a wrong type or a null view or selection, and returns Unit. It holds no
 * state, so the single INSTANCE can be shared.
 */
package app.entrymodule.wiring;

import android.view.View;
import com.pelbezo.core.model.GenderSelection;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GenderSelectHandler
  extends Lambda
  implements Function3
{
  public static final GenderSelectHandler INSTANCE = new GenderSelectHandler();
  
  public GenderSelectHandler()
  {
    super(3);
  }
  
  @Override
  public final Object invoke(Object viewArg, Object selectionArg, Object positionArg)
  {
    View view = (View)viewArg;
    GenderSelection selection = (GenderSelection)selectionArg;
    ((Number)positionArg).intValue();
    Intrinsics.checkNotNullParameter(view, "v");
    Intrinsics.checkNotNullParameter(selection, "t");
    return Unit.INSTANCE;
  }
}
