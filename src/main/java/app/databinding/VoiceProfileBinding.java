/*
 * Binds the voice profile screen: the top bar and action button includes in slots 6 and 7, four
 * image views, a title text, a question list and other layout views passed to the base
 * constructor. The view model (variable 83) supplies three observables, recordDone, showPlayIcon
 * and voiceActive. d() registers them under local field ids 0, 2 and 4 and turns them into the
 * action button's enabled state and the drawables of imageThree and imageFour. A click listener
 * (variable 13) goes straight to the includes and, through a shared VoiceClickListener, to the
 * images and title.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.ChatUiBindings;
import com.google.android.material.card.MaterialCardView;
import com.pelbezo.presentation.profile.vm.ProfileVM;

public final class VoiceProfileBinding extends ProfileBinding {
    public static final ViewDataBinding.e_2 includes;
    public static final SparseIntArray viewIdToIndex;

    public VoiceClickListener clickDelegate;
    public long dirtyFlags = -1L;

    static {
        // Include slots 6 and 7 here are the ones the private constructor casts to
        // TextActionBinding and ActionButtonBinding; the id map below fills slots 8 to 21 of the
        // 22-slot array.
        includes = new ViewDataBinding.e_2(22);
        String[] t_array = {"long_profile_details_top_bar","profile_compilation_button"};
        includes.a(0, new int[]{6, 7}, new int[]{com.pelbezo.R.layout.long_profile_details_top_bar, com.pelbezo.R.layout.profile_compilation_button}, t_array);

        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(com.pelbezo.R.id.scroll_view, 8);
        viewIdToIndex.put(com.pelbezo.R.id.root_view_voice, 9);
        viewIdToIndex.put(com.pelbezo.R.id.tv_static_text, 10);
        viewIdToIndex.put(com.pelbezo.R.id.view2, 11);
        viewIdToIndex.put(com.pelbezo.R.id.tv_my_voice_subtitle, 12);
        viewIdToIndex.put(com.pelbezo.R.id.expandable_card_view, 13);
        viewIdToIndex.put(com.pelbezo.R.id.cl_fix_portain, 14);
        viewIdToIndex.put(com.pelbezo.R.id.tv_select_question_subtitle, 15);
        viewIdToIndex.put(com.pelbezo.R.id.ll_expanding_portion, 16);
        viewIdToIndex.put(com.pelbezo.R.id.view_line, 17);
        viewIdToIndex.put(com.pelbezo.R.id.rv_voice_que, 18);
        viewIdToIndex.put(com.pelbezo.R.id.tv_tab_to_record, 19);
        viewIdToIndex.put(com.pelbezo.R.id.card_play_voice, 20);
        viewIdToIndex.put(com.pelbezo.R.id.iv_audio_wave, 21);
    }

    public VoiceProfileBinding(DataBindingComponent binding, View view) {
        this(binding, view, ViewDataBinding.m(binding, view, 22, includes, viewIdToIndex));
    }

    // Receives the mapped views so they can be handed to the super constructor.
    private VoiceProfileBinding(DataBindingComponent binding, View view, Object[] bindings) {
        // Slots 1 to 5 have no entry in the id map; they are cast to the title text and the four
        // image views, whose tags are cleared below along with the root's.
        super(binding, view, (ActionButtonBinding) bindings[7], (MaterialCardView) bindings[20],
                (TextActionBinding) bindings[6], (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[3],
                (LinearLayout) bindings[16], (ConstraintLayout) bindings[9], (RecyclerView) bindings[18],
                (TextView) bindings[1], (TextView) bindings[19], (View) bindings[11], (View) bindings[17]);

        if (this.actionButton != null) {
            this.actionButton.k_4 = this;
        }

        if (this.toolbar != null) {
            this.toolbar.k_4 = this;
        }

        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.imageFour.setTag(null);

        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        this.titleText.setTag(null);

        // The root is tagged with this binding under R.id.dataBinding, and k() comes last so every
        // view field is set before it runs.
        view.setTag(com.pelbezo.R.id.dataBinding, this);
        this.k();
    }

    public final boolean onTopBarChanged(int idx) {
        if (idx == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onCompilationButtonChanged(int idx) {
        if (idx == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for local field 2, where d() registers showPlayIcon, so bit 0x4 lands in the 0xa4
     * mask and the play/pause drawable is reloaded.
     */
    public final boolean onVoiceCountChanged(int idx) {
        if (idx == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for local field 4, where voiceActive is registered; bit 0x10 falls in mask 0xb0 and
     * reselects imageFour's drawable.
     */
    public final boolean onMicStateChanged(int idx) {
        if (idx == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final void setClickListener(OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // Together with the initial 0x80, bit 0x40 forms the 0xc0 mask that rewires every
            // click listener in d().
            this.dirtyFlags |= 0x40L;
        }
        this.c(13);
        this.q();
    }

    @Override
    public final void d() {
        long curDirtyFlags;
        Boolean validEdit = null;
        ObservableField observableField;
        ProfileVM profileViewModel;
        OnClickListener clickListener;
        VoiceClickListener callback = null;

        synchronized(this) {
            // Snapshot-and-clear under the lock keeps flags raised during this pass for the next
            // one.
            curDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        profileViewModel = this.viewModel;
        clickListener = this.mClickListener;
        boolean play = false;
        boolean record = false;
        Drawable drawIVthree = null;
        Drawable drawIVfour = null;
        // Mask 0xb5 is the union of the three masks below, 0xa1, 0xa4 and 0xb0, so view-model work
        // is skipped entirely when only 0x40, 0x2 or 0x8 is set.
        if ((curDirtyFlags & 0xb5L) != 0L) {
            if ((curDirtyFlags & 0xa1L) != 0L) {
                if(profileViewModel != null) {
                    observableField = profileViewModel.recordDone;
                }
                else {
                    observableField = null;
                }
                // Registration runs even with no view model, passing null, so validEdit stays null
                // and the action button is given null.
                this.C(0, observableField);
                if (observableField != null) {
                    validEdit = (Boolean) observableField.get();
                }
            }
            // E.g. after a showPlayIcon change only 0x4 is set: 0x4 & 0xa4 is non-zero, so this
            // branch and the setImage on imageThree run, while the 0xa1, 0xb0, 0xc0, 0x80 and 0xa0
            // branches are skipped.
            if ((curDirtyFlags & 0xa4L) != 0L) {
                if(profileViewModel != null) {
                    observableField = profileViewModel.showPlayIcon;
                }
                else {
                    observableField = null;
                }
                this.C(2, observableField);
                Boolean b = null;
                if (observableField != null) {
                    b = (Boolean) observableField.get();
                }
                play = ViewDataBinding.t(b);
                if (play) {
                    curDirtyFlags |= 512L;
                } else {
                    curDirtyFlags |= 256L;
                }
                // play picks ic_profile_audio_play, otherwise ic_audio_pause, loaded against
                // imageThree's context; setImage applies it further down under the same 0xa4 mask.
                drawIVthree = DrawableLoader.getDrawable(this.imageThree.getContext(), play ? com.pelbezo.R.drawable.ic_profile_audio_play : com.pelbezo.R.drawable.ic_audio_pause);
            }
            if ((curDirtyFlags & 0xb0L) != 0L) {
                if(profileViewModel != null) {
                    observableField = profileViewModel.voiceActive;
                }
                else {
                    observableField = null;
                }
                this.C(4, observableField);
                Boolean b = null;
                if (observableField != null) {
                    b = (Boolean) observableField.get();
                }
                record = ViewDataBinding.t(b);
                if (record) {
                    curDirtyFlags |= 2048L;
                } else {
                    curDirtyFlags |= 1024L;
                }
                // voiceActive follows the same pattern: ic_voice_active when record is true,
                // ic_voice_deactive otherwise, applied to imageFour under mask 0xb0.
                drawIVfour = DrawableLoader.getDrawable(this.imageFour.getContext(), record ? com.pelbezo.R.drawable.ic_voice_active : com.pelbezo.R.drawable.ic_voice_deactive);
            }
        }
        // The delegate is created once and reused with only its target replaced; with a null
        // listener callback stays null, so the images and title lose their listeners while the
        // includes receive null directly.
        if (((curDirtyFlags & 0xc0L) != 0L) && (clickListener != null)) {
            if (this.clickDelegate == null) {
                this.clickDelegate = new VoiceClickListener();
            }
            this.clickDelegate.listener = clickListener;
            callback = this.clickDelegate;
        }
        if ((curDirtyFlags & 0xa1L) != 0L) {
            this.actionButton.setEnabled(validEdit);
        }
        if ((curDirtyFlags & 0xc0L) != 0L) {
            this.actionButton.setOnClickListener(clickListener);
            this.toolbar.setClickListener(clickListener);
            this.toolbar.setAlternateClickListener(clickListener);
            this.imageOne.setOnClickListener(callback);
            this.imageTwo.setOnClickListener(callback);
            this.imageThree.setOnClickListener(callback);
            this.imageFour.setOnClickListener(callback);
            this.titleText.setOnClickListener(callback);
        }
        // Only k() sets 0x80, so the header string is applied on the first pass and after each
        // k().
        if ((curDirtyFlags & 0x80L) != 0L) {
            this.toolbar.setText(this.e.getResources().getString(com.pelbezo.R.string.header_my_voice));
        }
        if ((curDirtyFlags & 0xa0L) != 0L) {
            this.toolbar.refresh();
        }
        if ((curDirtyFlags & 0xa4L) != 0L) {
            ChatUiBindings.setImage(this.imageThree, drawIVthree);
        }
        if ((curDirtyFlags & 0xb0L) != 0L) {
            ChatUiBindings.setImage(this.imageFour, drawIVfour);
        }
        this.toolbar.e();
        this.actionButton.e();
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Also returns true when either include's h() does.
        if(this.toolbar.h()) {
            return true;
        }
        if(this.actionButton.h()) {
            return true;
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized(this) {
            // Assigning 0x80 replaces pending bits, and that one bit passes every mask in d(), so
            // the next pass rebuilds all views; k() is also passed on to both includes.
            this.dirtyFlags = 128L;
        }
        this.toolbar.k();
        this.actionButton.k();
        this.q();
    }

    @Override
    public final boolean n(int localFieldId, int otherField, Object object) {
        // Local field ids 0 to 4 map to bits 0x1, 0x2, 0x4, 0x8 and 0x10, each set only when the
        // property id is 0; any other field id returns false.
        switch(localFieldId) {
            case 0: {
                boolean changed = false;
                if (otherField == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                return this.onCompilationButtonChanged(otherField);
            }
            case 2: {
                return this.onVoiceCountChanged(otherField);
            }
            case 3: {
                return this.onTopBarChanged(otherField);
            }
            case 4: {
                return this.onMicStateChanged(otherField);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner also goes to both includes.
        super.u(lifecycleOwner);
        this.toolbar.u(lifecycleOwner);
        this.actionButton.u(lifecycleOwner);
    }

    @Override
    public final boolean w(int variableId, Object boundValue) {
        boolean ret = true;
        // The view model, variable 83, sets 0x20, which each view-model mask (0xa1, 0xa4, 0xb0)
        // includes, so all three observables are re-read and re-registered.
        if(83 == variableId) {
            this.viewModel = (ProfileVM)boundValue;
            synchronized(this) {
                this.dirtyFlags |= 0x20L;
            }
            this.c(83);
            this.q();
        }
        else if(13 != variableId) {
            ret = false;
        }
        else {
            this.setClickListener(((OnClickListener)boundValue));
        }
        return ret;
    }

    // Forwards clicks to the bound listener.
    public static final class VoiceClickListener implements OnClickListener {
        public OnClickListener listener;

        @Override
        public final void onClick(View v) {
            // d() attaches this delegate only after giving it a non-null listener.
            this.listener.onClick(v);
        }
    }
}
