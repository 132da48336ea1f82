/*
 * Attaches the edit-profile fragment to a Hilt fragment component that is built on demand.
 * onAttach builds a context wrapper, then casts the component to EditProfileInjector and passes
 * the concrete EditProfileViewFrag to inject, only the first time. The wrapped context, the cloned
 * inflater and the ViewModel factory all lead back to this component.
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

import app.profile.community.EditProfileInjector;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_EditProfileViewFrag<binding extends ViewDataBinding, VM extends BaseVM>
        extends BaseFrag<binding, VM>
        implements GeneratedComponentManager {

    /**
     * Volatile, so the double-checked read in generatedComponent is safe across threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public ViewComponentManager.FragmentContextWrapper componentContext;

    public boolean injected = false;
    /**
     * Holds the FragmentGetContextFix result. When it is true, getContext does not fall back to
     * null after the framework context is cleared.
     */
    public boolean hasHiltContext;

    public Hilt_EditProfileViewFrag() {
        super(R.layout.fragment_edit_profile_view);
    }

    @Override
    public final Object generatedComponent() {
        // The second null test under componentLock stops racing threads from creating two
        // managers.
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
        // Null is returned only with no framework context and a false hasHiltContext. Otherwise
        // the wrapper is returned.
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
        // Guards against double injection, since either onAttach overload may reach this point
        // first.
        if (!injected) {
            injected = true;
            ((EditProfileInjector) generatedComponent())
                    .inject((EditProfileViewFrag) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone see a wrapped context that leads to this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // Runs once per instance: a non-null componentContext skips the rebuild.
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if the fragment is reattached to a different activity than the one its current
        // wrapper points to. The first attach passes because there is no wrapper yet.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((EditProfileInjector) generatedComponent())
                    .inject((EditProfileViewFrag) this);
        }
    }

}
