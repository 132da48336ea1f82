/*
 * On click, runs the adapter's media click callback if one is set. A null callback makes the click
 * do nothing.
 */
package app.feed;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class RetryClickListener implements View.OnClickListener {
    public final HomeFeedMediaAdapter owner;

    public RetryClickListener(HomeFeedMediaAdapter homeFeedMediaAdapter) {
        this.owner = homeFeedMediaAdapter;
    }

    @Override
    public final void onClick(View view) {
        // The owner is set in the constructor; this check throws if it was null.
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        kotlin.jvm.functions.Function0<Unit> onMediaClick = this.owner.getMediaClick();
        if (onMediaClick != null) {
            onMediaClick.invoke();
        }
    }
}
