/*
 * Hooks SearchFragment into Hilt with the fragment_search layout. The component is obtained
 * through a FragmentComponentManager that is created on first use, and the first onAttach casts it
 * and calls onFragmentReady with this fragment. Every context the fragment exposes, through
 * getContext or its layout inflater, is wrapped by createContextWrapper, and ViewModel creation
 * defaults to Hilt's factory over the superclass one.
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

import app.search.SearchFragmentCallback;

/** Base class that sets up Hilt injection for {@link SearchFragment}. */
public abstract class Hilt_SearchFragment<binding extends ViewDataBinding, VM extends BaseVM>
    extends BaseFrag<binding, VM> implements GeneratedComponentManager {
  /**
   * Marked volatile so the lock-free read in generatedComponent never observes a partly
   * initialised manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  // Guards against injecting twice when both onAttach overloads run.
  public boolean injected = false;

  public Hilt_SearchFragment() {
    super(R.layout.fragment_search);
  }

  @Override
  public final Object generatedComponent() {
    // The lock is taken only while the manager is missing. The repeated check inside it stops a
    // second thread from overwriting the first manager.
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
   * Wrapper from createContextWrapper, created at the first attach or getContext call that reaches
   * initComponentContext.
   */
  public android.content.ContextWrapper componentContext;

  public boolean contextIsHilt;

  @Override
  public final Context getContext() {
    // Detached with contextIsHilt false, the fragment reports null. Otherwise the wrapper is built
    // on demand, then returned.
    if (super.getContext() == null && !contextIsHilt) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  public final void initComponentContext() {
    // Guarded so that the wrapper and contextIsHilt are computed once and never refreshed on a
    // later attach.
    if (componentContext == null) {
      componentContext =
          dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextIsHilt =
          dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass default factory in Hilt's fragment factory, which becomes the default
    // factory ViewModelProvider uses.
    return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    // Because either or both onAttach overloads can run, the flag makes onFragmentReady receive
    // the fragment only once.
    if (!injected) {
      injected = true;
      ((SearchFragmentCallback) generatedComponent()).onFragmentReady((SearchFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException if a wrapper already exists for another activity, which would
    // happen if the instance is attached again elsewhere.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    if (!injected) {
      injected = true;
      ((SearchFragmentCallback) generatedComponent()).onFragmentReady((SearchFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(
      Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned into a fragment-aware wrapper, so views created from it use that
    // wrapper as their context.
    return inflater.cloneInContext(
        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

}
