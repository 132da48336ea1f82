/*
 * Lambda object applied to a Compose SemanticsPropertyReceiver; it labels that node with one fixed
 * description string that is captured when the object is constructed.
 */
package app.attach;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * This semantics block passes the captured contentDescription to setContentDescription. A null receiver is
 * rejected first.
 */
public final class ContentDescriptionSetter extends Lambda implements Function1 {
	public ContentDescriptionSetter(String contentDescription) {
    super(1);
    this.contentDescription = contentDescription;
  }
  
  @Override
  public final Object invoke(Object semantics) {
		// The argument arrives untyped through the raw Function1 interface, so anything other than
		// a SemanticsPropertyReceiver fails here with a ClassCastException.
		androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver)semantics;
		Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
		androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver, contentDescription);
		return Unit.INSTANCE;
  }

	public final String contentDescription;
}
