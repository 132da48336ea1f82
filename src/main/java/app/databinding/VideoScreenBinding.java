/*
 * Concrete binding for a video screen. It shows either the player or a banner depending on a
 * view-model flag, switches a play or pause icon, sets two button labels, and sends clicks from
 * six views to one listener. Four ObservableFields read from ProfileVM each own a dirtyFlags bit,
 * which n() sets when that field reports a change. The view model and the click listener also have
 * their own bits. d() takes a snapshot of the flags, clears them, reads only the fields whose bit
 * (or the view-model or full-rebind bit) is set, and writes only the matching views. The methods
 * here touch dirtyFlags only under synchronized(this).
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.pelbezo.R;
import com.pelbezo.presentation.profile.vm.ProfileVM;
import app.util2.ChatUiBindings;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

public final class VideoScreenBinding extends ProfileScreenBinding {
    // The base's views under the names this binding reads.
    private final com.google.android.exoplayer2.ui.PlayerView exoVideo;
    private final com.google.android.material.imageview.ShapeableImageView overlayImage;
    public VideoClickForwarder clickForwarder;
    /**
     * Bits are 0x1 secondaryActionText, 0x2 isVideoHidden, 0x4 isVideoPaused, 0x8
     * primaryActionText, 0x10 view model, 0x20 click listener and 0x40 full rebind from k().
     */
    public long dirtyFlags = -1L;
    /**
     * Slot numbers 8 to 12 for the views located by id, out of the 13 requested in the public
     * constructor.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.top_app_bar, 8);
        viewIndexes.put(R.id.video_root, 9);
        viewIndexes.put(R.id.exo_video, 10);
        viewIndexes.put(R.id.ivVideoRetry, 11);
        viewIndexes.put(R.id.video_container, 12);
    }

    public VideoScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 13, null, viewIndexes));
    }

    private VideoScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[7], (MaterialButton) bindings[6], (MaterialCardView) bindings[10], (PlayerView) bindings[2], (AppCompatImageView) bindings[1], (ShapeableImageView) bindings[4], (ShapeableImageView) bindings[5], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[11], (MaterialToolbar) bindings[8], (FrameLayout) bindings[12], (ConstraintLayout) bindings[9]);
        this.exoVideo = playerView;
        this.overlayImage = avatarImage;
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.exoVideo.setTag(null);
        this.headerImage.setTag(null);
        this.overlayImage.setTag(null);
        this.bannerImage.setTag(null);
        this.closeImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        k();
    }

    public final void setClickListener(View.OnClickListener view) {
        // Stores into the inherited mClickListener, which d() reads. Bit 0x20 makes the next d()
        // rewire all six click targets.
        this.mClickListener = view;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        c(13);
        q();
    }

    @Override
    public final void d() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProfileVM viewModel = this.mViewModel;
        View.OnClickListener clickListener = this.mClickListener;
        String firstButtonText = null;
        String secondButtonText = null;
        int bannerVisibility = 0;
        int videoVisibility = 0;
        Drawable imageDrawable = null;
        // 0x5F covers every bit except the click listener's 0x20, so a listener-only change skips
        // all view-model reads.
        if ((dirtyFlags & 0x5FL) != 0) {
            // 0x51 is the secondary-text, view-model or full-rebind bit; the sibling masks 0x52,
            // 0x54 and 0x58 swap in each other field's bit. A null view model yields a null field,
            // so the text stays null.
            if ((dirtyFlags & 0x51L) != 0) {
                ObservableField secondaryText = viewModel != null ? viewModel.secondaryActionText : null;
                // Indexes 0 to 3 passed to C in this method match the cases in n() that set bits
                // 0x1, 0x2, 0x4 and 0x8 respectively.
                C(0, secondaryText);
                if (secondaryText != null) {
                    secondButtonText = (String) secondaryText.get();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                ObservableField videoHidden = viewModel != null ? viewModel.isVideoHidden : null;
                C(1, videoHidden);
                Boolean isErrorValue = videoHidden != null ? (Boolean) videoHidden.get() : null;
                boolean isError = ViewDataBinding.t(isErrorValue);
                if ((dirtyFlags & 0x52L) != 0) {
                    if (isError) {
                        dirtyFlags |= 256L;
                        dirtyFlags |= 4096L;
                    } else {
                        dirtyFlags |= 128L;
                        dirtyFlags |= 2048L;
                    }
                }
                // When the video is hidden, the banner shows and the player and close image are
                // gone; otherwise the reverse. For example, isVideoHidden changing to true makes
                // n() set 0x2, so this block runs with exoVideo GONE and bannerImage VISIBLE.
                bannerVisibility = isError ? View.VISIBLE : View.GONE;
                videoVisibility = isError ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x54L) != 0) {
                ObservableField isLoading = viewModel != null ? viewModel.isVideoPaused : null;
                C(2, isLoading);
                Boolean selected = isLoading != null ? (Boolean) isLoading.get() : null;
                boolean isSelected = ViewDataBinding.t(selected);
                if ((dirtyFlags & 0x54L) != 0) {
                    dirtyFlags |= isSelected ? 1024L : 512L;
                }
                // A true isVideoPaused selects the play drawable and anything else the pause
                // drawable, loaded with closeImage's context.
                imageDrawable = DrawableLoader.load(this.closeImage.getContext(), isSelected ?
                        R.drawable.ic_video_play : R.drawable.ic_video_pause);
            }
            if ((dirtyFlags & 0x58L) != 0) {
                ObservableField primaryText = viewModel != null ? viewModel.primaryActionText : null;
                C(3, primaryText);
                if (primaryText != null) {
                    firstButtonText = (String) primaryText.get();
                }
            }
        }
        VideoClickForwarder cf = null;
        // The forwarder is created once and kept, and later rebinds only replace its delegate.
        // With a null listener, cf stays null and the six views lose their click listeners below.
        if ((dirtyFlags & 0x60L) != 0 && clickListener != null) {
            if (this.clickForwarder != null) {
                cf = this.clickForwarder;
            } else {
                cf = new VideoClickForwarder();
                this.clickForwarder = cf;
            }
            cf.delegate = clickListener;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.firstButton.setOnClickListener(cf);
            this.secondButton.setOnClickListener(cf);
            this.headerImage.setOnClickListener(cf);
            this.overlayImage.setOnClickListener(cf);
            this.bannerImage.setOnClickListener(cf);
            this.closeImage.setOnClickListener(cf);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            TextBindingAdapter.setText(this.firstButton, firstButtonText);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextBindingAdapter.setText(this.secondButton, secondButtonText);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // closeImage follows the player's visibility, not the banner's.
            this.exoVideo.setVisibility(videoVisibility);
            this.bannerImage.setVisibility(bannerVisibility);
            this.closeImage.setVisibility(videoVisibility);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            ChatUiBindings.setImage(this.closeImage, imageDrawable);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            // Bit 0x40 is in every mask in d(), so the next pass refreshes all views and re-reads
            // all four fields.
            this.dirtyFlags = 0x40L;
        }
        q();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object root) {
        // localFieldId is the index given to C in d(). Only fieldId 0 marks a bit; any other
        // fieldId returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                return onErrorChanged(fieldId);
            case 2:
                return onSelectedChanged(fieldId);
            case 3:
                return onSubtitleChanged(fieldId);
            default:
                return false;
        }
    }

    /**
     * Local field 1, isVideoHidden: fieldId 0 sets bit 0x2 and returns true.
     */
    public final boolean onErrorChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2, isVideoPaused: fieldId 0 sets bit 0x4 and returns true.
     */
    public final boolean onSelectedChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 3, primaryActionText: fieldId 0 sets bit 0x8 and returns true.
     */
    public final boolean onSubtitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        // Id 83 is the view model and id 13 the click listener; unknown ids return false. A new
        // view model sets 0x10, which all four field masks in d() include, so every field is read
        // again.
        if (83 == variableId) {
            this.mViewModel = (ProfileVM) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            c(83);
            q();
            return true;
        }
        if (13 == variableId) {
            setClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    public static final class VideoClickForwarder implements View.OnClickListener {
        public View.OnClickListener delegate;

        @Override
        public final void onClick(View view) {
            // delegate is always set before d() attaches the forwarder, so it is non-null whenever
            // a view calls it.
            this.delegate.onClick(view);
        }
    }
}
