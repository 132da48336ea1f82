/*
 * Abstract binding holder for a profile summary layout. It keeps an edit button, seven cards, a
 * video player inside a frame, an avatar and five icons, a view pager, three lists and four texts.
 * Bound values include the profile model, the view model, a click listener, photo, interest and
 * tag lists, a prompt binder and an item decoration. Subclasses implement setters for decoration,
 * interests, photos, profile, prompt and tags; clickListener and viewModel have none here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.ui3.ItemBinder;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.core.model.GetViewProfileModel;
import com.pelbezo.presentation.profile.vm.ProfileVM;

import java.util.ArrayList;

public abstract class ProfileSummaryBinding extends ViewDataBinding {
    public final ShapeableImageView avatar;
    public final MaterialButton editButton;
    public final ConstraintLayout layoutRoot;
    public final RecyclerView listOne;
    public final RecyclerView listThree;
    public final RecyclerView listTwo;
    public final AppCompatImageView icon3;
    public final AppCompatImageView icon4;
    public final AppCompatImageView icon5;
    public final MaterialCardView cardFive;
    public final MaterialCardView cardFour;
    public final MaterialCardView cardOne;
    public final MaterialCardView cardThree;
    public final MaterialCardView cardTwo;
    public final MaterialCardView cardSix;
    public final MaterialCardView cardSeven;
    public final AppCompatImageView icon1;
    public final AppCompatImageView icon2;
    public final MaterialTextView text4;
    public View.OnClickListener clickListener;
    public final FrameLayout videoContainer;
    /**
     * A raw list, like interests and tags, so element types are not checked.
     */
    public ArrayList photos;
    public GetViewProfileModel profile;
    public ArrayList tags;
    public final MaterialTextView text1;
    public RecyclerView.ItemDecoration decoration;
    /**
     * Named prompt and set through setPrompt, where the details binding uses prompts.
     */
    public ItemBinder prompt;
    public ArrayList interests;
    public final ViewPager2 pager;
    public ProfileVM viewModel;
    public final PlayerView videoPlayer;
    public final MaterialTextView text3;
    public final MaterialTextView text2;

    /**
     * Argument order differs from the field declarations, and many arguments share a type, so a
     * misordered call compiles but stores views under the wrong names; for example, cardTwo comes
     * before cardOne.
     */
    public ProfileSummaryBinding(Object _bindingComponent, View _root, MaterialButton editButton, MaterialCardView cardTwo, MaterialCardView cardOne, MaterialCardView cardThree, MaterialCardView cardFour, MaterialCardView cardFive, MaterialCardView cardSix, MaterialCardView cardSeven, PlayerView videoPlayer, FrameLayout videoContainer, AppCompatImageView icon1, AppCompatImageView icon2, ShapeableImageView avatar, AppCompatImageView icon3, ConstraintLayout layoutRoot, ViewPager2 pager, RecyclerView listOne, RecyclerView listTwo, RecyclerView listThree, AppCompatImageView icon4, AppCompatImageView icon5, MaterialTextView text1, MaterialTextView text2, MaterialTextView text3, MaterialTextView text4) {
        super(2, _root, _bindingComponent);
        this.editButton = editButton;
        this.cardTwo = cardTwo;
        this.cardOne = cardOne;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.cardFive = cardFive;
        this.cardSix = cardSix;
        this.cardSeven = cardSeven;
        this.videoPlayer = videoPlayer;
        this.videoContainer = videoContainer;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.avatar = avatar;
        this.icon3 = icon3;
        this.layoutRoot = layoutRoot;
        this.pager = pager;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.listThree = listThree;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
    }

    public abstract void setDecoration(RecyclerView.ItemDecoration decoration);

    public abstract void setInterests(ArrayList interests);

    public abstract void setPhotos(ArrayList photos);

    public abstract void setProfile(GetViewProfileModel profile);

    public abstract void setPrompt(ItemBinder prompt);

    public abstract void setTags(ArrayList tags);
}
