/*
 * Binds a card holding a video player view with sound and play icons, but sets no view from data.
 * The private constructor hands slots 3, 2 and 1 to the base as the play icon, the sound icon and
 * the PlayerView, and clears the tag on the CardView in slot 0. The only accepted variable id is
 * 79. dirtyFlags only goes from -1 to 0x2 in k() and back to 0 in d(), and h() reports whether
 * that clear has happened yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.google.android.exoplayer2.ui.PlayerView;
import androidx.databinding.DataBindingComponent;

public final class VideoCardBinding2 extends VideoPlayerBinding2 {

    /**
     * Maps the player, sound and play ids to slots 1 to 3; slot 0 is the CardView root.
     */
    public static final SparseIntArray viewIdsMap;

    public long dirtyFlags = -1L;

    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(com.pelbezo.R.id.profileVideoPlayer, 1);
        viewIdsMap.put(com.pelbezo.R.id.ivSound, 2);
        viewIdsMap.put(com.pelbezo.R.id.ivPlay, 3);
    }

    public VideoCardBinding2(DataBindingComponent bindingComponent, View root) {
        // The slot count 4 covers slots 0 to 3.
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 4, null, viewIdsMap));
    }

    private VideoCardBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[2]
                , (PlayerView) bindings[1]
               );
        ((CardView) bindings[0]).setTag(null);

        root.setTag(com.pelbezo.R.id.dataBinding, this);
        k();
    }

    @Override
    public final void d() {
        synchronized (this) {
                dirtyFlags = 0L;
        }
    }
    @Override
    public final boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        q();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        // Returns true for id 79 and false otherwise; a value that is neither null nor a String
        // makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (79 == variableId) {
            // the video path is accepted but not bound in this layout
            String videoPath = (String) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
