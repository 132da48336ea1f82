/*
 * Hooks LikeFragment into Hilt. A FragmentComponentManager is created lazily and supplies the
 * component, and either onAttach overload passes the fragment to that component's bindFragment, at
 * most once. getContext and onGetLayoutInflater both go through wrappers that createContextWrapper
 * builds from this fragment, so the context callers receive and the inflater used for the
 * fragment's views share that wrapping. ViewModels come from Hilt's fragment factory, which is
 * layered over the superclass factory.
 */
package com.pelbezo.presentation.dashboard.view.fragment.like;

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

import app.like.LikeFragmentBinder;

/** Base class that sets up Hilt injection for {@link LikeFragment}. */
public abstract class Hilt_LikeFragment<binding extends ViewDataBinding, VM extends BaseVM>
    extends BaseFrag<binding, VM> implements GeneratedComponentManager {
  /**
   * Volatile so that the unlocked null check in generatedComponent sees a manager that another
   * thread has fully constructed.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  // Guards against injecting twice when both onAttach overloads run.
  public boolean injected = false;

  public Hilt_LikeFragment() {
    super(R.layout.fragment_like);
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking. The outer check avoids the lock once the manager exists, and the
    // inner check stops two racing threads from each creating a manager.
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
   * Built once by initComponentContext and kept for the life of this instance, and getContext
   * returns it in place of the host context.
   */
  public android.content.ContextWrapper componentContext;

  public boolean contextIsHilt;

  @Override
  public final Context getContext() {
    // Before attach, super.getContext() is null. In that case null is returned unless
    // contextIsHilt is already true, and then the wrapper built at attach is still handed out.
    if (super.getContext() == null && !contextIsHilt) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  public final void initComponentContext() {
    // Only the first call builds the wrapper and reads the flag. Later calls keep both values
    // unchanged.
    if (componentContext == null) {
      componentContext =
          dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextIsHilt =
          dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed into Hilt's fragment factory, so ViewModelProvider uses the
    // combined factory by default.
    return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    // The framework can invoke both onAttach overloads for a single attach, and this flag keeps
    // binding to one call.
    if (!injected) {
      injected = true;
      ((LikeFragmentBinder) generatedComponent()).bindFragment((LikeFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment reattached to a different activity would keep a wrapper built around the old one.
    // The check throws IllegalStateException instead.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    if (!injected) {
      injected = true;
      ((LikeFragmentBinder) generatedComponent()).bindFragment((LikeFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(
      Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned into a wrapper around itself, so views inflated for this fragment see
    // the fragment-aware context.
    return inflater.cloneInContext(
        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

}
