/*
 * Binds the edit-profile layout to a ProfileVM and to lists, an item binder, a decoration, a click
 * listener and a busy flag that are set from outside. Each setter or observed field change ORs one
 * bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object's lock and updates only the views whose mask overlaps them. Bit 0x2000 stands
 * for a full refresh and is part of every mask tested. Observable fields are registered under
 * local ids 0 to 4, and their change callbacks arrive through n, which turns each id back into its
 * bit.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.R;
import com.pelbezo.presentation.profile.vm.ProfileVM;

import app.interests.RecyclerUtils;
import app.ui3.ItemBinder;
import app.util2.ChatUiBindings;

import java.util.ArrayList;

public final class EditProfileBinding extends ProfileDetailsBinding {
    // The base's views under the names this binding reads.
    private final com.google.android.material.textview.MaterialTextView actionText;
    private final com.google.android.exoplayer2.ui.PlayerView playerView;
    private final com.google.android.material.imageview.ShapeableImageView addVideoImage;
    private final androidx.appcompat.widget.AppCompatImageView moreIcon;
    private final android.widget.ProgressBar progressBar;

    // Views without bindings, mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 18 to 46 hold these ids; lower slots come from the views the layout tags, and the
        // 47 passed to mapBindings is one past the highest index here.
        sViewsWithIds.put(R.id.top_app_bar, 18);
        sViewsWithIds.put(R.id.iv_app_logo, 19);
        sViewsWithIds.put(R.id.tv_title, 20);
        sViewsWithIds.put(R.id.edit_profile_scroll_view, 21);
        sViewsWithIds.put(R.id.tv_my_profile, 22);
        sViewsWithIds.put(R.id.rv_image_views, 23);
        sViewsWithIds.put(R.id.card_interest, 24);
        sViewsWithIds.put(R.id.tv_my_interests, 25);
        sViewsWithIds.put(R.id.frame_rv_interest, 26);
        sViewsWithIds.put(R.id.tv_video_header, 27);
        sViewsWithIds.put(R.id.tv_max_15_sec, 28);
        sViewsWithIds.put(R.id.exo_video, 29);
        sViewsWithIds.put(R.id.ivVideoRetry, 30);
        sViewsWithIds.put(R.id.card_bio, 31);
        sViewsWithIds.put(R.id.tv_my_bio, 32);
        sViewsWithIds.put(R.id.edt_my_bio, 33);
        sViewsWithIds.put(R.id.tv_track_title, 34);
        sViewsWithIds.put(R.id.tvVoiceNotSet, 35);
        sViewsWithIds.put(R.id.audioArrow, 36);
        sViewsWithIds.put(R.id.tv_track_subtitle, 37);
        sViewsWithIds.put(R.id.voiceContainer, 38);
        sViewsWithIds.put(R.id.voice_layout, 39);
        sViewsWithIds.put(R.id.iv_audio_wave, 40);
        sViewsWithIds.put(R.id.card_my_basic, 41);
        sViewsWithIds.put(R.id.my_basic_layout, 42);
        sViewsWithIds.put(R.id.tv_my_basics, 43);
        sViewsWithIds.put(R.id.card_my_things, 44);
        sViewsWithIds.put(R.id.more_about_me_layout, 45);
        sViewsWithIds.put(R.id.tv_my_things, 46);
    }

    /**
     * Reused forwarder that wraps the current click listener; executeBindings creates it the first
     * time a non-null listener is bound.
     */
    public OnClickListenerImpl clickForwarder;
    /**
     * Pending-change bits. Starts at -1 (all bits), but the constructor's invalidateAll replaces
     * it with 0x2000 before any rebind; reads and writes happen while holding this object's lock.
     */
    public long mDirtyFlags = -1L;

    public EditProfileBinding(DataBindingComponent component, View root) {
        // mapBindings fills a 47-entry array from the tagged views plus sViewsWithIds for the
        // remaining ids.
        this(component, root, ViewDataBinding.mapBindings(component, root, 47, null, sViewsWithIds));
    }

    private EditProfileBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects, so a slot must hold a view
        // of that type or the cast throws ClassCastException.
        super(component, root, (MaterialTextView) bindings[8], (MaterialTextView) bindings[13], (MaterialCardView) bindings[5], (MaterialCardView) bindings[14], (MaterialCardView) bindings[41], (MaterialCardView) bindings[44], (ScrollView) bindings[21], (AppCompatEditText) bindings[33], (MaterialCardView) bindings[29], (PlayerView) bindings[9], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3], (ShapeableImageView) bindings[11], (ShapeableImageView) bindings[12], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[30], (ProgressBar) bindings[7], (RecyclerView) bindings[23], (RecyclerView) bindings[4], (RecyclerView) bindings[16], (RecyclerView) bindings[17], (AppCompatTextView) bindings[20], (MaterialTextView) bindings[37], (MaterialTextView) bindings[35], (LinearLayout) bindings[39]);
        // Aliases of base views, so the binding code below can refer to them under these names.
        this.actionText = bioText;
        this.playerView = videoPlayer;
        this.addVideoImage = thumbnail;
        this.moreIcon = shareIcon;
        this.progressBar = progress;
        // Clears the tags the layout used to mark these views for mapBindings.
        this.tvAddVideo.setTag(null);
        this.actionText.setTag(null);
        this.infoCard.setTag(null);
        this.bioCard.setTag(null);
        this.playerView.setTag(null);
        this.ivAudioPlay.setTag(null);
        this.backIcon.setTag(null);
        this.editIcon.setTag(null);
        this.avatar.setTag(null);
        this.addVideoImage.setTag(null);
        this.moreIcon.setTag(null);
        this.ivVideoPlay.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        this.progressBar.setTag(null);
        this.interestList.setTag(null);
        this.tagList.setTag(null);
        this.promptList.setTag(null);
        // Lets the root view be mapped back to this binding.
        root.setTag(R.id.dataBinding, this);
        // Sets the full-refresh bit so the first executeBindings applies every view.
        invalidateAll();
    }

    /**
     * Stores the list in photos and sets bit 0x800. Together with the item-binder bit (0x100) and
     * the full-refresh bit this forms mask 0x2900, so only interestList is rebuilt from it.
     */
    @Override
    public final void setPhotos(ArrayList tags) {
        this.photos = tags;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    /**
     * The list stored in interests sets bit 0x20, which appears only in mask 0x2520, so it
     * rebuilds tagList alone.
     */
    @Override
    public final void setInterests(ArrayList prompts) {
        this.interests = prompts;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    /**
     * Bit 0x200 appears only in mask 0x2700, so the list stored in tags rebuilds promptList alone.
     */
    @Override
    public final void setTags(ArrayList media) {
        this.tags = media;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(51);
        requestRebind();
    }

    /**
     * The ItemBinder stored in prompts sets bit 0x100, which is part of masks 0x2900, 0x2520 and
     * 0x2700, so all three recycler views are set up again with it.
     */
    @Override
    public final void setPrompts(ItemBinder photos) {
        this.prompts = photos;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(61);
        requestRebind();
    }

    /**
     * Bit 0x400 is in masks 0x2520 and 0x2700 only; interestList is set up with a null decoration
     * and does not depend on it.
     */
    @Override
    public final void setDecoration(RecyclerView.ItemDecoration decoration) {
        this.decoration = decoration;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(62);
        requestRebind();
    }

    /**
     * Called from n for local field 1, the observable given to setHasVoice. A fieldId of 0 sets
     * bit 0x2 so the progress bar visibility is recomputed; any other id returns false and leaves
     * the flags alone.
     */
    public final boolean onChangeIsChecked(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Called from n for local field 2, the isVideoEmpty registration used for the add-video text;
     * bit 0x4 redoes only that text.
     */
    public final boolean onChangeIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 3 is a second registration of isVideoEmpty. It is kept separate so its bit 0x8
     * redoes only the player, add-video image and play icon visibility.
     */
    public final boolean onChangeIsEditing(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 4 tracks isVideoPaused; bit 0x10 refreshes the video play/pause icon.
     */
    public final boolean onChangeIsVoice(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1000 plus the full-refresh bit gives mask 0x3000, which re-attaches the forwarder to
     * all eleven clickable views.
     */
    public final void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    /**
     * updateRegistration puts a change listener on the observable under local id 1 and moves it
     * off the one it replaces. Later changes to it reach n, which sets bit 0x2 again.
     */
    public final void setHasVoice(ObservableField<Boolean> isBusy) {
        updateRegistration(1, isBusy);
        this.isBusy = isBusy;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock. Changes that arrive during the rebind set
        // fresh bits and schedule another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Locals read each field once; some names differ from their source fields, e.g. prompts
        // holds interests, photos holds the prompts binder, and tags holds photos.
        ArrayList prompts = this.interests;
        ProfileVM viewModel = this.viewModel;
        ObservableField isBusy = this.isBusy;
        ItemBinder photos = this.prompts;
        ArrayList media = this.tags;
        RecyclerView.ItemDecoration decoration = this.decoration;
        ArrayList tags = this.photos;
        View.OnClickListener clickListener = this.mClickListener;
        Drawable voiceIcon;
        int videoVisibility;
        int addVideoVisibility;
        String addVideoText;
        Drawable videoIcon;
        // 0x205d gathers the full-refresh, view-model and four view-model observable bits. If none
        // is set, the derived values stay null or 0 and are never applied, because each use below
        // checks a narrower mask.
        if ((dirtyFlags & 0x205dL) != 0L) {
            long voiceFlags = dirtyFlags & 0x2041L;
            if (voiceFlags != 0L) {
                ObservableField audioPaused;
                // A null view model leaves the observable null, which safeUnbox turns into false,
                // so the pause icon is chosen.
                if (viewModel != null) {
                    audioPaused = viewModel.isAudioPaused;
                } else {
                    audioPaused = null;
                }
                // Registering on every pass keeps local id 0 attached to the current view model's
                // isAudioPaused, so a new view model moves the listener.
                updateRegistration(0, audioPaused);
                boolean showPlay = ViewDataBinding.safeUnbox(audioPaused != null ? (Boolean) audioPaused.get() : null);
                if (voiceFlags != 0L) {
                    // These bits (0x40000 and up) lie above every mask tested later, so they do
                    // not change which views are updated.
                    dirtyFlags |= showPlay ? 524288L : 262144L;
                }
                Context context;
                int iconRes;
                if (showPlay) {
                    context = ivAudioPlay.getContext();
                    iconRes = R.drawable.ic_profile_audio_play;
                } else {
                    context = ivAudioPlay.getContext();
                    iconRes = R.drawable.ic_audio_pause;
                }
                voiceIcon = DrawableLoader.getDrawable(context, iconRes);
            } else {
                voiceIcon = null;
            }
            long addTextFlags = dirtyFlags & 0x2044L;
            if (addTextFlags != 0L) {
                ObservableField videoEmpty;
                if (viewModel != null) {
                    videoEmpty = viewModel.isVideoEmpty;
                } else {
                    videoEmpty = null;
                }
                updateRegistration(2, videoEmpty);
                // A null or false value selects the edit string; true selects add.
                boolean empty = ViewDataBinding.safeUnbox(videoEmpty != null ? (Boolean) videoEmpty.get() : null);
                if (addTextFlags != 0L) {
                    dirtyFlags |= empty ? 131072L : 65536L;
                }
                Resources resources;
                int textRes;
                if (empty) {
                    resources = tvAddVideo.getResources();
                    textRes = R.string.add;
                } else {
                    resources = tvAddVideo.getResources();
                    textRes = R.string.tv_edit;
                }
                addVideoText = resources.getString(textRes);
            } else {
                addVideoText = null;
            }
            long visibilityFlags = dirtyFlags & 0x2048L;
            if (visibilityFlags != 0L) {
                ObservableField videoEmpty;
                if (viewModel != null) {
                    videoEmpty = viewModel.isVideoEmpty;
                } else {
                    videoEmpty = null;
                }
                // Slot 3 watches the same observable as slot 2, so text and visibility are
                // refreshed by separate bits.
                updateRegistration(3, videoEmpty);
                boolean empty = ViewDataBinding.safeUnbox(videoEmpty != null ? (Boolean) videoEmpty.get() : null);
                if (visibilityFlags != 0L) {
                    long videoFlag;
                    long addVideoFlag;
                    if (empty) {
                        videoFlag = dirtyFlags | 0x200000L;
                        addVideoFlag = 33554432L;
                    } else {
                        videoFlag = dirtyFlags | 0x100000L;
                        addVideoFlag = 16777216L;
                    }
                    // videoFlag already contains dirtyFlags, so this only adds bits, and those
                    // bits sit above every mask tested later.
                    dirtyFlags = videoFlag | addVideoFlag;
                }
                // Example: isVideoEmpty true gives 8 (GONE) for the player and play icon and 0
                // (VISIBLE) for the add-video image; false reverses them.
                if (empty) {
                    videoVisibility = 8;
                } else {
                    videoVisibility = 0;
                }
                if (!empty) {
                    addVideoVisibility = 8;
                } else {
                    addVideoVisibility = 0;
                }
            } else {
                // Only reached when no 0x2048 bit is set, and in that case the visibility calls
                // below are skipped.
                videoVisibility = 0;
                addVideoVisibility = 0;
            }
            long videoFlags = dirtyFlags & 0x2050L;
            if (videoFlags != 0L) {
                ObservableField videoPaused;
                if (viewModel != null) {
                    videoPaused = viewModel.isVideoPaused;
                } else {
                    videoPaused = null;
                }
                updateRegistration(4, videoPaused);
                // true (paused) shows the play icon; false or null shows the pause icon.
                boolean showPlay = ViewDataBinding.safeUnbox(videoPaused != null ? (Boolean) videoPaused.get() : null);
                if (videoFlags != 0L) {
                    dirtyFlags |= showPlay ? 8388608L : 4194304L;
                }
                Context context;
                int iconRes;
                if (showPlay) {
                    context = ivVideoPlay.getContext();
                    iconRes = R.drawable.ic_video_play;
                } else {
                    context = ivVideoPlay.getContext();
                    iconRes = R.drawable.ic_video_pause;
                }
                videoIcon = DrawableLoader.getDrawable(context, iconRes);
            } else {
                videoIcon = null;
            }
        } else {
            videoIcon = null;
            addVideoText = null;
            voiceIcon = null;
            videoVisibility = 0;
            addVideoVisibility = 0;
        }
        long busyFlags = dirtyFlags & 0x2002L;
        int progressVisibility;
        if (busyFlags != 0L) {
            // isBusy is null until setHasVoice gives an observable; safeUnbox then yields false.
            // Example: busy true gives 0 (VISIBLE), and false or null gives 8 (GONE).
            boolean busy = ViewDataBinding.safeUnbox(isBusy != null ? (Boolean) isBusy.get() : null);
            if (busyFlags != 0L) {
                dirtyFlags |= busy ? 32768L : 16384L;
            }
            progressVisibility = busy ? 0 : 8;
        } else {
            progressVisibility = 0;
        }
        long thingsFlags = dirtyFlags & 0x2700L;
        long interestFlags = dirtyFlags & 0x2900L;
        long clickFlags = dirtyFlags & 0x3000L;
        OnClickListenerImpl clickListenerImpl;
        // With a null listener the forwarder is left out and null is passed to every view,
        // clearing their click listeners.
        if (clickFlags != 0L && clickListener != null) {
            clickListenerImpl = this.clickForwarder;
            if (clickListenerImpl == null) {
                clickListenerImpl = new OnClickListenerImpl();
                this.clickForwarder = clickListenerImpl;
            }
            // One forwarder is reused; replacing its listener field redirects clicks without
            // allocating a new object.
            clickListenerImpl.listener = clickListener;
        } else {
            clickListenerImpl = null;
        }
        if (clickFlags != 0L) {
            tvAddVideo.setOnClickListener(clickListenerImpl);
            actionText.setOnClickListener(clickListenerImpl);
            infoCard.setOnClickListener(clickListenerImpl);
            bioCard.setOnClickListener(clickListenerImpl);
            ivAudioPlay.setOnClickListener(clickListenerImpl);
            backIcon.setOnClickListener(clickListenerImpl);
            editIcon.setOnClickListener(clickListenerImpl);
            avatar.setOnClickListener(clickListenerImpl);
            addVideoImage.setOnClickListener(clickListenerImpl);
            moreIcon.setOnClickListener(clickListenerImpl);
            ivVideoPlay.setOnClickListener(clickListenerImpl);
        }
        // Each view update below runs only when a bit from its own mask is set, so an unrelated
        // change such as a new click listener leaves these views alone.
        if ((dirtyFlags & 0x2044L) != 0L) {
            TextBindingAdapter.setText(tvAddVideo, addVideoText);
        }
        if ((dirtyFlags & 0x2048L) != 0L) {
            playerView.setVisibility(videoVisibility);
            addVideoImage.setVisibility(addVideoVisibility);
            ivVideoPlay.setVisibility(videoVisibility);
        }
        if ((dirtyFlags & 0x2041L) != 0L) {
            ChatUiBindings.setImage(ivAudioPlay, voiceIcon);
        }
        if ((dirtyFlags & 0x2050L) != 0L) {
            ChatUiBindings.setImage(ivVideoPlay, videoIcon);
        }
        if ((dirtyFlags & 0x2002L) != 0L) {
            progressBar.setVisibility(progressVisibility);
        }
        // All three recycler setups share the ItemBinder from prompts. interestList uses the list
        // from photos, with no decoration and true as the last argument; the other two pass false.
        if (interestFlags != 0L) {
            RecyclerUtils.setupRecycler(interestList, R.layout.raw_view_profile_chip, tags, photos, null, true);
        }
        // tagList is built from the list stored in interests, using row_my_basics rows.
        if ((dirtyFlags & 0x2520L) != 0L) {
            RecyclerUtils.setupRecycler(tagList, R.layout.row_my_basics, prompts, photos, decoration, false);
        }
        // promptList is built from the list stored in tags, using row_my_things rows.
        if (thingsFlags != 0L) {
            RecyclerUtils.setupRecycler(promptList, R.layout.row_my_things, media, photos, decoration, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-refresh bit from invalidateAll, means a rebind is
            // still owed.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x2000 is in every mask, so it already covers any pending
            // bits.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0: {
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                return onChangeIsChecked(fieldId);
            }
            case 2: {
                return onChangeIsLoading(fieldId);
            }
            case 3: {
                return onChangeIsEditing(fieldId);
            }
            case 4: {
                return onChangeIsVoice(fieldId);
            }
        }
        // Slots outside 0 to 4 report no change.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Returns false for ids not handled here, so the caller knows the variable was not
        // applied.
        boolean variableSet = true;
        if (47 == variableId) {
            setInterests((ArrayList) object);
        }
        else if (83 == variableId) {
            // Setting bit 0x40 makes the next pass re-read all four view-model observables and
            // re-register slots 0, 2, 3 and 4 on the new instance.
            viewModel = (ProfileVM) object;
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(83);
            requestRebind();
        }
        else if (48 == variableId) {
            interestBinder = (ItemBinder) object;
        }
        else if (65 == variableId) {
            setHasVoice((ObservableField<Boolean>) object);
        }
        else if (61 == variableId) {
            setPrompts((ItemBinder) object);
        }
        else if (51 == variableId) {
            setTags((ArrayList) object);
        }
        else if (62 == variableId) {
            setDecoration((RecyclerView.ItemDecoration) object);
        }
        else if (38 == variableId) {
            setPhotos((ArrayList) object);
        }
        else if (13 == variableId) {
            setClickListener((View.OnClickListener) object);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The OnClickListener attached to the views; it forwards each click to whichever listener was
     * bound last.
     */
    public static final class OnClickListenerImpl implements View.OnClickListener {
        public View.OnClickListener listener;

        @Override
        public final void onClick(View view) {
            listener.onClick(view);
        }
    }
}
