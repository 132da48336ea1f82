/*
 * Hooks AdvancedProfileInterestFrag into Hilt with the fragment_advanced_profile_interest layout.
 * A lazily built FragmentComponentManager holds the component, and on the first onAttach the
 * fragment is cast and handed to that component's onInterestSelected, never again for the same
 * instance. Context lookups and inflation both route through a wrapper from createContextWrapper,
 * and the default ViewModel factory is Hilt's fragment factory wrapping the superclass one.
 */
package com.pelbezo.presentation.dashboard.view.fragment.search;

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

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import app.search.AdvancedProfileInterestListener;

/** Base class that sets up Hilt injection for {@link AdvancedProfileInterestFrag}. */
public abstract class Hilt_AdvancedProfileInterestFrag<binding extends ViewDataBinding, VM extends BaseVM>
    extends BaseFrag<binding, VM> implements GeneratedComponentManager {
  /**
   * Volatile, because generatedComponent reads it outside the lock and must see a completely
   * constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  // Guards against injecting twice when both onAttach overloads run.
  public boolean injected = false;

  public Hilt_AdvancedProfileInterestFrag() {
    super(R.layout.fragment_advanced_profile_interest);
  }

  @Override
  public final Object generatedComponent() {
    // The first null test skips locking on every call after creation. The second test, under
    // componentManagerLock, makes concurrent first callers end up sharing one manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Lazily assigned wrapper around the host context that getContext returns once it exists.
   */
  public android.content.ContextWrapper componentContext;

  public boolean contextIsHilt;

  @Override
  public final Context getContext() {
    // With no host context and contextIsHilt false, the result is null just like a plain fragment.
    // If contextIsHilt is true, the wrapper made at attach is returned even after the host context
    // is gone.
    if (super.getContext() == null && !contextIsHilt) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  public final void initComponentContext() {
    // A null test ensures a reattach to the same activity reuses the first wrapper and flag
    // instead of rebuilding them.
    if (componentContext == null) {
      componentContext =
          dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextIsHilt =
          dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory receives the superclass factory, and the result becomes the fragment's
    // default for ViewModelProvider.
    return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    // Both attach overloads may fire for one attach. The injected flag lets only the first pass
    // the fragment to onInterestSelected.
    if (!injected) {
      injected = true;
      ((AdvancedProfileInterestListener) generatedComponent()).onInterestSelected((AdvancedProfileInterestFrag) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The check passes on first attach, when no wrapper exists yet, or when the wrapper's activity
    // is this same one. Any other activity causes an IllegalStateException.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    if (!injected) {
      injected = true;
      ((AdvancedProfileInterestListener) generatedComponent()).onInterestSelected((AdvancedProfileInterestFrag) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(
      Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The returned inflater is a clone bound to a wrapper around the original, so layouts inflated
    // here resolve against that wrapper.
    return inflater.cloneInContext(
        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

}
