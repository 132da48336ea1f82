/*
 * Flags the owning RingtonePlayer once a sound pool sample finishes loading, whatever the sampleId
 * or status, and starts the owner's deferred ring if one is pending.
 */
package app.voicecall;

import android.media.SoundPool;

public final class SoundPoolLoadListener implements SoundPool.OnLoadCompleteListener {
   public final RingtonePlayer owner;

   public SoundPoolLoadListener(RingtonePlayer owner) {
      this.owner = owner;
   }

   @Override
   public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
      RingtonePlayer owner = this.owner;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
      owner.ringRequested = true;
      // Starts a ring that was asked for before the sound finished loading.
      if (owner.deferredRing) {
         owner.startRinging();
         // The flag is cleared after ringing starts, so a later load does not start the ring
         // again.
         owner.deferredRing = false;
      }

   }
}
