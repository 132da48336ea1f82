/*
 * Watches the chat search field. On each change it stores the text in the fragment's globalSearch
 * and hands a query to the fragment's search debouncer. Text longer than one character also resets
 * lastLimit to 0 and is sent as is; shorter text is sent as an empty string. The before-change and
 * after-change callbacks do nothing.
 */
package app.chat.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatFragment;

import app.util2.LaunchOnceFunction;
import kotlin.jvm.internal.Intrinsics;

public final class SearchTextWatcher implements TextWatcher {
   public final ChatFragment fragment;

   public SearchTextWatcher(ChatFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence text, int start, int before, int count) {
      String value = String.valueOf(text);
      ChatFragment chatFragment = this.fragment;
      chatFragment.globalSearch = value;
      Integer length;
      if (text != null) {
         length = text.length();
      } else {
         length = null;
      }

      // A null text fails this check, so no query is sent.
      Intrinsics.checkNotNull(length);
      if (length.intValue() > 1) {
         chatFragment.lastLimit = 0;
         LaunchOnceFunction listener = chatFragment.chatSearchDebouncer;
         if (listener == null) {
            // The debouncer must be set before the first text change, or this throws.
            Intrinsics.throwUninitializedPropertyAccessException("debounceListener");
            throw null;
         }

         listener.invoke(text.toString());
      } else if (text.length() <= 1) {
         LaunchOnceFunction listener = chatFragment.chatSearchDebouncer;
         if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("debounceListener");
            throw null;
         }

         listener.invoke("");
      }

   }

   @Override
   public void afterTextChanged(Editable editable) {
   }
}
