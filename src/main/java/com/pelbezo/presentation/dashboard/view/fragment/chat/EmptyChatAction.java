/*
 * No-op singleton callback: invoking INSTANCE does nothing and returns Unit, for callers that
 * require a callback but need no action.
 */
package com.pelbezo.presentation.dashboard.view.fragment.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyChatAction extends Lambda implements Function0 {
   public static final EmptyChatAction INSTANCE = new EmptyChatAction();

   public EmptyChatAction() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
