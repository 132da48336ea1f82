/*
 * Click handler that resumes the profile fragment's video by fetching its current player and
 * setting it to play when ready.
 */
package app.profile.community;

import android.view.View;

import com.pelbezo.presentation.profile.view.myprofileview.MyProfileViewFrag;

import com.google.android.exoplayer2.ExoPlayer;

public final class MyProfileToggleListener implements View.OnClickListener {
    public final MyProfileViewFrag fragment;

    public MyProfileToggleListener(MyProfileViewFrag myProfileViewFrag) {
        this.fragment = myProfileViewFrag;
    }

    @Override
    public final void onClick(View view) {
        MyProfileViewFrag myProfileViewFrag = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(myProfileViewFrag, "this$0");
        ExoPlayer player = myProfileViewFrag.getVideoPlayer();
        // getVideoPlayer can return null, and then the click has no effect.
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }
}
