/*
 * Passes each non-null shared Uri unchanged to the captured onUriShared callback; the content view
 * factory installs it as the view's share listener.
 */
package app.attach;

import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShareUriForwarder extends Lambda implements Function1 {
	public final Function1<Uri, Unit> onUriShared;

	public ShareUriForwarder(Function1<? super Uri, Unit> onUriShared) {
		super(1);
		this.onUriShared = (Function1<Uri, Unit>) onUriShared;
	}

	@Override
	public final Object invoke(Object o) {
		Uri it = (Uri) o;
		Intrinsics.checkNotNullParameter(it, "it");
		this.onUriShared.invoke(it);
		return Unit.INSTANCE;
	}
}
