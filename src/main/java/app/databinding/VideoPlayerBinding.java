/*
 * Binds a video card holding a player view and two image views, a mute button and a play button,
 * and shows or hides those buttons from the muted and playing values. setMuted and setPlaying each
 * store their value, set bit 0x1 or 0x2, notify property 4 or 57 and request a rebind.
 * invalidateAll sets 0x8. executeBindings computes both visibilities from a snapshot of the flags
 * and applies each one only when its own bit or the full-rebind bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.card.MaterialCardView;

public final class VideoPlayerBinding extends VideoCardBinding {
    public static final SparseIntArray viewidmap;

    static {
        viewidmap = new SparseIntArray();
        viewidmap.put(com.pelbezo.R.id.fl_view_player, 3);
        viewidmap.put(com.pelbezo.R.id.verify_video_player, 4);
    }

    public long dirtyFlags;

    public VideoPlayerBinding(final DataBindingComponent bindingComponent, final View view) {
        // Slot count 5 covers indexes 0–4. viewidmap lists only slots 3 and 4, while slots 0–2 are
        // read as well.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewidmap));
    }

    private VideoPlayerBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (MaterialCardView) array[0], (AppCompatImageView) array[2], (AppCompatImageView) array[1], (PlayerView) array[4]);
        this.dirtyFlags = -1L;
        final ConstraintLayout constraintLayout = (ConstraintLayout) array[3];
        this.cardView.setTag(null);
        this.muteButton.setTag(null);
        this.playButton.setTag(null);
        view.setTag(com.pelbezo.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setMuted(final Boolean muted) {
        // Stored before the bit is set, so the rebind reads the new value. Property id 4 is the
        // same id that setVariable routes here.
        this.muted = muted;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public final void setPlaying(final Boolean playing) {
        // Same order as setMuted, with bit 0x2 and property id 57.
        this.playing = playing;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(57);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, then work on the local copy. Bits ORed into that
            // copy below are not written back to the field.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Boolean muted = this.muted;
        final Boolean playing = this.playing;
        int visibility = View.VISIBLE;
        int visibility2 = View.VISIBLE;
        computeVisibility: {
            // Mask 0x9 means muted changed (0x1) or a full rebind (0x8). safeUnbox turns null into
            // false, so true gives VISIBLE and false or null gives GONE.
            if ((dirtyFlags & 0x9L) != 0x0L) {
                final boolean t = ViewDataBinding.safeUnbox(muted);
                if ((dirtyFlags & 0x9L) != 0x0L) {
                    if (t) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if (t) {
                    visibility = View.VISIBLE;
                }
                else {
                    visibility = View.GONE;
                }
            }
            // Mask 0xa means playing changed or a full rebind. When playing is true, the break
            // skips the GONE assignment and leaves VISIBLE; false or null gives GONE.
            if ((dirtyFlags & 0xaL) != 0x0L) {
                final boolean t2 = ViewDataBinding.safeUnbox(playing);
                if ((dirtyFlags & 0xaL) != 0x0L) {
                    if (t2) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if (t2) {
                    break computeVisibility;
                }
            }
            // Also reached when neither 0x2 nor 0x8 is set, but in that case the step below that
            // applies visibility2 is skipped by the same mask.
            visibility2 = View.GONE;
        }
        // Example: setMuted(null) sets only 0x1. safeUnbox gives false, so the mute button turns
        // GONE. Since 0x1 & 0xa is zero, the play button is left as it was.
        if ((dirtyFlags & 0x9L) != 0x0L) {
            this.muteButton.setVisibility(visibility);
        }
        if ((dirtyFlags & 0xaL) != 0x0L) {
            this.playButton.setVisibility(visibility2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending 0x1 or 0x2 with 0x8. Because 0x8 falls inside both masks, the
            // next pass sets both buttons.
            this.dirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean n(final int n, final int n2, final Object o) {
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Ids 4 and 57 go through the public setters, so both paths set the same bits, and a
        // non-Boolean value for them throws ClassCastException. Id 14 is cast and returns true
        // with no other effect, and any other id returns false.
        if (4 == n) {
            this.setMuted((Boolean)o);
        }
        else if (57 == n) {
            this.setPlaying((Boolean)o);
        }
        else {
            if (14 != n) {
                return false;
            }
            View.OnClickListener clickListener = (View.OnClickListener) o;
        }
        return true;
    }
}
