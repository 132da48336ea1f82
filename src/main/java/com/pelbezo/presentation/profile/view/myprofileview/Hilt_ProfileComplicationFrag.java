/*
 * Hooks the profile-complication fragment into a Hilt fragment component that is constructed on
 * first request. Attaching prepares the context wrapper, then casts the component to
 * ProfileMediaFragmentInjector and calls injectProfileComplicationFrag with the concrete
 * ProfileComplicationFrag, guarded to run once. Afterwards the fragment's context, inflater and
 * default ViewModel factory resolve through that component.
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

import app.profile.community.ProfileMediaFragmentInjector;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ProfileComplicationFrag<binding extends ViewDataBinding, VM extends BaseVM>
        extends BaseFrag<binding, VM>
        implements GeneratedComponentManager {

    /**
     * Volatile so threads reading it without the lock still see a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public ViewComponentManager.FragmentContextWrapper componentContext;

    public boolean injected = false;
    /**
     * Taken from FragmentGetContextFix. When it is true, getContext returns the wrapper even after
     * the framework context becomes null.
     */
    public boolean hasHiltContext;

    public Hilt_ProfileComplicationFrag() {
        super(R.layout.fragment_profile_complication);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking creates one manager even when several threads call this at the
        // same moment.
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
        // Only a null framework context together with a false hasHiltContext yields null. Every
        // other case returns the wrapper.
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
        // The flag is shared by both onAttach overloads, so injectProfileComplicationFrag is
        // called once per instance.
        if (!injected) {
            injected = true;
            ((ProfileMediaFragmentInjector) generatedComponent())
                    .injectProfileComplicationFrag((ProfileComplicationFrag) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone's context wraps the original, so inflated views can find this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // Builds the wrapper on the first call only. Repeat calls keep the existing wrapper and
        // flag.
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects attaching this instance to an activity other than the one its wrapper already
        // belongs to. A first attach passes because componentContext is null.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ProfileMediaFragmentInjector) generatedComponent())
                    .injectProfileComplicationFrag((ProfileComplicationFrag) this);
        }
    }

}
