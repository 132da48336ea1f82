/*
 * Shared no-op Function0: the single INSTANCE returns Unit on every call and touches no state.
 */
package com.pelbezo.presentation.dashboard.view.fragment.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyChatActionTwo extends Lambda implements Function0 {
   public static final EmptyChatActionTwo INSTANCE = new EmptyChatActionTwo();

   public EmptyChatActionTwo() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
