/*
 * Links the my-profile view fragment with a Hilt fragment component that is made lazily. At attach
 * time the context wrapper is set up first. The component is then cast to
 * ProfileDetailsFragmentInjector, whose inject method receives the concrete MyProfileViewFrag once
 * per instance. getContext, the inflater and the ViewModel factory then all go through that
 * component.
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

import app.profile.community.ProfileDetailsFragmentInjector;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_MyProfileViewFrag<binding extends ViewDataBinding, VM extends BaseVM>
        extends BaseFrag<binding, VM>
        implements GeneratedComponentManager {

    /**
     * Volatile, so the unlocked check in generatedComponent sees either null or a complete
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public ViewComponentManager.FragmentContextWrapper componentContext;

    public boolean injected = false;
    /**
     * Filled from FragmentGetContextFix when the wrapper is built. If it is true, getContext keeps
     * handing out the wrapper after the framework context is null.
     */
    public boolean hasHiltContext;

    public Hilt_MyProfileViewFrag() {
        super(R.layout.fragment_my_profile_view);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the thread that finds null while holding componentLock
        // creates the manager.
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
        // Null results only when both the framework context is null and hasHiltContext is false.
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
        // Whichever onAttach overload runs first sets this flag and injects. The other sees it set
        // and does nothing.
        if (!injected) {
            injected = true;
            ((ProfileDetailsFragmentInjector) generatedComponent())
                    .inject((MyProfileViewFrag) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a wrapped context lets views inflated here resolve this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // The wrapper and the flag are set on the first call only and never replaced.
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws when an attach names a different activity than the existing wrapper's. It passes
        // on a first attach, where componentContext is null.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ProfileDetailsFragmentInjector) generatedComponent())
                    .inject((MyProfileViewFrag) this);
        }
    }

}
