package app.list;

import android.app.Dialog;
import android.view.View;

import com.facebook.login.LoginManager;
import com.pelbezo.presentation.base.BaseFrag;
import com.pelbezo.presentation.dashboard.view.fragment.games.GameEntryFragment;
import com.pelbezo.presentation.main.pre_auth.view.LoginAct;
import com.pelbezo.presentation.profile.view.UserProfileAct;

import java.util.Collection;

import kotlin.Pair;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import o4.e_2;

/**
 * One listener for three click targets chosen by type: 0 is a list item of BindingListAdapter, 1 a
 * dialog in GameEntryFragment, any other value a dialog in LoginAct. data and owner must be of the
 * types each case casts to, or the cast throws.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final Object data;
    public final Object owner;
    public final int type;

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
                // A negative position means the holder no longer has an adapter item, for example
                // while it is being removed; the click is ignored.
                if (bindingViewHolder.getAbsoluteAdapterPosition() < 0) {
                    return;
                }
                if (!bindingListAdapter.items.isEmpty()) {
                    Object item = bindingListAdapter.items.get(bindingViewHolder.getAbsoluteAdapterPosition());
                    // Null items are not forwarded to the click handler.
                    if (item != null) {
                        Function3 clickHandler = bindingListAdapter.clickHandler;
                        if (clickHandler != null) {
                            Intrinsics.checkNotNullExpressionValue(view, "v");
                            clickHandler.invoke(view, item, Integer.valueOf(bindingViewHolder.getAbsoluteAdapterPosition()));
                        }
                    }
                }
                break;
            case 1:
                Pair dialogPair = (Pair) this.data;
                GameEntryFragment gameEntryFragment = (GameEntryFragment) this.owner;
                int classInitMarker = GameEntryFragment.classInitMarker;
                Intrinsics.checkNotNullParameter(dialogPair, "$this_apply");
                Intrinsics.checkNotNullParameter(gameEntryFragment, "this$0");
                ((Dialog) dialogPair.a).dismiss();
                // Opens the profile screen for a result, passing subscription_request set to true.
                BaseFrag.launchActivityForResult(gameEntryFragment, UserProfileAct.class, 8721, e_2.a(new Pair[]{new Pair<>("subscription_request", Boolean.TRUE)}), 24);
                break;
            default:
                LoginAct loginAct = (LoginAct) this.data;
                Pair loginDialogPair = (Pair) this.owner;
                int zeroConstant = LoginAct.zeroConstant;
                Intrinsics.checkNotNullParameter(loginAct, "this$0");
                Intrinsics.checkNotNullParameter(loginDialogPair, "$this_apply");
                // Starts Facebook login asking for public_profile, email and user_friends, then
                // closes the dialog and logs the tap.
                LoginManager.j.a().e(loginAct, (Collection) androidx.camera.view.e_2.q(new String[]{"public_profile", "email", "user_friends"}));
                ((Dialog) loginDialogPair.a).dismiss();
                loginAct.getLoginAnalytics().logEvent("login_with_fb_tap");
                break;
        }
    }
}
