/*
 * Builds, for a given Context, a new FrameLayout that fills its parent (-1 is MATCH_PARENT) and
 * holds a content view that also fills it. Share events from that view go to the captured onShare
 * callback. Views that its search listener hands over are stacked into the same frame.
 */
package app.attach;

import android.content.Context;
import android.net.Uri;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.quadarix.bobble.content.BobbleContentView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BobbleContentFactory extends Lambda implements Function1 {
	public final Function1<Uri, Unit> onShare;

	public BobbleContentFactory(Function1<? super Uri, Unit> onShare) {
		super(1);
		this.onShare = (Function1<Uri, Unit>) onShare;
	}

	@Override
	public final Object invoke(Object o) {
		Context context = (Context) o;
		Intrinsics.checkNotNullParameter(context, "context");
		FrameLayout root = new FrameLayout(context);
		root.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));

		BobbleContentView bobbleView = new BobbleContentView(context, null);
		bobbleView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
		// Each shared Uri reaches onShare unchanged through ShareUriForwarder.
		bobbleView.setShareListener(new ShareUriForwarder(onShare));
		// Search views are added after the content view, so the FrameLayout draws them above it.
		bobbleView.setSearchListener(new ViewAdder(root));
		root.addView(bobbleView);
		return root;
	}
}
