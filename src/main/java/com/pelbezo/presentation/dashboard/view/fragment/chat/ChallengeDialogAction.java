/*
 * Callback that shows a confirmation dialog asking whether to challenge the chat partner to a
 * game. The partner text comes from the view model's chat state subtitle and is formatted into the
 * message. Yes hands control to a ConversationClearListener bound to the activity, and No to a
 * ConversationDismissListener.
 */
package com.pelbezo.presentation.dashboard.view.fragment.chat;


import app.chat.ui.ConversationClearListener;
import app.chat.ui.ConversationDismissListener;

import com.pelbezo.R;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChallengeDialogAction extends Lambda implements Function0 {
   public final ConversationActivity activity;

   public ChallengeDialogAction(ConversationActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      ConversationActivity activity = this.activity;
      String opponentName = activity.getViewModel().chatState.getSubtitle();
      MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity, R.style.rounded_corner_shape)
            .setTitle(activity.getString(R.string.txt_game_challenge));
      String message = activity.getString(R.string.do_you_want_to_challenge_in_hi_hello_games, opponentName);
      builder.setMessage(message);
      builder.setIcon(R.drawable.baseline_play_game_filled_24);
      builder.setPositiveButton(activity.getString(R.string.txt_yes), new ConversationClearListener(activity));
      builder.setNegativeButton(activity.getString(R.string.txt_no), new ConversationDismissListener());
      // show builds and displays the dialog at once. The callback returns Unit without waiting for
      // the user's choice.
      builder.show();
      return Unit.INSTANCE;
   }
}
