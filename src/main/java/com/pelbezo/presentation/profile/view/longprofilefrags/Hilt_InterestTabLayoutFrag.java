/*
 * Base for InterestTabLayoutFrag that uses R.layout.fragment_interest_tab_layout and hooks the
 * fragment into Hilt. Attaching wraps the host context once and then asks a lazily created
 * FragmentComponentManager for the component. That component is cast to InterestTabLayoutCallback,
 * and onInterestTabLayout is called with the fragment. getContext, the layout inflater and the
 * default ViewModel factory all go through this wrapper or DefaultViewModelFactories, so code
 * using them receives the component-aware versions.
 */
package com.pelbezo.presentation.profile.view.longprofilefrags;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;

import com.pelbezo.R;
import com.pelbezo.presentation.base.BaseFrag;
import com.pelbezo.presentation.base.BaseVM;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import zalvetro.InterestTabLayoutCallback;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_InterestTabLayoutFrag<binding extends ViewDataBinding, VM extends BaseVM> extends BaseFrag<binding, VM> implements GeneratedComponentManager {
    /**
     * Volatile together with componentLock gives double-checked lazy creation; both lifecycle
     * paths and other threads share this single manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public boolean hasInjectedContext;
    public boolean isInjected = false;

    public Hilt_InterestTabLayoutFrag() {
        super(R.layout.fragment_interest_tab_layout);
    }

    @Override
    public final Object generatedComponent() {
        // First null check is unlocked for speed; the second, inside the lock, stops a racing
        // thread from creating a second manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach this is null; after detach the wrapper is still returned when
        // hasInjectedContext was set from the fix flag.
        if (super.getContext() == null && !this.hasInjectedContext) {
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
        // Flipped before onInterestTabLayout, so whichever onAttach overload runs second finds it
        // true and skips injection.
        if (!this.isInjected) {
            this.isInjected = true;
            ((InterestTabLayoutCallback) generatedComponent()).onInterestTabLayout((InterestTabLayoutFrag) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive a context wrapper tied to this fragment, which lets them resolve
        // dependencies through its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        // Runs its body only once per instance; later attaches keep the first wrapper and the
        // first fix-flag value.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Guards against attaching the same instance to a new activity, since the cached wrapper
        // would still point to the old one.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.isInjected) {
            this.isInjected = true;
            ((InterestTabLayoutCallback) generatedComponent()).onInterestTabLayout((InterestTabLayoutFrag) this);
        }
    }
}
