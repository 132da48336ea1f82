/*
 * Base fragment that brings Hilt injection into a BaseFrag bound to the advanced profile search
 * layout. On attach it wraps the host context in a component-aware wrapper and injects the
 * subclass once, through a fragment component that is built lazily and shared under a lock.
 * getContext, the layout inflater and the default ViewModel factory all go through this wrapper or
 * component. So views and ViewModels created later reach the same graph. The wrapper exists only
 * after the first attach, unless the context-fix flag keeps getContext answering.
 */
package com.pelbezo.presentation.dashboard.view.fragment.advanceprofilesearch;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;



import com.pelbezo.R;
import com.pelbezo.presentation.base.BaseFrag;
import com.pelbezo.presentation.base.BaseVM;
import advancedsearch.AdvancedProfileSearchFragComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_AdvancedProfileSearchFrag<binding extends ViewDataBinding, VM extends BaseVM>
      extends BaseFrag<binding, VM> implements GeneratedComponentManager {
   /**
    * Null until the first attach. After that it is kept for the fragment's lifetime and never
    * replaced.
    */
   public android.content.ContextWrapper componentContextWrapper;
   /**
    * Holds the context-fix flag result. When true, getContext still returns the wrapper after the
    * base context has gone null.
    */
   public boolean contextAvailable;
   /**
    * Volatile so the double-checked locking in generatedComponent publishes a fully built manager
    * to other threads.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Stops a second injection, since either onAttach overload, or a re-attach, may reach the
    * injection step.
    */
   public boolean injected = false;

   /**
    * Hands the advanced profile search layout resource to BaseFrag.
    */
   public Hilt_AdvancedProfileSearchFrag() {
      super(R.layout.fragment_advanced_profile_search);
   }

   /**
    * Builds the wrapper only on the first call. A later context change is not picked up here;
    * onAttach(Activity) rejects it instead.
    */
   public final void ensureContextWrapper() {
      if (this.componentContextWrapper == null) {
         this.componentContextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Context getContext() {
      // With no base context, as before attach, this returns null unless the flag was set, in
      // which case the wrapper is returned.
      if (super.getContext() == null && !this.contextAvailable) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.componentContextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the base factory so ViewModels requested through the default provider can be
      // supplied by Hilt.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      // Runs after super.onAttach so the host context exists. The flag turns any later attach into
      // a no-op for injection.
      if (!this.injected) {
         this.injected = true;
         ((AdvancedProfileSearchFragComponent) this.generatedComponent()).inject((AdvancedProfileSearchFrag) this);
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      android.content.ContextWrapper wrapper = this.componentContextWrapper;
      // A fragment kept across activities is refused: an existing wrapper must belong to this same
      // activity, or checkState throws IllegalStateException.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((AdvancedProfileSearchFragComponent) this.generatedComponent()).inject((AdvancedProfileSearchFrag) this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater onto a wrapper context so views inflated for this fragment can reach
      // its component.
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking. The unlocked read skips the lock once the manager is set, and the
      // locked re-read stops two threads from each building one.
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
