/*
 * Click handler whose actionType picks one of two behaviors. Type 0 blocks the chat receiver
 * through the chat view model and then closes a dialog. Any other value opens a confirmation
 * dialog for removing a game challenge. The owner and argument fields are cast differently in each
 * branch, so each actionType must be paired with matching object types or onClick throws a
 * ClassCastException.
 */
package app.chat.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.pelbezo.R;
import com.pelbezo.core.model.GameChallengeItem;
import com.pelbezo.presentation.base.BaseVM;
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatActivity;
import com.pelbezo.presentation.dashboard.view.fragment.like.LikeFragment;
import com.pelbezo.presentation.dashboard.vm.ChatRoomVm;
import kotlin.Pair;
import coroutines.BlockUserCoroutine;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import app.like.GameChallengeConfirmAction;
import app.like.NoOpConsumer;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * 0 selects the block branch; every other value selects the challenge removal dialog.
     */
    public final int actionType;

    /**
     * Expected to be a ChatActivity for type 0 and a LikeFragment for any other type.
     */
    public final Object owner;

    /**
     * Expected to be a Pair whose first element is a Dialog for type 0, and a GameChallengeItem
     * for any other type.
     */
    public final Object argument;

    public ActionClickListener(int i, Object obj, Object obj1) {
        actionType = i;
        owner = obj;
        argument = obj1;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.actionType;
        Object obj = this.argument;
        Object obj2 = this.owner;
        switch (variant) {
            case 0: {
                // Block the receiver, then close the dialog.
                final ChatActivity this$0 = (ChatActivity) obj2;
                final Pair $this_apply = (Pair) obj;
                final String receiverId = this$0.getReceiverId();
                // With no receiver id the block request is skipped, but the dialog below is still
                // dismissed.
                if (receiverId != null) {
                    final ChatRoomVm viewModel = this$0.getViewModel();
                    BaseVM.launch(viewModel, new BlockUserCoroutine(viewModel, receiverId, "block"));
                }
                ((Dialog) $this_apply.getFirst()).dismiss();
                return;
            }
            default: {
                // Ask for confirmation before removing the game challenge.
                LikeFragment likesFragment = (LikeFragment) obj2;
                GameChallengeItem likesObject = (GameChallengeItem) obj;
                Context context = likesFragment.requireContext();
                ModalDialog style = ModalDialog.INSTANCE;
                MaterialDialog dialog = new MaterialDialog(context, style);
                dialog.cornerRadius(null, R.dimen._16dp);
                dialog.title(null, likesFragment.getString(R.string.remove_challenge));
                // The message resource is formatted with the challenged user's full name.
                dialog.message(null, likesFragment.getString(R.string.remove_game_challenge_with, likesObject.getFullName()), null);
                // Only the positive button does work: GameChallengeConfirmAction receives both the
                // item and the fragment, while cancel gets a consumer that does nothing.
                dialog.positiveButton(R.string.tv_remove, null, new GameChallengeConfirmAction(likesObject, likesFragment));
                dialog.negativeButton(R.string.txt_cancel, null, NoOpConsumer.INSTANCE);
                dialog.show();
                return;
            }
        }
    }
}
