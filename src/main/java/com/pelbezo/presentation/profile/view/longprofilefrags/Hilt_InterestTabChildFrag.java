/*
 * Base for InterestTabChildFrag with R.layout.fragment_interest_tab_child as its layout, wiring
 * the fragment into Hilt. The first onAttach wraps the host context and obtains the component from
 * a lazily created FragmentComponentManager. It then casts that component to
 * InterestTabChildCallback and calls onInterestTabChild with the fragment. Views are inflated
 * through an inflater cloned with a component-aware context wrapper, and the default ViewModel
 * factory comes from DefaultViewModelFactories.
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

import zalvetro.InterestTabChildCallback;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_InterestTabChildFrag<binding extends ViewDataBinding, VM extends BaseVM> extends BaseFrag<binding, VM> implements GeneratedComponentManager {
    /**
     * Created at most once per fragment instance under componentLock; volatile lets the unlocked
     * null check see a finished object.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public boolean hasInjectedContext;
    public boolean isInjected = false;

    public Hilt_InterestTabChildFrag() {
        super(R.layout.fragment_interest_tab_child);
    }

    @Override
    public final Object generatedComponent() {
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
        // hasInjectedContext decides whether the wrapper is still handed out after the base
        // context becomes null.
        if (super.getContext() == null && !this.hasInjectedContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so view models requested without an explicit factory can be built
        // with their injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // onAttach(Context) and onAttach(Activity) can both fire for one attach, and this flag
        // keeps onInterestTabChild to one call.
        if (!this.isInjected) {
            this.isInjected = true;
            ((InterestTabChildCallback) generatedComponent()).onInterestTabChild((InterestTabChildFrag) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning with the wrapper makes views inflated here see the fragment's component context
        // rather than the plain host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        // Only the first call creates the wrapper; the fix flag is evaluated against that same
        // base context.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when a second attach arrives from an activity other than
        // the one the cached wrapper was built from.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.isInjected) {
            this.isInjected = true;
            ((InterestTabChildCallback) generatedComponent()).onInterestTabChild((InterestTabChildFrag) this);
        }
    }
}
