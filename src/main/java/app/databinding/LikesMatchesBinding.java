/*
 * Binds the dashboard likes-and-matches screen to a DashboardVM and a click listener. Setters and
 * field-change callbacks only OR bits into dirtyFlags and call q; d later snapshots those bits and
 * updates just the views each bit covers, so header visibility and toolbar colour follow the
 * model's isEmpty field, the subtitle text follows likeState, and six views share one
 * ClickForwarder. The constructor ends with k, which marks bit 16 so the first pass through d
 * touches every bound view. Variables arrive through w by id: 83 for the view model, 13 for the
 * listener.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.pelbezo.presentation.dashboard.vm.DashboardVM;
import app.util2.ScreenStateType;

public final class LikesMatchesBinding extends DashboardBinding2 {
    /**
     * Maps thirteen layout ids to slots 12 to 24; slots 0 to 11 are read by the constructor too
     * but have no entry here.
     */
    public static final SparseIntArray viewIdIndices;

    /**
     * Created on the first pass through d that has a non-null listener and reused afterwards;
     * later passes replace only its listener field.
     */
    public LikesMatchesBinding.ClickForwarder clickForwarder;

    /**
     * Begins at -1 so every bit reads as set until the constructor's call to k replaces it with
     * 16.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(com.pelbezo.R.id.cl_top_bar_gradiant, 12);
        viewIdIndices.put(com.pelbezo.R.id.toggle_button_group, 13);
        viewIdIndices.put(com.pelbezo.R.id.toggle_likes, 14);
        viewIdIndices.put(com.pelbezo.R.id.toggle_matches, 15);
        viewIdIndices.put(com.pelbezo.R.id.toggle_game_activity, 16);
        viewIdIndices.put(com.pelbezo.R.id.swipe_refresh, 17);
        viewIdIndices.put(com.pelbezo.R.id.rcv_likes, 18);
        viewIdIndices.put(com.pelbezo.R.id.rcv_matches, 19);
        viewIdIndices.put(com.pelbezo.R.id.rcv_game_activity, 20);
        viewIdIndices.put(com.pelbezo.R.id.cl_no_data_found, 21);
        viewIdIndices.put(com.pelbezo.R.id.iv_app_icon, 22);
        viewIdIndices.put(com.pelbezo.R.id.cl_no_game_challenge_found, 23);
        viewIdIndices.put(com.pelbezo.R.id.iv_game_challenge, 24);
    }

    public LikesMatchesBinding(DataBindingComponent bindingComponent, View root) {
        // 25 is the highest slot index, 24, plus one.
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 25, null, viewIdIndices));
    }

    private LikesMatchesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views at slots 12, 22 and 24 are not handed to the superclass; they are cast into
        // locals only.
        super(bindingComponent, root, (com.google.android.material.button.MaterialButton) bindings[6], (com.google.android.material.button.MaterialButton) bindings[8], (android.widget.LinearLayout) bindings[7], (com.google.android.material.button.MaterialButton) bindings[10], (com.google.android.material.button.MaterialButton) bindings[11], (androidx.constraintlayout.widget.ConstraintLayout) bindings[21], (android.widget.LinearLayout) bindings[23], (android.widget.ImageView) bindings[3], (com.google.android.material.imageview.ShapeableImageView) bindings[2], (com.google.android.material.appbar.MaterialToolbar) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[20], (androidx.recyclerview.widget.RecyclerView) bindings[18], (androidx.recyclerview.widget.RecyclerView) bindings[19], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[17], (com.google.android.material.button.MaterialButtonToggleGroup) bindings[13], (com.google.android.material.button.MaterialButton) bindings[16], (com.google.android.material.button.MaterialButton) bindings[14], (com.google.android.material.button.MaterialButton) bindings[15], (android.widget.TextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[9], (android.widget.TextView) bindings[4]);
        ConstraintLayout clTopBarGradiant;
        clTopBarGradiant = (ConstraintLayout) bindings[12];
        AppCompatImageView ivAppIcon;
        ivAppIcon = (AppCompatImageView) bindings[22];
        AppCompatImageView ivGameChallenge;
        ivGameChallenge = (AppCompatImageView) bindings[24];
        this.firstToggleButton.setTag(null);
        this.secondToggleButton.setTag(null);
        this.headerLayout.setTag(null);
        this.thirdToggleButton.setTag(null);
        this.fourthToggleButton.setTag(null);
        this.avatarView.setTag(null);
        this.bannerImage.setTag(null);
        this.toolbar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        root.setTag(com.pelbezo.R.id.dataBinding, this);
        this.k();
    }

    /**
     * Handles local field 1 (likeState): field id 0 sets dirty bit 2 and reports the change, while
     * any other id is ignored and returns false.
     */
    public final boolean onChangeToggleFlag(int flags) {
        if (flags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Stores the listener, sets bit 8, then calls c with the same id 13 that w routes here, and q.
     * Example: with only bit 8 pending, d skips the view-model branch (23 & 8 is 0) and only
     * reattaches click listeners (24 & 8 is 8).
     */
    public final void setClickHandler(View.OnClickListener clickHandler) {
        this.clickListener = clickHandler;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        this.c(13);
        this.q();
    }

    // Dirty bits: 1 isEmpty, 2 likeState, 4 view model, 8 click listener, 16 full rebind.
    @Override
    public final void d() {
        long dirtyFlags;
        // Snapshotting and zeroing under the lock means bits set while this pass runs are kept for
        // the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Read once, so the whole pass works from the view model and listener seen at this point.
        DashboardVM viewModel = this.viewModel;
        View.OnClickListener clickListener = this.clickListener;
        int visibilityHeader = 0;
        ClickForwarder clickForwarderInstance_1 = null;
        int backgroundColorInt;
        ScreenStateType likeStateValue;
        // 23 is 16|4|2|1: only a full rebind, a new view model or a change in either observed
        // field needs the model read.
        if ((23L & dirtyFlags) != 0L) {
            // 21 is 16|4|1 and selects the isEmpty-driven updates; 22 is 16|4|2 and selects the
            // likeState text further down.
            if ((21L & dirtyFlags) != 0L) {
                ObservableField isEmpty = null;
                if (viewModel != null) {
                    isEmpty = viewModel.isEmpty;
                }

                // Local field id 0 is the one n turns into dirty bit 1; the call is made even when
                // the model or its field is null.
                this.C(0, isEmpty);
                boolean isEmptyValue = ViewDataBinding.safeUnbox(isEmpty != null ? (Boolean) isEmpty.get() : null);
                if ((21L & dirtyFlags) != 0L) {
                    if (isEmptyValue) {
                        dirtyFlags |= 64L;
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 32L;
                        dirtyFlags |= 128L;
                    }
                }

                // Example: isEmpty true picks the white colour resource and GONE for header,
                // avatar, title and footer; false picks colorPrimary and VISIBLE.
                int backgroundColorResId = isEmptyValue ? com.pelbezo.R.color.white : com.pelbezo.R.color.colorPrimary;
                backgroundColorInt = ViewDataBinding.g(backgroundColorResId, toolbar);
                visibilityHeader = isEmptyValue ? View.GONE : View.VISIBLE;
            } else {
                // Zero here only satisfies definite assignment; the colour is applied only under
                // mask 21, where it has been computed.
                backgroundColorInt = 0;
            }

            if ((dirtyFlags & 22L) != 0L) {
                ObservableField likeState = null;
                if (viewModel != null) {
                    likeState = viewModel.likeState;
                }
                // Local field id 1 is routed by n to onChangeToggleFlag, which sets bit 2.
                this.C(1, likeState);

                likeStateValue = null;
                if (likeState != null) {
                    likeStateValue = (ScreenStateType) likeState.get();
                }
            } else {
                // Null here only satisfies definite assignment; the subtitle is set only under
                // mask 22, where the value has been read.
                likeStateValue = null;
            }
        } else {
            likeStateValue = null;
            backgroundColorInt = 0;
        }

        // 24 is 16|8. A null listener leaves the forwarder variable null, so the block below
        // clears the click listeners of all six views instead of wiring them.
        if ((dirtyFlags & 24L) != 0L && clickListener != null) {
            if (clickForwarder == null) {
                clickForwarderInstance_1 = new ClickForwarder();
                clickForwarder = clickForwarderInstance_1;
            } else {
                clickForwarderInstance_1 = clickForwarder;
            }

            // Swapping the listener on the existing forwarder keeps the same object attached to
            // the views across passes.
            clickForwarderInstance_1.listener = clickListener;
        }

        if ((dirtyFlags & 24L) != 0L) {
            firstToggleButton.setOnClickListener(clickForwarderInstance_1);
            secondToggleButton.setOnClickListener(clickForwarderInstance_1);
            headerLayout.setOnClickListener(clickForwarderInstance_1);
            thirdToggleButton.setOnClickListener(clickForwarderInstance_1);
            fourthToggleButton.setOnClickListener(clickForwarderInstance_1);
            bannerImage.setOnClickListener(clickForwarderInstance_1);
        }
        if ((21L & dirtyFlags) != 0L) {
            headerLayout.setVisibility(visibilityHeader);
            avatarView.setVisibility(visibilityHeader);
            // A new ColorDrawable is built on each pass under mask 21.
            toolbar.setBackground(new ColorDrawable(backgroundColorInt));
            titleText.setVisibility(visibilityHeader);
            footerText.setVisibility(visibilityHeader);
        }

        if ((dirtyFlags & 22L) != 0L) {
            AppCompatTextView textView = subtitleText;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "textView");
            // Any value other than LIKE_STATE, including null when there is no view model or no
            // field, shows the no-matches text.
            if (likeStateValue == ScreenStateType.LIKE_STATE) {
                textView.setText(textView.getContext().getText(com.pelbezo.R.string.txt_no_likes_found));
            } else {
                textView.setText(textView.getContext().getText(com.pelbezo.R.string.txt_no_matches_found));
            }
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            // 16 is the full-rebind bit, so every mask in d matches on the next pass.
            this.dirtyFlags = 16L;
        }

        this.q();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        // Local field ids follow the C calls in d: 0 is isEmpty, which sets bit 1 only when field
        // id is 0, and 1 is likeState, handled by onChangeToggleFlag.
        switch(localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                return this.onChangeToggleFlag(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        DashboardVM dashboardViewModel;
        // Id 83 stores the view model and sets bit 4, which makes the next pass re-read both
        // observed fields; id 13 goes to setClickHandler; any other id returns false so the caller
        // knows it was not taken.
        if (83 == variableId) {
            dashboardViewModel = (DashboardVM) variable;
            this.viewModel = dashboardViewModel;
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            this.c(83);
            this.q();
        } else {
            if (13 != variableId) {
                return false;
            }

            this.setClickHandler((View.OnClickListener) variable);
        }

        return true;
    }

    /**
     * Sits between the views and the current listener so a new listener only needs the field
     * swapped; onClick calls listener directly, and d fills that field before attaching the
     * forwarder.
     */
    public static final class ClickForwarder implements View.OnClickListener {
        public View.OnClickListener listener;

        @Override
        public final void onClick(View view) {
            this.listener.onClick(view);
        }
    }
}
