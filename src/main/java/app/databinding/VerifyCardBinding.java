/*
 * Concrete binding for a verification card: it casts slots of the ViewDataBinding.m array into the
 * card, two icons, title, subtitle, badge label and an inner ConstraintLayout, clears their tags
 * and registers itself on the root. Eight setters each store a value in an inherited field, set
 * one bit in dirtyFlags under the lock, call c with the id w() uses for them and then q(). d()
 * snapshots and clears the flags and updates only views tied to the set bits; k() sets bit 2048,
 * which every branch of d() tests, so a refresh rewrites everything.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util2.ChatUiBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.DataBindingComponent;

public final class VerifyCardBinding extends ProfileFieldBinding {
    // The base's views under the names this binding reads.
    private final com.google.android.material.card.MaterialCardView card;
    private final androidx.appcompat.widget.AppCompatImageView rightIconView;
    private final androidx.appcompat.widget.AppCompatImageView iconView;
    private final android.widget.TextView subtitleView;
    private final androidx.appcompat.widget.AppCompatTextView badgeLabel;
    private final android.widget.TextView titleView;
    private final androidx.constraintlayout.widget.ConstraintLayout container;

    /**
     * Pairs the button_verify id with slot 8, which the constructor casts to MaterialTextView.
     */
    public static final SparseIntArray viewIdMap =
            new SparseIntArray();

    /**
     * Bits: 1 leftIcon, 2 title, 4 subtitle, 8 titleColor, 16 rightIcon, 32 listener, 64 badge,
     * 256 iconLeft, 2048 full refresh; 128, 512 and 1024 are never set here. Starts at -1 until
     * the constructor's k() sets 2048.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(com.pelbezo.R.id.button_verify, 8);
    }

    public VerifyCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.m(bindingComponent, view, 9, null, viewIdMap));
    }

    /**
     * Slot 6 is cast to MaterialCardView, 4 and 3 to AppCompatImageView, 2 and 7 to TextView, 5 to
     * AppCompatTextView, 1 and 0 to ConstraintLayout and 8 to MaterialTextView; the base takes
     * them in argument order, not slot order, and a wrong type throws ClassCastException.
     */
    private VerifyCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
                bindingComponent,
                view,
                (MaterialCardView) bindings[6],

                (AppCompatImageView) bindings[4],

                (AppCompatImageView) bindings[3],

                (TextView) bindings[2],

                (TextView) bindings[7],

                (AppCompatTextView) bindings[5],

                (ConstraintLayout) bindings[1]
        );
        // Copies of base fields, taken after super returns; container is the base's root field,
        // not the View passed in, which is named view here.
        this.card = fullFillUpRootCard;
        this.rightIconView = ivRight;
        this.iconView = ivLeft;
        this.subtitleView = subtitleText;
        this.badgeLabel = badgeTextView;
        this.titleView = tvTitle;
        this.container = root;

        // the verify button has no bound field, its type is still checked
        MaterialTextView buttonVerify = (MaterialTextView) bindings[8];

        card.setTag(null);
        rightIconView.setTag(null);
        iconView.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);

        subtitleView.setTag(null);
        badgeLabel.setTag(null);
        titleView.setTag(null);
        container.setTag(null);

        view.setTag(com.pelbezo.R.id.dataBinding, this);
        k();
    }


    @Override
    public final void d() {
        long dirty;

        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass sets its
            // bit again and is picked up by the next d().
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        Drawable leftIcon = this.leftIcon;
        String titleText = this.title;
        String subtitleText = this.subtitle;
        Integer titleColor = this.titleColor;
        Drawable rightIcon = this.rightIcon;
        View.OnClickListener listener = this.listener;
        Integer badgeRes = this.badgeText;
        Drawable icon = this.iconLeft;

        // bit 2048 is the full refresh requested by k()
        int badgeColor = 0;
        // titleColorTint stays 0 unless bit 8 or 2048 is set, but it is only used under that same
        // mask, so the 0 never reaches a view.
        int titleColorTint = (dirty & 0x808L) != 0L ? ViewDataBinding.s(titleColor) : 0;
        if ((dirty & 0x840L) != 0L) {
            // Same mask as the branch below, so badgeColor is always computed when it is applied;
            // the default 0 is otherwise unused.
            badgeColor = ViewDataBinding.s(badgeRes);
        }
        if ((dirty & 0x840L) != 0L) {
            // Example: after setBadgeRes alone, dirty is 64; 64 & 0x840 is nonzero, so the card
            // background and badge text color both take badgeColor, while every other mask gives 0
            // and its branch is skipped.
            card.setCardBackgroundColor(badgeColor);
            badgeLabel.setTextColor(badgeColor);
        }
        if ((dirty & 0x820L) != 0L) {
            // 0x820 is 2048|32: the same listener, possibly null, goes on both the card and the
            // inner container.
            card.setOnClickListener(listener);
            container.setOnClickListener(listener);
        }
        if ((dirty & 0x810L) != 0L) {
            // 0x810 is 2048|16, the bit setRightIcon sets.
            ChatUiBindings.setImage(rightIconView, rightIcon);
        }
        if ((dirty & 0x900L) != 0L) {
            // 0x900 is 2048|256, the bit setIcon sets for iconLeft; this is separate from
            // leftIcon, which uses bit 1.
            ChatUiBindings.setImage(iconView, icon);
        }
        if ((dirty & 0x804L) != 0L) {
            // this.subtitleText is the base's TextView, while the bare subtitleText is the local
            // String copied from the subtitle field, so dropping the qualifier would no longer
            // name the view.
            TextViewBindingAdapter.setText(this.subtitleText, subtitleText);
        }
        if ((dirty & 0x808L) != 0L) {
            this.subtitleText.setTextColor(titleColorTint);
        }
        if ((dirty & 0x802L) != 0L) {
            // 0x802 is 2048|2; the title goes through TextBindingAdapter, while the subtitle above
            // uses the androidx TextViewBindingAdapter.
            TextBindingAdapter.setText(titleView, titleText);
        }
        if ((dirty & 0x801L) != 0L) {
            // Bit 1 comes from setLeftIcon, and that Drawable is set as the container's
            // background.
            container.setBackground(leftIcon);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            // True while any bit is pending, including right after construction, when k() has left
            // 2048 set and d() has not yet run.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            // Replaces the flags with 2048; every mask in d() includes 0x800, so the next d()
            // rewrites all bound views.
            dirtyFlags = 2048L;
        }
        q();
    }

    @Override
    public final boolean n(int i, int i2, Object obj) {
        // No observed fields here, so every change notification is reported as unhandled.
        return false;
    }

    @Override
    public final boolean w(int variableId, Object value) {
        // Ids 7, 73, 74, 75, 8, 14, 5 and 81 reach setters; 76, 32 and 6 are only cast, so they
        // return true without changing a view but still throw ClassCastException on a wrong type;
        // any other id returns false.
        if (7 == variableId) {
            setLeftIcon((Drawable) value);
        } else if (73 == variableId) {
            setTitleText((String) value);
        } else if (74 == variableId) {
            setSubtitleText((String) value);
        } else if (75 == variableId) {
            setTitleColor((Integer) value);
        } else if (8 == variableId) {
            setRightIcon((Drawable) value);
        } else if (14 == variableId) {
            setListener((View.OnClickListener) value);
        } else if (5 == variableId) {
            setBadgeRes((Integer) value);
        } else if (76 == variableId) {
            String text = (String) value;
        } else if (81 == variableId) {
            setIcon((Drawable) value);
        } else if (32 == variableId) {
            Boolean flag = (Boolean) value;
        } else {
            if (6 != variableId) {
                return false;
            }
            String text = (String) value;
        }
        return true;
    }

    @Override
    public final void setLeftIcon(Drawable leftIcon) {
        // The field is written before its bit is set under the lock, so a d() that sees bit 1 also
        // reads this value or a newer one.
        this.leftIcon = leftIcon;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        c(7);
        q();
    }

    @Override
    public final void setRightIcon(Drawable rightIcon) {
        // Bit 16, paired with id 8 in w().
        this.rightIcon = rightIcon;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        c(8);
        q();
    }

    @Override
    public final void setBadgeRes(Integer badgeRes) {
        // Stored in the inherited badgeText field, which d() reads as badgeRes under bit 64.
        this.badgeText = badgeRes;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        c(5);
        q();
    }

    @Override
    public final void setTitleText(String titleText) {
        // Writes the inherited title field under bit 2, paired with id 73 in w().
        this.title = titleText;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        c(73);
        q();
    }

    @Override
    public final void setTitleColor(Integer titleColor) {
        // Bit 8, paired with id 75 in w().
        this.titleColor = titleColor;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        c(75);
        q();
    }

    @Override
    public final void setSubtitleText(String subtitleText) {
        // Writes the inherited subtitle field under bit 4, paired with id 74 in w().
        this.subtitle = subtitleText;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        c(74);
        q();
    }

    @Override
    public final void setListener(View.OnClickListener listener) {
        // Bit 32, paired with id 14 in w(); d() puts it on both the card and the container.
        this.listener = listener;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        c(14);
        q();
    }

    @Override
    public final void setIcon(Drawable icon) {
        // Writes iconLeft under bit 256, which d() shows in iconView; leftIcon is a different
        // field.
        this.iconLeft = icon;
        synchronized (this) {
            this.dirtyFlags |= 256L;
        }
        c(81);
        q();
    }
}
