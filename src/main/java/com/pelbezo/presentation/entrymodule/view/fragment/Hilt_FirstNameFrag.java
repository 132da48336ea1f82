/*
 * Hooks FirstNameFrag into Hilt with the fragment_first_name layout. A FragmentComponentManager is
 * created on first demand, and the first onAttach injects the fragment through the component cast
 * to FirstNameFragComponent. getContext and the layout inflater both return wrappers made by
 * createContextWrapper, here held as a FragmentContextWrapper, and ViewModels default to Hilt's
 * factory over the superclass factory.
 */
package com.pelbezo.presentation.entrymodule.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.pelbezo.R;
import com.pelbezo.presentation.base.BaseFrag;
import com.pelbezo.presentation.base.BaseVM;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import app.entry.FirstNameFragComponent;

/** Base class that sets up Hilt injection for {@link FirstNameFrag}. */
public abstract class Hilt_FirstNameFrag<binding extends ViewDataBinding, VM extends BaseVM>
    extends BaseFrag<binding, VM> implements GeneratedComponentManager {
  /**
   * Volatile so that generatedComponent's first, unlocked check reads a fully constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  // Guards against injecting twice when both onAttach overloads run.
  public boolean injected = false;

  public Hilt_FirstNameFrag() {
    super(R.layout.fragment_first_name);
  }

  @Override
  public final Object generatedComponent() {
    // Checked again after acquiring componentManagerLock, so only one manager is created however
    // many threads arrive first.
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
   * Typed as FragmentContextWrapper rather than a plain ContextWrapper, so initComponentContext
   * casts the value createContextWrapper returns.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;

  public boolean contextIsHilt;

  @Override
  public final Context getContext() {
    // No host context and contextIsHilt false yields null. Otherwise the cached wrapper is created
    // if needed and returned.
    if (super.getContext() == null && !contextIsHilt) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      // The cast throws ClassCastException if createContextWrapper ever returns something other
      // than a FragmentContextWrapper.
      componentContext =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextIsHilt =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is given to Hilt's fragment factory, and the combination becomes this
    // fragment's default ViewModel factory.
    return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    // The flag stops a second inject when the Activity overload runs after, or alongside, the
    // Context overload.
    if (!injected) {
      injected = true;
      ((FirstNameFragComponent) generatedComponent()).inject((FirstNameFrag) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The check allows a first attach or a repeat attach to the same activity. A different
    // activity fails with IllegalStateException.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    if (!injected) {
      injected = true;
      ((FirstNameFragComponent) generatedComponent()).inject((FirstNameFrag) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(
      Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a context wrapper built from it, so views inflated here see the
    // wrapped context.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

}
