/*
 * Keeps one atomically swappable PendingResult, pairing a MutatePriority with a Job, beside a
 * Mutex created unlocked. Both fields start empty or unlocked and are public, so any coordination
 * between them is up to the code that uses this holder.
 */
package app.ui;

import androidx.compose.foundation.MutatePriority;

import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class PendingResultHolder {
   public final AtomicReference<PendingResult> pending;
   public final Mutex resultSignal;

   public PendingResultHolder() {
      this.pending = new AtomicReference<>(null);
      this.resultSignal = MutexKt.Mutex(false);
   }

   public static final class PendingResult {
      public final MutatePriority state;
      public final Job continuation;

      public PendingResult(MutatePriority state, Job continuation) {
         this.state = state;
         this.continuation = continuation;
      }
   }
}
