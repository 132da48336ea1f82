/*
 * Abstract binding holder for a profile details layout. It keeps cards for bio, info, photos,
 * video and extras, a scroll container, icons, a cover image and a thumbnail, a video player, a
 * progress bar and four lists for photos, interests, tags and prompts. It also holds mutable bound
 * values: a busy flag, the view model, a click listener, list data, item binders and an item
 * decoration. Subclasses must implement setters for decoration, interests, photos, prompts and
 * tags; the other values have no setter declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui3.ItemBinder;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.presentation.profile.vm.ProfileVM;

import java.util.ArrayList;
import androidx.databinding.ObservableField;

public abstract class ProfileDetailsBinding extends ViewDataBinding {
    public final AppCompatImageView avatar;
    public final MaterialCardView bioCard;
    public final MaterialTextView bioText;
    public final AppCompatImageView ivVideoPlay;
    public final AppCompatTextView counter;
    public final AppCompatImageView backIcon;
    public final AppCompatImageView ivAudioPlay;
    /**
     * As an ObservableField, a change to its Boolean value can be observed, not only a replacement
     * of the field.
     */
    public ObservableField<Boolean> isBusy;
    /**
     * A raw ArrayList, so element types are unchecked; photos and tags take the same form.
     */
    public ArrayList interests;
    /**
     * interestBinder has no abstract setter, unlike prompts, which has the same ItemBinder type.
     */
    public ItemBinder interestBinder;
    public final RecyclerView interestList;
    public final MaterialCardView infoCard;
    public final MaterialTextView nameText;
    public final MaterialCardView photoCard;
    public ArrayList photos;
    public final RecyclerView photoList;
    public final ProgressBar progress;
    public final MaterialCardView extraCard;
    public final ScrollView scrollContainer;
    public ArrayList tags;
    public final RecyclerView tagList;
    public final MaterialTextView tvAddVideo;
    public final AppCompatImageView shareIcon;
    public final MaterialTextView titleText;
    public ItemBinder prompts;
    public final RecyclerView promptList;
    public final ShapeableImageView coverImage;
    public RecyclerView.ItemDecoration decoration;
    public final AppCompatImageView editIcon;
    public final LinearLayout contentLayout;
    public View.OnClickListener mClickListener;
    public ProfileVM viewModel;
    public final AppCompatEditText inputField;
    public final ShapeableImageView thumbnail;
    public final MaterialCardView videoCard;
    public final PlayerView videoPlayer;

    /**
     * Several arguments are stored under other names: menuIcon goes to ivAudioPlay, closeIcon to
     * ivVideoPlay and subtitleText to tvAddVideo.
     */
    public ProfileDetailsBinding(Object _bindingComponent, View _root, MaterialTextView nameText, MaterialTextView bioText, MaterialCardView bioCard, MaterialCardView infoCard, MaterialCardView photoCard, MaterialCardView extraCard, ScrollView scrollContainer, AppCompatEditText inputField, MaterialCardView videoCard, PlayerView videoPlayer, AppCompatImageView avatar, AppCompatImageView backIcon, AppCompatImageView menuIcon, ShapeableImageView coverImage, ShapeableImageView thumbnail, AppCompatImageView shareIcon, AppCompatImageView editIcon, AppCompatImageView closeIcon, ProgressBar progress, RecyclerView photoList, RecyclerView interestList, RecyclerView tagList, RecyclerView promptList, AppCompatTextView counter, MaterialTextView titleText, MaterialTextView subtitleText, LinearLayout contentLayout) {
        super(5, _root, _bindingComponent);
        this.nameText = nameText;
        this.bioText = bioText;
        this.bioCard = bioCard;
        this.infoCard = infoCard;
        this.photoCard = photoCard;
        this.extraCard = extraCard;
        this.scrollContainer = scrollContainer;
        this.inputField = inputField;
        this.videoCard = videoCard;
        this.videoPlayer = videoPlayer;
        this.avatar = avatar;
        this.backIcon = backIcon;
        this.ivAudioPlay = menuIcon;
        this.coverImage = coverImage;
        this.thumbnail = thumbnail;
        this.shareIcon = shareIcon;
        this.editIcon = editIcon;
        this.ivVideoPlay = closeIcon;
        this.progress = progress;
        this.photoList = photoList;
        this.interestList = interestList;
        this.tagList = tagList;
        this.promptList = promptList;
        this.counter = counter;
        this.titleText = titleText;
        this.tvAddVideo = subtitleText;
        this.contentLayout = contentLayout;
    }

    public abstract void setDecoration(RecyclerView.ItemDecoration decoration);

    public abstract void setInterests(ArrayList interests);

    public abstract void setPhotos(ArrayList photos);

    public abstract void setPrompts(ItemBinder prompts);

    public abstract void setTags(ArrayList tags);
}
