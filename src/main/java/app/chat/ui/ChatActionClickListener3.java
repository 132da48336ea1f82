/*
 * One click listener serves two cases, chosen by type. For type 0 it reads the search field of the
 * ChatFragment target, stores it in globalSearch, reloads matches and logs an analytics event. For
 * any other type it dismisses the Dialog held as the first element of a Pair target.
 */
package app.chat.ui;

import android.app.Dialog;
import android.view.View;

import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatFragment;
import com.pelbezo.presentation.dashboard.vm.DashboardVM;
import com.pelbezo.presentation.profile.view.myprofileview.CollegeFragment;

/**
 * type decides how target is cast: 0 expects a ChatFragment, any other value a kotlin.Pair. A mismatch
 * throws ClassCastException.
 */
public final class ChatActionClickListener3 implements View.OnClickListener {
    public final int type;
    public final Object target;


    public ChatActionClickListener3(Object target, int type) {
        this.type = type;
        this.target = target;
    }


    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                ChatFragment fragment = (ChatFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The search text is stored in globalSearch first and then passed to loadMatches.
                // String.valueOf turns a null getText() into the text "null".
                fragment.globalSearch = String.valueOf(com.pelbezo.presentation.dashboard.view.fragment.chat.ChatListViewsKt.getSearchInput(fragment.getBinding()).getText());

                fragment.getViewModel().loadMatches(0, 10, fragment.globalSearch);
                fragment.getAnalytics().logEvent("chat_room_search");
                return;
            }
            default: {
                kotlin.Pair holder = (kotlin.Pair) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "$this_apply");
                ((Dialog) holder.getFirst()).dismiss();
                return;
            }
        }

    }
}
