/*
 * Hilt base for AccountStatusDialog, a DialogFragment. It creates one FragmentComponentManager on
 * demand, serves a wrapped context and inflater, and wraps the default ViewModel factory with
 * Hilt's fragment factory. On the first attach it casts the component to AccountStatusCallback and
 * calls onAccountStatusResult with this dialog. The wrapper and the injected flag are shared by
 * both onAttach overloads, so whichever runs first does the setup.
 */
package com.pelbezo.presentation.dashboard.view.fragment.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.dashboard.listeners.AccountStatusCallback;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_AccountStatusDialog extends DialogFragment implements GeneratedComponentManager {
    public android.content.ContextWrapper contextWrapper;
    public boolean contextInjected;
    /**
     * Read without the lock on the fast path, so it must be volatile for the double-checked
     * creation below.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock stops two threads that passed the first check from
        // each building a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only for a detached dialog whose wrapper was never marked as kept. Once
        // contextInjected is true, the cached wrapper is returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Guarded by a flag so the component call runs once per instance, even if both attach
        // paths fire.
        if (!this.injected) {
            this.injected = true;
            ((AccountStatusCallback) generatedComponent()).onAccountStatusResult((AccountStatusDialog) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone keeps the original inflater's settings but swaps in a Hilt context wrapper for
        // views inflated by this dialog.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed once along with the wrapper, so later changes to the flag do not affect
            // this instance.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper existingWrapper = this.contextWrapper;
        // Throws when the dialog is reattached to a different activity than the one its cached
        // wrapper belongs to.
        Preconditions.checkState(existingWrapper == null || FragmentComponentManager.findActivity(existingWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((AccountStatusCallback) generatedComponent()).onAccountStatusResult((AccountStatusDialog) this);
        }
    }
}
