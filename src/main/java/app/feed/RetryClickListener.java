package app.feed;

import android.view.View;

import cu.r_2;

import app.util3.o_2;

import pu.a_2;

public final class RetryClickListener implements View.OnClickListener {
    public final HomeFeedMediaAdapter owner;

    public RetryClickListener(HomeFeedMediaAdapter homeFeedMediaAdapter) {
        this.owner = homeFeedMediaAdapter;
    }

    @Override
    public final void onClick(View view) {
        o_2.f(this.owner, "this$0");
        a_2<r_2> onMediaClick = this.owner.onMediaClick;
        // onMediaClick may be unset, and a click then does nothing.
        if (onMediaClick != null) {
            onMediaClick.invoke();
        }
    }
}
