/*
 * Exits from a dialog: finishAffinity closes the fragment's activity and the activities below it
 * in its task with the same affinity, and then the dialog is dismissed.
 */
package app.dashboard.listeners;

import android.app.Dialog;
import android.view.View;

import com.pelbezo.presentation.dashboard.view.fragment.home.HomeFeedFrag;
import kotlin.Pair;

public final class ExitAppClickListener implements View.OnClickListener {
    public final HomeFeedFrag fragment;
    public final Pair dialogHolder;

    public ExitAppClickListener(HomeFeedFrag frag, Pair holder) {
        this.fragment = frag;
        this.dialogHolder = holder;
    }

    @Override
    public final void onClick(View v2) {
        HomeFeedFrag frag = this.fragment;
        Pair holder = this.dialogHolder;

        // requireActivity throws IllegalStateException if the fragment is no longer attached.
        frag.requireActivity().finishAffinity();
        ((Dialog) holder.getFirst()).dismiss();
    }
}
