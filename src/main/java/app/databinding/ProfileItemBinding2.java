/*
 * Binds a MyBasics value and a click listener to a row with a title text and a value text inside a
 * root layout. From the basics, d derives the title text and what the value text shows: the value
 * itself, or the "add" string when the value is null. It also derives whether the value text and
 * the whole row are visible, which depends on the profile-view flag as well. The listener is
 * wrapped in a reused ClickForwarder and placed on the value text. Setters and w set dirty bits
 * under the lock, and d consumes them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.R;
import com.pelbezo.core.model.MyBasics;


public final class ProfileItemBinding2 extends BasicsBinding {
    /**
     * Created on the first d pass that has a non-null listener, then reused.
     */
    public ProfileItemBinding2.ClickForwarder clickForwarder;
    // Dirty bits: 1 = basics, 2 = click listener, 4 = full rebind.
    public long dirtyFlags = -1L;
    /**
     * Declared in this class rather than the base, and taken from slot 0 of the view array.
     */
    public final ConstraintLayout rootLayout;

    public ProfileItemBinding2(DataBindingComponent bindingComponent, View view) {
        // Three slots and no id map. Slot 0 is the root layout, 1 the title text and 2 the value
        // text.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private ProfileItemBinding2(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (MaterialTextView) views[1], (AppCompatTextView) views[2]);
        titleText.setTag(null);
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        valueText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit so the first d pass fills every view.
        k();
    }

    public final void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            // Bit 2 is matched by mask 6 in d, which sets the value text's click listener again.
            dirtyFlags |= 2L;
        }
        c(13);
        q();
    }

    @Override
    public final void d() {
        long dirty;
        synchronized (this) {
            // Read and cleared together under the lock, so a bit set during the pass is kept for
            // the next pass.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        MyBasics basics = this.mBasics;
        View.OnClickListener listener = this.clickListener;
        boolean valueShown = true;
        String addText = null;
        // Mask 5 is basics (1) plus full rebind (4).
        long basicsDirty = dirty & 5L;
        String displayText;
        String value;
        int valueMissing;
        boolean isProfileView;
        if (basicsDirty != 0L) {
            Boolean profileView;
            if (basics != null) {
                displayText = basics.getDisplayText();
                value = basics.getValue();
                profileView = basics.isProfileView();
            } else {
                displayText = null;
                value = null;
                profileView = null;
            }
            // valueMissing is 1 only for a null value. An empty string counts as present here and
            // is handled later through valueNotEmpty.
            if (value == null) {
                valueMissing = 1;
            } else {
                valueMissing = 0;
            }
            isProfileView = ViewDataBinding.safeUnbox(profileView);
            if (basicsDirty != 0L) {
                long valueFlags;
                long textFlags;
                if (valueMissing != 0) {
                    // Bit 0x10 is set exactly when the value is null. It is the bit tested before
                    // hideRoot is read.
                    valueFlags = dirty | 0x10L;
                    textFlags = 1024L;
                } else {
                    valueFlags = dirty | 8L;
                    textFlags = 512L;
                }
                dirty = valueFlags | textFlags;
            }
            // Bit 0x800 marks the non-profile case and gates the emptiness check below.
            if ((dirty & 5L) != 0L) {
                if (isProfileView) {
                    dirty |= 0x1000L;
                } else {
                    dirty |= 0x800L;
                }
            }
        } else {
            displayText = null;
            value = null;
            isProfileView = false;
            valueMissing = 0;
        }
        ProfileItemBinding2.ClickForwarder forwarder;
        if ((dirty & 6L) != 0L && listener != null) {
            forwarder = clickForwarder;
            if (forwarder == null) {
                forwarder = new ProfileItemBinding2.ClickForwarder();
                clickForwarder = forwarder;
            }
            forwarder.delegate = listener;
        } else {
            forwarder = null;
        }
        boolean hideRoot;
        if ((0x10L & dirty) != 0L) {
            // Reads the profile-view flag from basics again. For a null value, hideRoot therefore
            // matches isProfileView.
            hideRoot = ViewDataBinding.safeUnbox(basics != null ? basics.isProfileView() : null);
        } else {
            hideRoot = false;
        }
        long basicsChanged = dirty & 5L;
        String shownValue;
        if (basicsChanged != 0L) {
            if (valueMissing == 0) {
                shownValue = value;
            } else {
                // A null value shows the R.string.add resource in its place.
                addText = valueText.getResources().getString(R.string.add);
                shownValue = addText;
            }
        } else {
            shownValue = addText;
        }
        // True when bit 0x800 is set (not a profile view) and the value is not an empty string. A
        // null value also gives true.
        boolean valueNotEmpty = (0x800L & dirty) != 0L ? !(value != null ? value.isEmpty() : false) : false;
        int rootVisibility;
        int valueVisibility;
        if (basicsChanged != 0L) {
            // A present value never hides the row.
            if (valueMissing == 0) {
                hideRoot = false;
            }
            // In profile view the value text stays shown. Otherwise it follows valueNotEmpty.
            if (!isProfileView) {
                valueShown = valueNotEmpty;
            }
            if (basicsChanged != 0L) {
                dirty |= hideRoot ? 64L : 32L;
            }
            if ((dirty & 5L) != 0L) {
                dirty |= valueShown ? 256L : 128L;
            }
            // Examples. A null value in profile view hides the row (8) but keeps the value text
            // visible. A null value outside profile view shows both, with the text "add". An empty
            // value outside profile view keeps the row and hides only the value text. An empty
            // value in profile view shows an empty value text.
            rootVisibility = hideRoot ? 8 : 0;
            valueVisibility = valueShown ? 0 : 8;
        } else {
            rootVisibility = 0;
            valueVisibility = 0;
        }
        // Every basics-derived result is written in one branch, so text and visibility never get
        // out of step.
        if ((5L & dirty) != 0L) {
            TextBindingAdapter.setText(titleText, displayText);
            rootLayout.setVisibility(rootVisibility);
            TextBindingAdapter.setText(valueText, shownValue);
            valueText.setVisibility(valueVisibility);
        }
        if ((dirty & 6L) != 0L) {
            // Mask 6 is listener (2) plus full rebind (4). A null listener leaves forwarder null,
            // which clears the value text's listener.
            valueText.setOnClickListener(forwarder);
        }
    }

    @Override
    public final boolean h() {
        // True while any bit is pending, including the initial -1.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void k() {
        // Overwrites the mask with 4, the bit that both masks tested in d include.
        synchronized (this) {
            dirtyFlags = 4L;
        }
        q();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean w(int variableId, Object value) {
        // Id 45 stores the value directly into mBasics, marks bit 1, calls c with 45 and then q.
        // Id 13 goes through setClickListener. Any other id returns false.
        if (45 == variableId) {
            mBasics = (MyBasics) value;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            c(45);
            q();
        } else {
            if (13 != variableId) {
                return false;
            }
            setClickListener((View.OnClickListener) value);
        }
        return true;
    }

    // Forwards clicks to the currently bound listener.
    public static final class ClickForwarder implements View.OnClickListener {
        /**
         * Set in d before the forwarder is installed. onClick calls it without a null check.
         */
        public View.OnClickListener delegate;

        @Override
        public final void onClick(View view) {
            delegate.onClick(view);
        }
    }
}
