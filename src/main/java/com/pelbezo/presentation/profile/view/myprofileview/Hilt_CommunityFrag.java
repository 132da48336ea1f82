/*
 * Connects the community fragment to a Hilt fragment component that is created lazily. On attach
 * the context wrapper is built first. The component is then cast to ProfileSectionFragmentInjector
 * and its inject method receives the concrete CommunityFrag, guarded so this happens only once.
 * getContext, inflation and ViewModel creation reuse that component afterwards.
 */
package com.pelbezo.presentation.profile.view.myprofileview;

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

import app.profile.community.ProfileSectionFragmentInjector;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_CommunityFrag<binding extends ViewDataBinding, VM extends BaseVM>
        extends BaseFrag<binding, VM>
        implements GeneratedComponentManager {

    /**
     * Volatile, so a reader outside the lock never sees a partly constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public ViewComponentManager.FragmentContextWrapper componentContext;

    public boolean injected = false;
    /**
     * Taken from FragmentGetContextFix when the wrapper is created. If it is true, getContext
     * returns the wrapper even with no framework context.
     */
    public boolean hasHiltContext;

    public Hilt_CommunityFrag() {
        super(R.layout.fragment_community);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking keeps the common path lock-free while still creating the manager
        // only once.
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
        // The result is null only if the framework context is null and hasHiltContext is false.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory with one from DefaultViewModelFactories that is
        // tied to this fragment.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Both onAttach overloads test this flag, so only one of them ever runs inject.
        if (!injected) {
            injected = true;
            ((ProfileSectionFragmentInjector) generatedComponent())
                    .inject((CommunityFrag) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater's context wraps the original one, letting inflated views reach this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper and sets the flag. Later calls return
        // immediately.
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws if this instance is attached to another activity than the one its existing
        // wrapper was built for. On a first attach the wrapper is null, so the check passes.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ProfileSectionFragmentInjector) generatedComponent())
                    .inject((CommunityFrag) this);
        }
    }

}
