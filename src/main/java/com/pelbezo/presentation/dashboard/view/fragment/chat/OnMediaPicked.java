/*
 * Two-argument singleton callback for a picked attachment type and Uri. It only checks that both
 * are non-null, then returns Unit with no other effect.
 */
package com.pelbezo.presentation.dashboard.view.fragment.chat;

import android.net.Uri;

import app.attach.AttachmentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnMediaPicked extends Lambda implements Function2 {
   public static final OnMediaPicked INSTANCE = new OnMediaPicked();

   public OnMediaPicked() {
      super(2);
   }

   @Override
   public final Object invoke(Object typeValue, Object uriValue) {
      AttachmentType type = (AttachmentType) typeValue;
      Uri uri = (Uri) uriValue;
      // A null type or uri throws here; otherwise nothing happens.
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(uri, "uri");
      return Unit.INSTANCE;
   }
}
