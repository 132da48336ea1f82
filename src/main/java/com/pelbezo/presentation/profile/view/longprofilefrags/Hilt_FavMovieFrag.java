/*
 * Base for FavMovieFrag that inflates R.layout.fragment_fav_movie and connects it to Hilt.
 * Attaching creates a context wrapper, builds the FragmentComponentManager on first use and casts
 * its component to FavMovieCallback, whose inject receives the fragment. The wrapped context is
 * what getContext returns and what the layout inflater is cloned with. The ViewModel factory
 * default is passed through DefaultViewModelFactories, so injected view models resolve.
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

import zalvetro.FavMovieCallback;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_FavMovieFrag<binding extends ViewDataBinding, VM extends BaseVM> extends BaseFrag<binding, VM> implements GeneratedComponentManager {
    /**
     * Declared volatile because generatedComponent reads it outside the lock before deciding
     * whether to create it.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public boolean hasInjectedContext;
    public boolean isInjected = false;

    public Hilt_FavMovieFrag() {
        super(R.layout.fragment_fav_movie);
    }

    @Override
    public final Object generatedComponent() {
        // The check is repeated inside the lock so two threads racing here still create only one
        // manager.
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
        // Null is returned only when the base context is gone and the fix flag did not mark the
        // wrapper as usable; otherwise the wrapper is created if needed and returned.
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
        // Set before inject, so a second onAttach during the same attach skips injection.
        if (!this.isInjected) {
            this.isInjected = true;
            ((FavMovieCallback) generatedComponent()).inject((FavMovieFrag) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        // Later calls reuse the existing wrapper; the fix flag is read from the same context the
        // wrapper wraps.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching to another activity trips this check, because the wrapper from the first
        // attach is never replaced.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.isInjected) {
            this.isInjected = true;
            ((FavMovieCallback) generatedComponent()).inject((FavMovieFrag) this);
        }
    }
}
