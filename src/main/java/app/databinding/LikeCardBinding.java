/*
 * Binds a like card whose thirteen child views are handed to AnimatedCardBinding and kept there.
 * It declares no bindable values, so w accepts every variable id without storing it, and d only
 * clears the dirty flags. The constructor passes 15 and sViewsWithIds to mapBindings, tags the
 * root view with this binding and calls k, which sets bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

public final class LikeCardBinding extends AnimatedCardBinding {
    public long mDirtyFlags = -1;

    public LikeCardBinding(@NonNull DataBindingComponent component, @NonNull View root) {

        // sViewsWithIds is static and filled in the class's static initializer, which runs before
        // any constructor, so it is ready here even though it is declared further down.
        this(component, root, mapBindings(component, root, 15, null, sViewsWithIds));
    }

    private LikeCardBinding(DataBindingComponent component, View root, Object[] bindings) {


        // Each index comes from sViewsWithIds: iv_image maps to 2 and arrives as the fifth
        // argument, and tv_name maps to 8 and arrives last. Slot 0 has no entry in the table and
        // is the card.
        super(component, root,

                (MaterialCardView) bindings[0],
                (TextView) bindings[4],
                (ImageView) bindings[12],
                (ImageView) bindings[13],
                (ImageView) bindings[2],
                (ImageView) bindings[14],
                (LottieAnimationView) bindings[3],
                (FrameLayout) bindings[6],
                (View) bindings[7],
                (RelativeLayout) bindings[1],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[8]);

        this.cardView.setTag(null);

        root.setTag(com.pelbezo.R.id.dataBinding, this);


        k();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelbezo.R.id.rl_view, 1);
        sViewsWithIds.put(com.pelbezo.R.id.iv_image, 2);
        sViewsWithIds.put(com.pelbezo.R.id.like_animation, 3);
        sViewsWithIds.put(com.pelbezo.R.id.is_account_new, 4);
        sViewsWithIds.put(com.pelbezo.R.id.ll_name, 5);
        sViewsWithIds.put(com.pelbezo.R.id.online_status, 6);
        sViewsWithIds.put(com.pelbezo.R.id.online_status_value, 7);
        sViewsWithIds.put(com.pelbezo.R.id.tv_name, 8);
        sViewsWithIds.put(com.pelbezo.R.id.tv_desc, 9);
        sViewsWithIds.put(com.pelbezo.R.id.tv_last_seen, 10);
        sViewsWithIds.put(com.pelbezo.R.id.ll_actions, 11);
        sViewsWithIds.put(com.pelbezo.R.id.iv_dislike, 12);
        sViewsWithIds.put(com.pelbezo.R.id.iv_game, 13);
        sViewsWithIds.put(com.pelbezo.R.id.iv_like, 14);
    }

    @Override
    public final boolean n(int localFieldId, int variableId, Object boundValue) {

        return false;

    }

    /**
     * Returning true for every id tells the caller that the variable was handled, even though
     * nothing is kept.
     */
    @Override
    public final boolean w(int variableId, Object boundValue) {

        {


            return true;
        }
    }

    @Override
    public final void d() {

        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void k() {

        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        q();
    }

}
