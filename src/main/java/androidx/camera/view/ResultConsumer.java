/*
 * A single listener class that serves two result kinds, chosen by actionType. Action 0 completes a
 * surface-request completer with the result. Any other action applies a page selection to a
 * FragmentManager.
 */
package androidx.camera.view;

import androidx.fragment.app.FragmentManager;

import app.camera.SurfaceRequest;

import concurrent.FutureResolver;

import listeners.ResultListener;

import pages.PageSelection;

public final class ResultConsumer implements ResultListener {
    public final int actionType;
    public final Object target;

    public ResultConsumer(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onResult(Object o2) {
        FragmentManager fragmentManager;
        int actionType = this.actionType;
        Object target = this.target;
        // The target's runtime type must match the action: a CompleterHandle for 0 and a
        // FragmentManager otherwise. A mismatch throws ClassCastException.
        switch (actionType) {
            case 0:
                ((FutureResolver.CompleterHandle) target).set((SurfaceRequest.Result) o2);
                return;
            default:
                fragmentManager = (FragmentManager) target;
                PageSelection pageSelection = (PageSelection) o2;
                // When the parent is not added, the selection is dropped without effect.
                if (fragmentManager.isParentAdded()) {
                    fragmentManager.dispatchModeChanged(pageSelection.active, false);
                    return;
                }
                return;
        }
    }

}
