/*
 * Binds a scrolling profile-completion screen with a progress indicator, an image view, a
 * ScrollView root and four included completion cards used as tabs. One click listener, variable
 * 13, goes to all four tabs directly and to the back button through a reusable
 * DelegatingClickListener. A full refresh fills each tab's title and icon from resources. Dirty
 * bits 0x1 to 0x8 come from n, 0x10 from the listener and 0x20 from k. h, k, u and d each also
 * reach into every tab, so the tabs follow this binding through every stage.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pelbezo.R;

public final class ProfileCompletionBinding extends ProgressScrollBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(14);
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;
    public DelegatingClickListener clickListener2;

    static {
        String[] layouts = {"inc_profile_complation_card", "inc_profile_complation_card", "inc_profile_complation_card",
                "inc_profile_complation_card"};
        // setIncludes pairs slot 1 with four copies of the card layout, placed in slots 3 to 6.
        INCLUDES.setIncludes(1, layouts, new int[]{3, 4, 5, 6}, new int[]{R.layout.inc_profile_complation_card,
                        R.layout.inc_profile_complation_card,
                        R.layout.inc_profile_complation_card,
                        R.layout.inc_profile_complation_card});
        // Plain views occupy slots 7 to 13; the constructor reads only slot 8 as the progress
        // indicator and slot 9 as the progress text.
        VIEW_IDS.put(R.id.cl_profile_completion_percentage, 7);
        VIEW_IDS.put(R.id.profile_progress, 8);
        VIEW_IDS.put(R.id.tv_progress_text, 9);
        VIEW_IDS.put(R.id.tv_progress_text_precent_symbol, 10);
        VIEW_IDS.put(R.id.textView3, 11);
        VIEW_IDS.put(R.id.tv_profile_complation_header, 12);
        VIEW_IDS.put(R.id.tv_profile_complation_subtitle, 13);
    }

    public ProfileCompletionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, VIEW_IDS));
    }

    private ProfileCompletionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cards are passed in slot order 5, 6, 4, 3, followed by the image view from slot 2, the
        // indicator from 8, the ScrollView root from 0 and the text from 9.
        super(bindingComponent, root,
                (CompletionItemBinding) bindings[5],
                (CompletionItemBinding) bindings[6],
                (CompletionItemBinding) bindings[4],
                (CompletionItemBinding) bindings[3],
                (AppCompatImageView) bindings[2],
                (CircularProgressIndicator) bindings[8],
                (ScrollView) bindings[0],
                (TextView) bindings[9]);

        // Starts with every bit set; the k call below narrows this to the single refresh bit 0x20.
        this.dirtyFlags = -1;
        // Each included card that mapped to a non-null tab gets this binding stored in its k_4
        // field.
        if (this.tabOne != null) {
            this.tabOne.k_4 = this;
        }
        if (this.tabTwo != null) {
            this.tabTwo.k_4 = this;
        }
        if (this.tabThree != null) {
            this.tabThree.k_4 = this;
        }
        if (this.tabFour != null) {
            this.tabFour.k_4 = this;
        }
        this.backButton.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        k();
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 0x20L;
        }
        // k is repeated on all four tabs before this binding's own rebind is requested.
        this.tabFour.k();
        this.tabThree.k();
        this.tabOne.k();
        this.tabTwo.k();
        requestRebind();
    }

    @Override
    public final void u(LifecycleOwner lifecycleOwner) {
        super.u(lifecycleOwner);
        this.tabFour.u(lifecycleOwner);
        this.tabThree.u(lifecycleOwner);
        this.tabOne.u(lifecycleOwner);
        this.tabTwo.u(lifecycleOwner);
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if its own flags are non-zero or if h returns true on any tab, checked in
        // the order four, three, one, two.
        if (this.tabFour.h()) {
            return true;
        }
        if (this.tabThree.h()) {
            return true;
        }
        if (this.tabOne.h()) {
            return true;
        }
        if (this.tabTwo.h()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        // Only variable 13, the click listener, is accepted; it sets bit 0x10, and any other id
        // returns false without changing state.
        if (13 == variableId) {
            clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(13);
            requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        // Local field ids 0 to 3 map to bits 0x1, 0x2, 0x4 and 0x8, and only for field id 0; any
        // other combination returns false.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                return onFieldOneChange(fieldId);
            case 2:
                return onFieldTwoChange(fieldId);
            case 3:
                return onFieldThreeChange(fieldId);
        }
        return false;
    }

    public final boolean onFieldOneChange(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFieldTwoChange(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFieldThreeChange(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void d() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener localClickListener = this.clickListener;
        // Mask 0x30 fires on a listener change or a full refresh; after w(13, l) the flags hold
        // 0x10, and 0x30 & 0x10 = 0x10, so the listener is pushed out again.
        long listenerFlags = 0x30L & dirtyFlags;
        DelegatingClickListener localClickListenerDelegator2;
        if (listenerFlags != 0 && localClickListener != null) {
            // The delegator is created once and kept in clickListener2, so later listener changes
            // only swap its delegate and the back button keeps the same wrapper instance.
            localClickListenerDelegator2 = this.clickListener2;
            if (localClickListenerDelegator2 == null) {
                localClickListenerDelegator2 = new DelegatingClickListener();
                this.clickListener2 = localClickListenerDelegator2;
            }
            localClickListenerDelegator2.delegate = localClickListener;
        } else {
            // With no listener the delegator is left off, and the back button and all tabs are
            // given null.
            localClickListenerDelegator2 = null;
        }
        if (listenerFlags != 0) {
            this.tabOne.setListener(localClickListener);
            this.tabTwo.setListener(localClickListener);
            this.tabThree.setListener(localClickListener);
            this.tabFour.setListener(localClickListener);
            this.backButton.setOnClickListener(localClickListenerDelegator2);
        }
        // Bit 0x20 is raised only by k, so titles and icons are loaded from resources on the
        // initial refresh or an explicit k, not on listener changes.
        if ((dirtyFlags & 0x20L) != 0) {
            // Each subtitle string is looked up, but the card binds its subtitle on its own
            this.tabOne.setTitle(e.getResources().getString(R.string.tv_basic_info_header));
            this.tabOne.setIcon(DrawableLoader.getDrawable(e.getContext(), R.drawable.ic_basic_info_logo));
            e.getResources().getString(R.string.tv_basic_info_subtitle);
            this.tabOne.bindSubtitle();
            this.tabTwo.setTitle(e.getResources().getString(R.string.tv_interest_header));
            this.tabTwo.setIcon(DrawableLoader.getDrawable(e.getContext(), R.drawable.ic_interest_logo));
            e.getResources().getString(R.string.tv_interest_subtitle);
            this.tabTwo.bindSubtitle();
            this.tabThree.setTitle(e.getResources().getString(R.string.tv_photos_and_video_header));
            this.tabThree.setIcon(DrawableLoader.getDrawable(e.getContext(), R.drawable.ic_photo_video_logo));
            e.getResources().getString(R.string.tv_photos_and_video_subtitle);
            this.tabThree.bindSubtitle();
            this.tabFour.setTitle(e.getResources().getString(R.string.tv_varification_header));
            this.tabFour.setIcon(DrawableLoader.getDrawable(e.getContext(), R.drawable.ic_verifaction_logo));
            e.getResources().getString(R.string.tv_varification_subtitle);
            this.tabFour.bindSubtitle();
        }
        // executePendingBindings is called on every tab on every pass, even when no bit of this
        // binding was set.
        this.tabFour.executePendingBindings();
        this.tabThree.executePendingBindings();
        this.tabOne.executePendingBindings();
        this.tabTwo.executePendingBindings();
    }

    /**
     * Forwards each click to delegate, which d sets before the wrapper is attached; it is attached
     * only while a listener is non-null.
     */
    public static final class DelegatingClickListener implements View.OnClickListener {
        public View.OnClickListener delegate;

        @Override
        public final void onClick(View view) {
            this.delegate.onClick(view);
        }
    }
}
