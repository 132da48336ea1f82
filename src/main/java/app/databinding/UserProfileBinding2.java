/*
 * Abstract base for a user profile card layout. It holds two cards, an avatar image, a ComposeView
 * and two text views. The constructor stores the six views in argument order and passes 0 to the
 * parent. The click listener, ProfileModel.UserDataItem and ItemBinder fields stay null until they
 * are assigned.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;

import app.ui3.ItemBinder;
import com.pelbezo.core.model.ProfileModel;

public abstract class UserProfileBinding2 extends ViewDataBinding {
    public final CardView cardView;
    public final CardView secondCard;
    public final AppCompatImageView avatarImage;
    public final ComposeView composeView;
    public final AppCompatTextView nameText;
    public final AppCompatTextView subtitleText;

    public View.OnClickListener clickListener;
    public ProfileModel.UserDataItem userData;
    public ItemBinder itemBinder;

    public UserProfileBinding2(Object binding, View view, CardView cardView, CardView cardView2, AppCompatImageView appCompatImageView, ComposeView composeView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(0, view, binding);
        this.cardView = cardView;
        this.secondCard = cardView2;
        this.avatarImage = appCompatImageView;
        this.composeView = composeView;
        this.nameText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
    }
}
