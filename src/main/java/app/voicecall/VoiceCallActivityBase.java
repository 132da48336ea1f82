/*
 * Base class that connects the voice-call activity to Hilt. The constructor sets the voice-call
 * layout and registers an injector that runs once a context exists. generatedComponent() builds
 * the per-activity component on first use. The default view-model factory is wrapped so that view
 * models come from Hilt.
 */
package app.voicecall;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.pelbezo.R;
import com.pelbezo.presentation.base.BaseAct;
import com.pelbezo.presentation.base.BaseVM;
import com.pelbezo.presentation.dashboard.view.fragment.chat.voicecall.VoiceCallAct;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class VoiceCallActivityBase<binding extends ViewDataBinding, VM extends BaseVM> extends BaseAct<binding, VM> implements dagger.hilt.internal.GeneratedComponentManager {
   /**
    * Volatile so that the double-checked creation in generatedComponent() hands a fully built manager to other
    * threads.
    */
   public volatile ActivityComponentManager componentManager;
   /**
    * Lock object that guards the first creation of componentManager.
    */
   public final Object componentLock = new Object();
   /**
    * Set by VoiceCallActivityInjector so that injection runs at most once per instance.
    */
   public boolean injected = false;

   public VoiceCallActivityBase() {
      super(R.layout.activity_voice_call);
      // The cast requires every instance to be a VoiceCallAct; any other subclass throws
      // ClassCastException during construction.
      this.addOnContextAvailableListener(new VoiceCallActivityInjector((VoiceCallAct)this));
   }

   // Creates the component manager lazily with double-checked locking.
   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }

      // Later calls skip the lock and read the volatile field directly.
      return this.componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
