/*
 * Dispatches a view click to one of three actions, chosen by the type given at construction; data
 * and owner hold the two objects that action needs. Type 0 looks up the clicked row's item in a
 * BindingListAdapter and passes it to the adapter's click handler. Type 1 dismisses a dialog and
 * opens the profile screen with a subscription request. Any other type starts a login with read
 * permissions, dismisses a dialog and logs an analytics event. onClick casts data and owner
 * according to type, so a listener built with a mismatched pair throws ClassCastException when
 * clicked.
 */
package app.list;

import android.app.Dialog;
import android.view.View;

import com.facebook.login.LoginManager;
import com.pelbezo.presentation.dashboard.view.fragment.games.GameEntryFragment;
import com.pelbezo.presentation.main.pre_auth.view.LoginAct;
import com.pelbezo.presentation.profile.view.UserProfileAct;

import java.util.Collection;

import kotlin.Pair;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.os.BundleKt;

public final class ItemClickListener implements View.OnClickListener {
    public final Object data;
    public final Object owner;
    public final int type;

    /**
     * The constructor does not check data or owner; their types are only cast when a click
     * arrives.
     */
    public ItemClickListener(int type, Object data, Object owner) {
        this.type = type;
        this.data = data;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        int i = this.type;
        switch (i) {
            case 0:
                BindingListAdapter.BindingViewHolder bindingViewHolder = (BindingListAdapter.BindingViewHolder) this.data;
                BindingListAdapter bindingListAdapter = (BindingListAdapter) this.owner;
                Intrinsics.checkNotNullParameter(bindingViewHolder, "$holder");
                Intrinsics.checkNotNullParameter(bindingListAdapter, "this$0");
                // A negative absolute position (RecyclerView.NO_POSITION is -1) means the holder
                // has no current adapter slot, so the click is dropped.
                if (bindingViewHolder.getAbsoluteAdapterPosition() < 0) {
                    return;
                }
                if (!bindingListAdapter.getItems().isEmpty()) {
                    Object item = bindingListAdapter.getItems().get(bindingViewHolder.getAbsoluteAdapterPosition());
                    if (item != null) {
                        Function3 clickHandler = bindingListAdapter.getClickHandler();
                        if (clickHandler != null) {
                            Intrinsics.checkNotNullExpressionValue(view, "v");
                            // The handler gets the view, the item and the position boxed as
                            // Integer. A null item or a missing handler means nothing happens.
                            clickHandler.invoke(view, item, Integer.valueOf(bindingViewHolder.getAbsoluteAdapterPosition()));
                        }
                    }
                }
                break;
            case 1:
                Pair dialogPair = (Pair) this.data;
                GameEntryFragment gameEntryFragment = (GameEntryFragment) this.owner;
                Intrinsics.checkNotNullParameter(dialogPair, "$this_apply");
                Intrinsics.checkNotNullParameter(gameEntryFragment, "this$0");
                ((Dialog) dialogPair.getFirst()).dismiss();
                // 8721 is passed as the request code, and the bundle carries subscription_request
                // set to true.
                gameEntryFragment.launchActivityForResult(UserProfileAct.class, 8721, BundleKt.bundleOf(new Pair[]{new Pair<>("subscription_request", Boolean.TRUE)}), true);
                break;
            default:
                LoginAct loginAct = (LoginAct) this.data;
                Pair loginDialogPair = (Pair) this.owner;
                Intrinsics.checkNotNullParameter(loginAct, "this$0");
                Intrinsics.checkNotNullParameter(loginDialogPair, "$this_apply");
                // The login asks for the public_profile, email and user_friends read permissions
                // before the dialog is dismissed and the tap is logged.
                LoginManager.getInstance().logInWithReadPermissions(loginAct, (Collection) java.util.Arrays.asList("public_profile", "email", "user_friends"));
                ((Dialog) loginDialogPair.getFirst()).dismiss();
                loginAct.getLoginAnalytics().logEvent("login_with_fb_tap");
                break;
        }
    }
}
