package app.attach;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * This semantics block passes the captured contentDescription to x2.z_2.c. A null receiver is
 * rejected first.
 */
public final class ContentDescriptionSetter extends Lambda implements Function1 {
	public ContentDescriptionSetter(String contentDescription) {
    super(1);
    this.contentDescription = contentDescription;
  }
  
  @Override
  public final Object invoke(Object semantics) {
		x2.c0_2 receiver = (x2.c0_2)semantics;
		Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
		x2.z_2.c(receiver, contentDescription);
		return Unit.INSTANCE;
  }

	public final String contentDescription;
}
