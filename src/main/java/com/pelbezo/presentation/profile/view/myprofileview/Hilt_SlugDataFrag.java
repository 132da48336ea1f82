/*
 * Joins the slug-data fragment to a Hilt fragment component that is created lazily. On attach the
 * context wrapper is built, then the component is cast to ProfileQuestionsFragmentInjector and
 * injectSlugDataFrag receives the concrete SlugDataFrag, once per instance. Later getContext
 * calls, layout inflation and ViewModel creation use the same component.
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

import app.profile.community.ProfileQuestionsFragmentInjector;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SlugDataFrag<binding extends ViewDataBinding, VM extends BaseVM>
        extends BaseFrag<binding, VM>
        implements GeneratedComponentManager {

    /**
     * Volatile, so that double-checked locking in generatedComponent publishes the manager
     * completely.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public ViewComponentManager.FragmentContextWrapper componentContext;

    public boolean injected = false;
    /**
     * Mirrors the FragmentGetContextFix flag. If it is true, getContext keeps returning the
     * wrapper after the framework context has gone.
     */
    public boolean hasHiltContext;

    public Hilt_SlugDataFrag() {
        super(R.layout.fragment_slug_data);
    }

    @Override
    public final Object generatedComponent() {
        // Skips the lock once a manager exists. The inner null test under componentLock keeps
        // racing threads to a single manager.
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
        // Returns null only when the framework context is null and hasHiltContext is false.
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
        // Both onAttach overloads check this flag, so the first one injects and the second returns
        // without injecting.
        if (!injected) {
            injected = true;
            ((ProfileQuestionsFragmentInjector) generatedComponent())
                    .injectSlugDataFrag((SlugDataFrag) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapped context so views it creates can reach this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // Guarded by the null check, so the wrapper and flag are computed a single time.
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Stops this instance from being attached to a second, different activity than its
        // wrapper's. A first attach always passes because componentContext is null.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ProfileQuestionsFragmentInjector) generatedComponent())
                    .injectSlugDataFrag((SlugDataFrag) this);
        }
    }

}
