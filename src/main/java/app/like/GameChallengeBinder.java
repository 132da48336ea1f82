/*
 * Binds one game-challenge row. It is called with the row view and its GameChallengeItem, ignores
 * the third argument, and returns Unit. It wires swipe-to-delete, chooses between the accept and
 * play buttons from the challenge status and the signed-in user's id, and toggles the online dot.
 * It also builds the title from who sent the challenge and turns the creation time into a relative
 * time string. Both buttons get fresh click listeners on every bind, so a recycled view never
 * keeps a listener built for a previous item.
 */
package app.like;

import android.text.format.DateUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.chat.ui.ActionClickListener;
import app.storage.SecurePrefs;
import com.pelbezo.R;
import com.pelbezo.core.model.GameChallengeItem;
import com.pelbezo.core.model.LoginModel;
import com.pelbezo.presentation.dashboard.view.fragment.like.LikeFragment;
import com.zerobranch.layout.SwipeLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class GameChallengeBinder extends Lambda implements Function3 {
    public final LikeFragment likeFragment;

    public GameChallengeBinder(LikeFragment likeFragment) {
        super(3);
        this.likeFragment = likeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LikeFragment likeFragment = this.likeFragment;
        View view = (View) obj;
        GameChallengeItem gameChallengeItem = (GameChallengeItem) obj2;
        // Swipe actions are wired only for a non-null item, because the delete listener needs it.
        // The rest of the binding still runs, using null-safe reads of the item.
        if (gameChallengeItem != null) {
            SwipeLayout swipeLayout = (SwipeLayout) view.findViewById(R.id.swipe_layout);
            final int i2 = 1;
            swipeLayout.setOnActionsListener(new NoOpSwipeListener());
            view.findViewById(R.id.ll_delete).setOnClickListener(new ActionClickListener(i2, likeFragment, gameChallengeItem));
        }
        Button button = (Button) view.findViewById(R.id.btn_accept);
        Button button2 = (Button) view.findViewById(R.id.btn_play_game);
        TextView textView = (TextView) view.findViewById(R.id.tv_chat_name);
        TextView textView2 = (TextView) view.findViewById(R.id.tv_subtitle);
        ImageView imageView = (ImageView) view.findViewById(R.id.online_status);
        String str = null;
        // Status is lowercased with Locale.ROOT so matching does not depend on the device
        // language. For example, "PENDING" becomes "pending" and matches below, while a null
        // status matches nothing.
        String lowerCase = gameChallengeItem != null ? gameChallengeItem.getStatus() : null;
        if (lowerCase != null) {
            Locale locale = Locale.ROOT;
            lowerCase = lowerCase.toLowerCase(locale);
        }
        // Both buttons start hidden on each bind, so a recycled row does not keep the previous
        // item's button state.
        button.setVisibility(View.GONE);
        button2.setVisibility(View.GONE);
        if (Intrinsics.areEqual(lowerCase, "pending")) {
            String senderId = gameChallengeItem != null ? gameChallengeItem.getSenderId() : null;
            SecurePrefs securePrefs = likeFragment.getSecurePrefs();
            LoginModel.LoginResModel loginModel;
            LoginModel.Data data;
            // The current user id comes from the stored login data and is null if any link is
            // missing. A challenge whose senderId is also null then counts as sent by the current
            // user, so accept stays hidden.
            String currentUserId = (securePrefs == null || (loginModel = securePrefs.loginResponse) == null || (data = loginModel.getData()) == null) ? null : data.getId();
            // a pending challenge from someone else can be accepted
            if (!Intrinsics.areEqual(senderId, currentUserId)) {
                // Only a pending challenge from another user shows
                // accept.
                button2.setVisibility(View.GONE);
                button.setVisibility(View.VISIBLE);
            }
        }
        // This is checked after the pending rule, so ready-to-play wins and shows play instead of
        // accept. When neither rule applies, both buttons stay hidden.
        if (gameChallengeItem != null ? Intrinsics.areEqual(gameChallengeItem.isReadToPlay(), Boolean.TRUE) : false) {
            button.setVisibility(View.GONE);
            button2.setVisibility(View.VISIBLE);
        }
        String lowerCase2 = gameChallengeItem != null ? gameChallengeItem.getOnlineStatus() : null;
        if (lowerCase2 != null) {
            Locale locale2 = Locale.ROOT;
            lowerCase2 = lowerCase2.toLowerCase(locale2);
        }
        if (Intrinsics.areEqual(lowerCase2, "online")) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        // The same sender comparison is repeated here for the title. It chooses between "you sent
        // a challenge to" and "challenged you" wording, each filled with the item's full name.
        String senderId2 = gameChallengeItem != null ? gameChallengeItem.getSenderId() : null;
        SecurePrefs securePrefs2 = likeFragment.getSecurePrefs();
        LoginModel.LoginResModel loginModel2;
        LoginModel.Data data2;
        String currentUserId2 = (securePrefs2 == null || (loginModel2 = securePrefs2.loginResponse) == null || (data2 = loginModel2.getData()) == null) ? null : data2.getId();
        if (Intrinsics.areEqual(senderId2, currentUserId2)) {
            textView.setText(likeFragment.getString(R.string.you_sent_a_challenge_to, gameChallengeItem != null ? gameChallengeItem.getFullName() : null));
        } else {
            textView.setText(likeFragment.getString(R.string.challenged_you, gameChallengeItem != null ? gameChallengeItem.getFullName() : null));
        }
        if (gameChallengeItem != null) {
            str = gameChallengeItem.getCreatedAt();
        }
        if (!(str == null || str.length() == 0)) {
            try {
                // The text must match yyyy-MM-dd HH:mm:ss and is read in the device's default time
                // zone. For example, a time five minutes before now becomes a relative string such
                // as "5 minutes ago", because MINUTE_IN_MILLIS is the smallest unit reported.
                Date parse = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str);
                str = DateUtils.getRelativeTimeSpanString(parse.getTime(), System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
            } catch (Exception unused) {
                // Any parse failure clears the subtitle rather than showing the raw text.
                str = null;
            }
        } else {
            str = null;
        }
        textView2.setText(str);
        // Listeners are attached even while a button is hidden, so a later visibility change needs
        // no rebinding.
        button.setOnClickListener(new AcceptChallengeClickListener(gameChallengeItem, likeFragment));
        button2.setOnClickListener(new SendGameRequestClickListener(gameChallengeItem, likeFragment, button2));
        return Unit.INSTANCE;
    }
}
