/*
 * Ties the select-interest fragment to a Hilt fragment component that is built lazily. On attach
 * it first builds a context wrapper. It then casts the component to SelectInterestCallback and
 * calls onInterestSelected with the concrete SelectInterestFragment, once per instance.
 * getContext, the layout inflater and the default ViewModel factory all go through that same
 * component.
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

import zalvetro.SelectInterestCallback;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SelectInterestFragment<binding extends ViewDataBinding, VM extends BaseVM>
        extends BaseFrag<binding, VM>
        implements GeneratedComponentManager {

    /**
     * Volatile, so a thread that skips the lock in generatedComponent still sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public ViewComponentManager.FragmentContextWrapper componentContext;

    public boolean injected = false;
    /**
     * Set from FragmentGetContextFix when the wrapper is built. If it is true, getContext keeps
     * returning the wrapper after the framework context is gone.
     */
    public boolean hasHiltContext;

    public Hilt_SelectInterestFragment() {
        super(R.layout.fragment_select_intrest);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null test inside componentLock stops two racing
        // threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no framework context and hasHiltContext is false.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Both onAttach overloads check this flag, so only the first one to run performs
        // injection.
        if (!injected) {
            injected = true;
            ((SelectInterestCallback) generatedComponent())
                    .onInterestSelected((SelectInterestFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a component-aware wrapper, so views inflated here can reach this
        // fragment's component through their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // Runs once: after the first call, the wrapper and the flag stay fixed.
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with the message when the fragment is reattached to an activity other than the one
        // the existing wrapper belongs to. A first attach passes because componentContext is still
        // null.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((SelectInterestCallback) generatedComponent())
                    .onInterestSelected((SelectInterestFragment) this);
        }
    }

}
