/*
 * Runs Hilt injection for a BlockedUserAct on its first context event. It sets the injected flag
 * first, so later events skip the call, then casts the generated component to BlockedUserCallback
 * and passes the activity to onBlockedUser.
 */
package app.profile;

import android.content.Context;

import com.pelbezo.presentation.profile.view.BlockedUserAct;

public final class BlockedUserContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final BlockedUserActBase activity;

    public BlockedUserContextListener(BlockedUserAct blockedUserAct) {
        this.activity = blockedUserAct;
    }

    // Injects the activity once, as soon as its context is available.
    @Override
    public final void onContextAvailable(Context context) {
        BlockedUserActBase blockedUserActBase = this.activity;
        if (!blockedUserActBase.injected) {
            blockedUserActBase.injected = true;
            ((BlockedUserCallback) blockedUserActBase.generatedComponent()).onBlockedUser((BlockedUserAct) blockedUserActBase);
        }
    }
}
