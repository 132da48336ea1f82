/*
 * Base for CouponFragment that inflates R.layout.coupon_fragment and hooks it into Hilt. On attach
 * it wraps the host context, lazily builds a FragmentComponentManager and casts its component to
 * CouponScreen to call attachTo on the fragment. getContext and the layout inflater both hand out
 * wrapped contexts, and the default ViewModel factory is routed through DefaultViewModelFactories.
 * The wrapper and injection flag live as long as the instance, so it cannot move to another
 * activity.
 */
package com.pelbezo.presentation.profile.view.coupon;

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

import app.coupon.CouponScreen;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_CouponFragment<binding extends ViewDataBinding, VM extends BaseVM> extends BaseFrag<binding, VM> implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public boolean hasInjectedContext;
    public boolean isInjected = false;

    public Hilt_CouponFragment() {
        super(R.layout.coupon_fragment);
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
        // Returns null while the base fragment has no context, unless hasInjectedContext was set,
        // in which case the cached wrapper keeps being returned.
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
        // Both onAttach overloads can run for one attach, so this flag limits attachTo to a single
        // call per instance.
        if (!this.isInjected) {
            this.isInjected = true;
            ((CouponScreen) generatedComponent()).attachTo((CouponFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        // The wrapper is built once from the first attached context; hasInjectedContext records
        // whether FragmentGetContextFix is disabled for that context.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when a later attach comes from a different activity than the one the cached
        // wrapper points to.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.isInjected) {
            this.isInjected = true;
            ((CouponScreen) generatedComponent()).attachTo((CouponFragment) this);
        }
    }
}
