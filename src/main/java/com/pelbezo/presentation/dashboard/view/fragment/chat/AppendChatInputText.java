/*
 * Callback that appends a given string to the chat input field by setting the field to its current
 * text followed by the new content.
 */
package com.pelbezo.presentation.dashboard.view.fragment.chat;

import android.text.Editable;

import app.databinding.ActivityChatBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

public final class AppendChatInputText extends Lambda implements Function1 {
   public final ChatActivity activity;

   public AppendChatInputText(ChatActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      String content = (String) value;
      // A null content throws here, before the view is touched.
      Intrinsics.checkNotNullParameter(content, "content");
      ActivityChatBinding binding = this.activity.getBinding();
      Editable currentText = this.activity.getBinding().edText.getText();
      // Concatenates old and new text; for example, "Hel" followed by "lo" gives "Hello", which
      // setText then writes over the whole field.
      String newText = String.valueOf(currentText != null ? currentText.toString() : null) + content;
      binding.edText.setText(newText);
      return Unit.INSTANCE;
   }
}
