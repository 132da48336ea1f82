package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class PendingResultHolder {
   public final AtomicReference<PendingResult> pending;
   public final rx.d_2 resultSignal;

   public PendingResultHolder() {
      // Starts with no pending result; the atomic reference lets threads swap it without a lock.
      this.pending = new AtomicReference<>(null);
      this.resultSignal = be.b_2.b();
   }

   public static final class PendingResult {
      public final s0.y0_2 state;
      public final ix.p1_2 continuation;

      public PendingResult(s0.y0_2 state, ix.p1_2 continuation) {
         this.state = state;
         this.continuation = continuation;
      }
   }
}
