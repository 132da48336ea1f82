/*
 * Singleton no-argument callback whose invoke does nothing but return Unit, for use wherever a
 * Function0 is required with no effect.
 */
package com.pelbezo.presentation.dashboard.view.fragment.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyChatActionThree extends Lambda implements Function0 {
   public static final EmptyChatActionThree INSTANCE = new EmptyChatActionThree();

   public EmptyChatActionThree() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
