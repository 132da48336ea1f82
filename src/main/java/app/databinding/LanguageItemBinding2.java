/*
 * Binds a LanguageSelectionClass item and a click listener onto a card with two text views.
 * Setting either value records a dirty bit under the object's lock: 0x1 for the selection, 0x8 for
 * the listener. d takes and clears the bits, derives colours, alpha and texts from the selection's
 * isSelected flag and getText pair, and wires the card's click through a reusable
 * ClickListenerHolder. The constructor calls k, which sets the full-rebind bit 0x10, so the first
 * d runs every block even when no selection has been set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.R;
import com.pelbezo.core.model.LanguageSelectionClass;

import kotlin.Pair;

public final class LanguageItemBinding2 extends LanguageItemBinding {
    /**
     * Maps the frameLayout2 view id to slot 3 of the bindings array from mapBindings; the
     * constructor itself reads only slots 0 to 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * -1 marks every bit dirty until the constructor's call to k replaces it with 0x10.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.frameLayout2, 3);
    }

    public LanguageItemBinding2(@NonNull DataBindingComponent component, @NonNull View root) {

        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private LanguageItemBinding2(DataBindingComponent component, View root, Object[] bindings) {


        super(component, root,

                (MaterialCardView) bindings[0],
                (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[1]);

        this.cardView.setTag(null);

        this.firstTextView.setTag(null);

        this.secondTextView.setTag(null);


        root.setTag(R.id.dataBinding, this);


        k();
    }

    /**
     * Forwards each click to the listener it currently holds. d creates one instance lazily and
     * afterwards only swaps its listener, so while the listener stays non-null the card keeps the
     * same OnClickListener object across rebinds. The holder is installed only after a non-null
     * listener is assigned, so listener is set whenever it receives clicks.
     */
    public static final class ClickListenerHolder implements View.OnClickListener {

        public View.OnClickListener listener;

        @Override
        public final void onClick(android.view.View arg0) {
            listener.onClick(arg0);
        }
    }

    public ClickListenerHolder holder;

    @Override
    public final boolean n(int localFieldId, int variableId, Object boundValue) {

        return false;

    }

    @Override
    public final boolean w(int variableId, Object boundValue) {

        {


            // Ids 36 and 13 are stored and marked dirty; ids 35 and 22 are cast and dropped but
            // still return true; any other id returns false. A value of the wrong type throws
            // ClassCastException at its cast.
            if (36 == variableId) {

                {
                    this.mLanguageSelection = (LanguageSelectionClass) boundValue;
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    c(36);
                    q();
                }
            } else if (35 == variableId) {

                {
                    // accepted, but not bound by this layout
                    Pair text = (Pair) boundValue;
                }
            } else if (22 == variableId) {

                {
                    // accepted, but not bound by this layout
                    Boolean flag = (Boolean) boundValue;
                }
            } else if (13 == variableId) {
                setClickListener((android.view.View.OnClickListener) boundValue);
            } else {

                return false;

            }
            return true;
        }
    }

    public final void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        c(13);


        q();
    }

    @Override
    public final void d() {

        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int languageSelectionGrey3 = 0;
        android.view.View.OnClickListener clickListener = this.mClickListener;
        int languageSelectionIsSelectedBackgroundColor = 0;
        int languageSelectionIsSelectedWhite = 0;
        boolean languageSelectionIsSelected = false;
        Pair languageSelectionText = null;
        java.lang.String languageSelectionTextSecond = null;
        float languageSelectionIsSelectedAlpha = 0;
        int languageSelectionStrokeColor = 0;
        java.lang.String languageSelectionTextFirst = null;
        app.databinding.LanguageItemBinding2.ClickListenerHolder clickListenerAndroidViewViewOnClickListenerHolder = null;
        com.pelbezo.core.model.LanguageSelectionClass languageSelection = this.mLanguageSelection;

        // Runs for a new selection (0x1) or a full rebind (0x10). With a null selection,
        // isSelected stays false and the text pair stays null, which gives the unselected look and
        // null texts.
        if ((dirtyFlags & 0x11L) != 0) {


            if (languageSelection != null) {

                languageSelectionIsSelected = languageSelection.isSelected();
                languageSelectionText = languageSelection.getText();
            }
            if ((dirtyFlags & 0x11L) != 0) {

                if (languageSelectionIsSelected) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;

                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;

                }
                if (languageSelectionIsSelected) {
                    dirtyFlags |= 0x4000L;

                } else {
                    dirtyFlags |= 0x2000L;

                }
            }


            // When selected, the first text, card background and second text get white,
            // colorPrimary and white; when unselected they get grey3, white and text_grey.
            languageSelectionGrey3 = languageSelectionIsSelected ? ViewDataBinding.g(R.color.white, firstTextView)
                    : ViewDataBinding.g(R.color.grey3, firstTextView);
            languageSelectionIsSelectedBackgroundColor = languageSelectionIsSelected
                    ? ViewDataBinding.g(R.color.colorPrimary, cardView)
                    : ViewDataBinding.g(R.color.white, cardView);
            languageSelectionIsSelectedWhite = languageSelectionIsSelected
                    ? ViewDataBinding.g(R.color.white, secondTextView)
                    : ViewDataBinding.g(R.color.text_grey, secondTextView);
            // Selected cards are drawn at alpha 0.9 and unselected ones at 0.1, with a
            // colorPrimary stroke versus dark_grey.
            if (languageSelectionIsSelected) {
                languageSelectionIsSelectedAlpha = 0.9f;

            } else {

                languageSelectionIsSelectedAlpha = 0.1f;
            }
            languageSelectionStrokeColor = ViewDataBinding.getColorFromResource(
                    cardView, languageSelectionIsSelected ? R.color.colorPrimary : R.color.dark_grey);
            // The pair's second element goes to firstTextView and its first to secondTextView; a
            // non-null element that is not a String throws ClassCastException here.
            if (languageSelectionText != null) {
                languageSelectionTextSecond = (String) languageSelectionText.getSecond();
                languageSelectionTextFirst = (String) languageSelectionText.getFirst();
            }
        }

        // Runs when a listener change (0x8) or a full rebind (0x10) is pending. A null listener
        // leaves the local holder null, so the card's click handler is cleared below rather than
        // left pointing at an old listener.
        if ((dirtyFlags & 0x18L) != 0) {


            if (clickListener != null) {

                clickListenerAndroidViewViewOnClickListenerHolder = holder;
                if (clickListenerAndroidViewViewOnClickListenerHolder == null) {
                    clickListenerAndroidViewViewOnClickListenerHolder = new ClickListenerHolder();
                    this.holder = clickListenerAndroidViewViewOnClickListenerHolder;
                }
                clickListenerAndroidViewViewOnClickListenerHolder.listener = clickListener;
            }
        }
        // Example: setClickListener alone gives flags 0x8, which fails the 0x11 test and passes
        // 0x18, so only the click handler is reinstalled and colours and texts stay as they were.
        if ((dirtyFlags & 0x11L) != 0) {


            if (ViewDataBinding.o >= 11) {

                this.cardView.setAlpha(languageSelectionIsSelectedAlpha);
            }
            this.cardView.setCardBackgroundColor(languageSelectionIsSelectedBackgroundColor);
            this.cardView.setStrokeColor(languageSelectionStrokeColor);
            TextBindingAdapter.setText(firstTextView, languageSelectionTextSecond);
            this.firstTextView.setTextColor(languageSelectionGrey3);
            TextBindingAdapter.setText(secondTextView, languageSelectionTextFirst);
            this.secondTextView.setTextColor(languageSelectionIsSelectedWhite);
        }
        if ((dirtyFlags & 0x18L) != 0) {


            this.cardView.setOnClickListener(clickListenerAndroidViewViewOnClickListenerHolder);
        }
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

    @Override
    public final void k() {

        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        q();
    }

}
