/*
 * Base fragment that adds Hilt injection to a BaseFrag bound to the chat layout. The first attach
 * creates a component-aware context wrapper and injects the ChatFragment subclass once through a
 * fragment component, which is created lazily under a lock. The same wrapper and component then
 * back getContext, the cloned layout inflater and the default ViewModel factory. Attaching to a
 * different activity after the wrapper exists fails instead of reusing it.
 */
package com.pelbezo.presentation.dashboard.view.fragment.chat;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import app.chat.ui.ChatFragmentInjector;

import com.pelbezo.R;
import com.pelbezo.presentation.base.BaseFrag;
import com.pelbezo.presentation.base.BaseVM;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ChatFragment<binding extends ViewDataBinding, VM extends BaseVM>
      extends BaseFrag<binding, VM> implements GeneratedComponentManager {
   /**
    * Set on the first attach and reused afterwards, never replaced.
    */
   public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
   /**
    * Context-fix flag result. When true, getContext returns the wrapper even once the base context
    * is null.
    */
   public boolean contextAvailable;
   /**
    * Volatile so the double-checked creation in generatedComponent is published fully built.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Makes injection happen at most once per instance, whichever onAttach overload runs first.
    */
   public boolean injected = false;

   /**
    * Passes the chat layout resource to BaseFrag.
    */
   public Hilt_ChatFragment() {
      super(R.layout.fragment_chat);
   }

   public final void ensureContextWrapper() {
      if (this.componentContextWrapper == null) {
         // The cast matches the field's narrower wrapper type; the wrapper is created only when
         // the field is still null.
         this.componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Context getContext() {
      // Answers null when there is no base context and the flag is off, so callers cannot get a
      // wrapper before attach.
      if (super.getContext() == null && !this.contextAvailable) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.componentContextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Decorates the base factory so ViewModels obtained by default can be created by Hilt.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      // Injects only after super.onAttach has set the host. Later attaches skip this because of
      // the flag.
      if (!this.injected) {
         this.injected = true;
         ((ChatFragmentInjector) this.generatedComponent()).inject((ChatFragment) this);
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = this.componentContextWrapper;
      // An existing wrapper must point to this same activity. Otherwise checkState throws
      // IllegalStateException and the fragment is not reused across activities.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((ChatFragmentInjector) this.generatedComponent()).inject((ChatFragment) this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflated views receive a context wrapped around this fragment, so they can reach its
      // component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      // Checked once without the lock for speed, then again under it, so only one manager is ever
      // created.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }
}
