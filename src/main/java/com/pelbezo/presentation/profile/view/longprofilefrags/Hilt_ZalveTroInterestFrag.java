/*
 * Connects the fragment to Hilt around the fragment_long_profile_interest layout. Its context
 * wrapper from the first attach is returned by getContext and wraps the cloned layout inflater, so
 * views inflated from this layout reach the fragment's component. The default ViewModel factory is
 * wrapped by DefaultViewModelFactories, and onAttach(Activity) rejects a later attach from a
 * different activity. The component and wrapper are each created once per instance and then reused
 * for every call.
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

import zalvetro.ZalveTroInterestCallback;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base for ZalveTroInterestFrag with fragment_long_profile_interest. It builds its
 * component on demand and injects via onZalveTroInterest once.
 */
public abstract class Hilt_ZalveTroInterestFrag<binding extends ViewDataBinding, VM extends BaseVM> extends BaseFrag<binding, VM> implements GeneratedComponentManager {
    /**
     * Volatile is required by the unlocked first null check in generatedComponent, which must
     * never see a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public boolean hasInjectedContext;
    public boolean isInjected = false;

    public Hilt_ZalveTroInterestFrag() {
        super(R.layout.fragment_long_profile_interest);
    }

    @Override
    public final Object generatedComponent() {
        // Re-checked under the lock so concurrent callers end up sharing the same manager
        // instance.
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
        // With hasInjectedContext true the wrapper outlives the base context; with it false,
        // getContext mirrors the base and returns null once that is gone.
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
        // The flag is set before the call, so whichever onAttach overload runs second skips
        // onZalveTroInterest.
        if (!this.isInjected) {
            this.isInjected = true;
            ((ZalveTroInterestCallback) generatedComponent()).onZalveTroInterest((ZalveTroInterestFrag) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the component-aware wrapper, so custom views inflated here
        // can look up their dependencies.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        // Later calls return early; the wrapper and the fix flag both come from the first base
        // context.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws when the same instance is attached to a new activity while the wrapper still
        // refers to the old one.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.isInjected) {
            this.isInjected = true;
            ((ZalveTroInterestCallback) generatedComponent()).onZalveTroInterest((ZalveTroInterestFrag) this);
        }
    }
}
