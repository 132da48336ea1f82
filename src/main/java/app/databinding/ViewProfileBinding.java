/*
 * Fills the view-profile screen from a profile model, three lists, a view model and one click
 * handler. Each setter stores its value, ORs a bit into mDirtyFlags under the object lock and
 * requests a rebind. executeBindings then snapshots and clears those bits and redoes only the work
 * whose mask they hit: the name and location text, the play/pause icons, the three recycler lists
 * and the shared click listener. The view model's audioPlaying and videoPlaying fields are
 * registered during binding, and their changes come back through onFieldChange as new dirty bits.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.R;
import com.pelbezo.core.model.GetViewProfileData;
import com.pelbezo.core.model.GetViewProfileModel;
import com.pelbezo.core.model.Location;
import com.pelbezo.presentation.profile.vm.ProfileVM;

import app.ui3.ItemBinder;
import app.util2.ChatUiBindings;
import app.interests.RecyclerUtils;
import text.StringConcat;

import java.util.ArrayList;

public final class ViewProfileBinding extends ProfileSummaryBinding  {
    // The base's views under the names this binding reads.
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Slots 12 to 40 of the 41-entry mapBindings array come from these ids; the lower slots are
     * not listed, and the constructor clears the tags of those views after mapping.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_app_bar, 12);
        sViewsWithIds.put(R.id.iv_app_logo, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.view_profile_scroll_view, 15);
        sViewsWithIds.put(R.id.iv_profile_image, 16);
        sViewsWithIds.put(R.id.profile_slider, 17);
        sViewsWithIds.put(R.id.fl_slider, 18);
        sViewsWithIds.put(R.id.slider_bg, 19);
        sViewsWithIds.put(R.id.slider_indecator, 20);
        sViewsWithIds.put(R.id.card_bio, 21);
        sViewsWithIds.put(R.id.tv_my_bio, 22);
        sViewsWithIds.put(R.id.tv_user_about, 23);
        sViewsWithIds.put(R.id.card_interest, 24);
        sViewsWithIds.put(R.id.tv_my_interests, 25);
        sViewsWithIds.put(R.id.exo_video, 26);
        sViewsWithIds.put(R.id.exo_video_player, 27);
        sViewsWithIds.put(R.id.card_audio, 28);
        sViewsWithIds.put(R.id.tv_track_title, 29);
        sViewsWithIds.put(R.id.tv_track_subtitle, 30);
        sViewsWithIds.put(R.id.card_play_voice, 31);
        sViewsWithIds.put(R.id.iv_audio_wave, 32);
        sViewsWithIds.put(R.id.iv_profile_third, 33);
        sViewsWithIds.put(R.id.card_my_basic, 34);
        sViewsWithIds.put(R.id.tv_my_basics, 35);
        sViewsWithIds.put(R.id.card_my_things, 36);
        sViewsWithIds.put(R.id.tv_my_things, 37);
        sViewsWithIds.put(R.id.iv_profile_fourth, 38);
        sViewsWithIds.put(R.id.iv_profile_fifth, 39);
        sViewsWithIds.put(R.id.card_location, 40);
    }
    public ClickDelegate clickDelegate;

    /**
     * 0x1 audioPlaying changed, 0x2 videoPlaying changed, 0x4 profile, 0x8 interests, 0x10
     * viewModel, 0x20 prompt, 0x40 tags, 0x80 decoration, 0x100 photos, 0x400 click handler, 0x800
     * full rebind. It starts at -1, so every bit is set until the constructor's invalidateAll
     * runs.
     */
    public long mDirtyFlags = -1L;

    /**
     * Location name label, taken from slot 10 and held by this class, not by the base.
     */
    public final MaterialTextView tvLocation;

    public ViewProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, null, sViewsWithIds));
    }

    private ViewProfileBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        super(bindingComponent, root,
                (MaterialButton) mapBindings[11],
                (MaterialCardView) mapBindings[28],
                (MaterialCardView) mapBindings[21],
                (MaterialCardView) mapBindings[24],
                (MaterialCardView) mapBindings[40],
                (MaterialCardView) mapBindings[34],
                (MaterialCardView) mapBindings[36],
                (MaterialCardView) mapBindings[26],
                (PlayerView) mapBindings[27],
                (FrameLayout) mapBindings[18],
                (AppCompatImageView) mapBindings[6],
                (AppCompatImageView) mapBindings[1],
                (ShapeableImageView) mapBindings[16],
                (AppCompatImageView) mapBindings[5],
                (ConstraintLayout) mapBindings[0],
                (ViewPager2) mapBindings[17],
                (RecyclerView) mapBindings[4],
                (RecyclerView) mapBindings[7],
                (RecyclerView) mapBindings[8],
                (AppCompatImageView) mapBindings[19],
                (AppCompatImageView) mapBindings[20],
                (MaterialTextView) mapBindings[9],
                (MaterialTextView) mapBindings[30],
                (MaterialTextView) mapBindings[23],
                (MaterialTextView) mapBindings[3]);
        this.mboundView6 = icon1;
        this.mboundView1 = icon2;
        this.mboundView5 = icon3;
        this.mboundView0 = layoutRoot;
        this.editButton.setTag(null);
        this.mboundView6.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView5.setTag(null);
        this.mboundView0.setTag(null);
        this.tvLocation = (MaterialTextView) mapBindings[10];
        this.tvLocation.setTag(null);
        ((ConstraintLayout) mapBindings[2]).setTag(null);
        this.listOne.setTag(null);
        this.listTwo.setTag(null);
        this.listThree.setTag(null);
        this.text1.setTag(null);
        this.text4.setTag(null);
        super.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x800 is part of every mask that executeBindings checks, so a full rebind redoes all
            // texts, icons, lists and listeners.
            mDirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Recognised ids return true; any id not listed falls to the else branch and returns
        // false.
        boolean variableSet = true;
        if (45 == variableId) {
            setProfile((GetViewProfileModel) variable);
        }
        else if (49 == variableId) {
            setInterests((ArrayList) variable);
        }
        else if (83 == variableId) {
            // The view model has no setter and is stored directly under bit 0x10. The audio and
            // video icon blocks both watch that bit, so the observable fields are registered again
            // against the new instance.
            this.viewModel = (ProfileVM) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(83);
            super.requestRebind();
        }
        else if (61 == variableId) {
            setPrompt((ItemBinder) variable);
        }
        else if (51 == variableId) {
            setTags((ArrayList) variable);
        }
        else if (62 == variableId) {
            setDecoration((RecyclerView.ItemDecoration) variable);
        }
        else if (38 == variableId) {
            setPhotos((ArrayList) variable);
        }
        else if (82 == variableId) {
            Boolean loading = (Boolean) variable;
        }
        else if (13 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setProfile(@Nullable GetViewProfileModel Profile) {
        this.profile = Profile;
        synchronized(this) {
            // 0x4 reaches only the text block, whose mask is 0x804.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public final void setInterests(@Nullable ArrayList Interests) {
        this.interests = Interests;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public final void setPrompt(@Nullable ItemBinder Prompt) {
        this.prompt = Prompt;
        synchronized(this) {
            // 0x20 lies in all three list masks, so a new prompt sets up every list again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public final void setTags(@Nullable ArrayList Tags) {
        this.tags = Tags;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public final void setDecoration(@Nullable RecyclerView.ItemDecoration Decoration) {
        this.decoration = Decoration;
        synchronized(this) {
            // 0x80 sets up listTwo and listThree again but not listOne, whose setup passes no
            // decoration.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public final void setPhotos(@Nullable ArrayList Photos) {
        this.photos = Photos;
        synchronized(this) {
            // 0x100 reaches only listOne, through mask 0x920.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * Handles local field 1 (videoPlaying); only fieldId 0 is treated as a change, marking bit 0x2
     * and returning true.
     */
    public final boolean onChangeVideoPlaying(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        this.clickListener = ClickHandler;
        synchronized(this) {
            // 0x400 reaches only the click listener block, whose mask is 0xc00.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0 is audioPlaying and 1 is videoPlaying, matching the ids passed to
        // updateRegistration in executeBindings; any other id is ignored.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ObservableField videoPlaying = (ObservableField) object;
            return onChangeVideoPlaying(fieldId);
        }
        ObservableField audioPlaying = (ObservableField) object;
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x1 reaches the audio icon block through masks 0x813 and 0x811.
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setter called during this pass
            // sets fresh bits and requests another pass instead of being lost.
            mDirtyFlags = 0;
        }
        GetViewProfileModel profileValue = this.profile;
        ArrayList interestsValue = this.interests;
        ProfileVM viewModelValue = this.viewModel;
        ItemBinder promptValue = this.prompt;
        ArrayList tagsValue = this.tags;
        RecyclerView.ItemDecoration decorationValue = this.decoration;
        ArrayList photosValue = this.photos;
        View.OnClickListener clickListenerValue = this.clickListener;
        String locationName;
        String locationTitle;
        String nameAndAge;

        // Runs on a profile change or a full rebind; a null profile or null data leaves the name,
        // location and age parts null.
        if ((dirtyFlags & 0x804L) != 0) {
            GetViewProfileData profileData;
            if (profileValue != null) {
                profileData = profileValue.getData();
            } else {
                profileData = null;
            }
            String firstName;
            Location profileDataLocation;
            String fullName;
            Integer age;
            if (profileData != null) {
                firstName = profileData.getFirstname();
                profileDataLocation = profileData.getLocation();
                fullName = profileData.getFullName();
                age = profileData.getAge();
            } else {
                age = null;
                firstName = null;
                fullName = null;
                profileDataLocation = null;
            }
            String firstNamePossessive = StringUtils.withSuffix(firstName, "\'");
            String fullNamePrefix = StringUtils.withSuffix(fullName, ", ");
            locationName = profileDataLocation != null ? profileDataLocation.getName() : null;
            // The title is the possessive first name followed by the user_s_location string
            // resource, read through text1's resources.
            locationTitle = new StringBuilder(firstNamePossessive)
                    .append(text1.getResources().getString(R.string.user_s_location)).toString();
            // String concatenation appends the Integer age to the name prefix; for example, a
            // prefix of "Sam, " and an age of 30 give "Sam, 30".
            nameAndAge = fullNamePrefix + age;
        } else {
            nameAndAge = null;
            locationTitle = null;
            locationName = null;
        }

        Drawable audioDrawable;
        Drawable videoDrawable;
        // 0x813 covers audio, video, the view model and a full rebind; each icon is then handled
        // under its own narrower mask.
        if ((dirtyFlags & 0x813L) != 0) {
            // A videoPlaying change alone sets 0x2: 0x2 & 0x811 = 0, so the audio drawable stays
            // null and is not applied, while 0x2 & 0x812 = 2 rebuilds the video icon.
            long audioFlags = dirtyFlags & 0x811L;
            if (audioFlags != 0) {
                ObservableField<Boolean> vmAudioPlaying;
                if (viewModelValue != null) {
                    vmAudioPlaying = viewModelValue.audioPlaying;
                } else {
                    vmAudioPlaying = null;
                }
                // Points local field 0 at the current view model's audioPlaying field, or at null
                // when there is no view model, so later changes to that field reach onFieldChange.
                updateRegistration(0, vmAudioPlaying);
                // safeUnbox turns a missing field or null value into false, so true picks
                // ic_profile_audio_play and anything else picks ic_audio_pause.
                boolean safeUnboxVmAudioPlayingGet = ViewDataBinding.safeUnbox(vmAudioPlaying != null ? vmAudioPlaying.get() : null);
                if (audioFlags != 0) {
                    dirtyFlags |= safeUnboxVmAudioPlayingGet ? 0x2000L : 0x1000L;
                }
                audioDrawable = DrawableLoader.getDrawable(mboundView6.getContext(),
                        safeUnboxVmAudioPlayingGet ? com.pelbezo.R.drawable.ic_profile_audio_play : com.pelbezo.R.drawable.ic_audio_pause);
            } else {
                audioDrawable = null;
            }
            long videoFlags = dirtyFlags & 0x812L;
            if (videoFlags != 0) {
                ObservableField<Boolean> vmVideoPlaying;
                if (viewModelValue != null) {
                    vmVideoPlaying = viewModelValue.videoPlaying;
                } else {
                    vmVideoPlaying = null;
                }
                // Same pattern under local field 1: true picks ic_video_play, while false or a
                // missing view model picks ic_video_pause.
                updateRegistration(1, vmVideoPlaying);
                boolean safeUnboxVmVideoPlayingGet = ViewDataBinding.safeUnbox(vmVideoPlaying != null ? vmVideoPlaying.get() : null);
                if (videoFlags != 0) {
                    dirtyFlags |= safeUnboxVmVideoPlayingGet ? 0x8000L : 0x4000L;
                }
                videoDrawable = DrawableLoader.getDrawable(mboundView5.getContext(),
                        safeUnboxVmVideoPlayingGet ? com.pelbezo.R.drawable.ic_video_play : com.pelbezo.R.drawable.ic_video_pause);
            } else {
                videoDrawable = null;
            }
        } else {
            audioDrawable = null;
            videoDrawable = null;
        }

        // 0x8e0 is tags, decoration, prompt or a full rebind; 0x920 is photos, prompt or a full
        // rebind; 0xc00 is the click handler or a full rebind.
        long thingsFlags = dirtyFlags & 0x8e0L;
        long photosFlags = dirtyFlags & 0x920L;
        long clickFlags = dirtyFlags & 0xc00L;
        ClickDelegate delegate;
        // One delegate is created lazily and reused with only its target swapped; a null handler
        // passes null, which clears the listeners on all four views.
        if (clickFlags != 0 && clickListenerValue != null) {
            delegate = this.clickDelegate;
            if (delegate == null) {
                delegate = new ClickDelegate();
                this.clickDelegate = delegate;
            }
            delegate.value = clickListenerValue;
        } else {
            delegate = null;
        }
        if (clickFlags != 0) {

                // The edit button and three icon views share one delegate, so a single handler
                // receives clicks from all four and must tell them apart by the view it is given.
                this.editButton.setOnClickListener(delegate);
                this.mboundView6.setOnClickListener(delegate);
                this.mboundView1.setOnClickListener(delegate);
                this.mboundView5.setOnClickListener(delegate);
        }

        // Uses the same mask as the drawable computation, so a drawable left null by a skipped
        // computation is never applied.
        if ((dirtyFlags & 0x811L) != 0) {
                ChatUiBindings.setImage(this.mboundView6, audioDrawable);
        }

        if ((dirtyFlags & 0x812L) != 0) {
                ChatUiBindings.setImage(this.mboundView5, videoDrawable);
        }

        if ((dirtyFlags & 0x804L) != 0) {
                // All three labels refresh together from the values computed under mask 0x804.
                TextBindingAdapter.setText(this.tvLocation, locationName);
                TextBindingAdapter.setText(this.text1, locationTitle);
                TextBindingAdapter.setText(this.text4, nameAndAge);
        }

        if (photosFlags != 0) {
            // listOne shows photos with the chip row layout, no item decoration and true as the
            // last argument; the other two lists pass the shared decoration and false.
            RecyclerUtils.setupRecycler(this.listOne, com.pelbezo.R.layout.raw_view_profile_chip, photosValue, promptValue, null, true);
        }

        // setInterests sets 0x8, and 0x8 & 0x8a8 = 8, so only this list is set up again; 0x8 &
        // 0x920 and 0x8 & 0x8e0 are both 0.
        if ((dirtyFlags & 0x8a8L) != 0) {
            RecyclerUtils.setupRecycler(this.listTwo, com.pelbezo.R.layout.row_my_basics_view, interestsValue, promptValue, decorationValue, false);
        }

        if (thingsFlags != 0) {
            RecyclerUtils.setupRecycler(this.listThree, com.pelbezo.R.layout.row_my_things, tagsValue, promptValue, decorationValue, false);
        }
    }

    /**
     * Forwards each click to the handler stored by the last binding pass that saw bit 0x400 or
     * 0x800.
     */
    public static final class ClickDelegate implements android.view.View.OnClickListener{
        public View.OnClickListener value;
        @Override
        public final void onClick(android.view.View arg0) { this.value.onClick(arg0);
        }
    }
}
