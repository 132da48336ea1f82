/*
 * Binds a country list row: it shows a country's code, its phone code in a "+(...)" form and its
 * name in three text views, and routes clicks on them to one listener. Setting the item (id 33) or
 * the listener (id 13) through w() marks its own dirty bit, and d() later reads and clears the
 * bits under the lock and updates only the views whose inputs changed. Bit 1 is the item, bit 2
 * the listener and bit 4, set by k(), forces both.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import text.StringConcat;

import com.pelbezo.core.model.CountriesModel;
import androidx.databinding.DataBindingComponent;

public final class CountryItemBinding2 extends CountryItemBinding {
    /**
     * Created once and reused; d() only swaps its listener, so the views keep the same listener
     * object across rebinds.
     */
    public CountryClickForwarder clickForwarder;
    public long dirtyFlags;

    public CountryItemBinding2(
            DataBindingComponent bindingComponent,
            View view
    ) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, null));
    }

    // Receives the mapped views so the base binding can be built from them first.
    private CountryItemBinding2(
            DataBindingComponent bindingComponent,
            View view,
            Object[] bindings
    ) {
        super(bindingComponent, view, (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        // All bits set until k() narrows it to 4 at the end of the constructor.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        title.setTag(null);
        subtitle.setTag(null);
        detail.setTag(null);
        view.setTag(com.pelbezo.R.id.dataBinding, this);
        k();
    }

    public final void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        c(13);
        super.q();
    }

    @Override
    public final boolean n(int index, int fieldId, Object data) {
        return false;
    }

    @Override
    public final void d() {
        long bindingFlags = 0L;
        synchronized (this) {
            bindingFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        CountriesModel.DataItem dataItem = this.item;
        View.OnClickListener listener = this.clickListener;
        String phoneCodeText = null; // Phone code wrapped as "+(code)"
        String name = null;
        String phoneCode = null;
        String code = null;

        // Mask 5 is item or full rebind; e.g. after only w(33, ...) the flags are 1, 1 & 5 = 1 so
        // the texts refresh, while 1 & 6 = 0 leaves the click listeners alone.
        if ((bindingFlags & 5) != 0) {
            // A null item leaves name, phone code and code null, and those nulls are passed on to
            // the views.
            if (dataItem != null) {
                name = dataItem.getName();
                phoneCode = dataItem.getPhonecode();
                code = dataItem.getCode();
            }
            phoneCodeText = StringUtils.appendToString(StringConcat.concat("+(", phoneCode), ")");
        }

        CountryClickForwarder forwarder = null;
        long clickMask = bindingFlags & 6;

        // With a null listener the forwarder stays null, so the step below sets a null click
        // listener on the three views.
        if (clickMask != 0 && listener != null) {
            forwarder = clickForwarder;
            if (forwarder == null) {
                forwarder = new CountryClickForwarder();
                clickForwarder = forwarder;
            }
            forwarder.listener = listener;
        }

        if ((bindingFlags & 5) != 0) {
            TextBindingAdapter.setText(title, code);
            TextBindingAdapter.setText(subtitle, phoneCodeText);
            TextBindingAdapter.setText(detail, name);
        }

        if (clickMask != 0) {
            title.setOnClickListener(forwarder);
            subtitle.setOnClickListener(forwarder);
            detail.setOnClickListener(forwarder);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        q();
    }

    @Override
    public final boolean w(int index, Object data) {
        // Ids other than 33 and 13 are rejected with false and leave the flags unchanged.
        switch (index) {
            case 33:
                this.item = (CountriesModel.DataItem) data;
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                c(33);
                super.q();
                return true;

            case 13:
                setClickListener((View.OnClickListener) data);
                return true;

            default:
                return false;
        }
    }

    // Listener Stub Implementations
    public static final class CountryClickForwarder implements View.OnClickListener {
        /**
         * Set by d() before the forwarder is attached to any view, so onClick always has a
         * listener to call.
         */
        public View.OnClickListener listener;

        @Override
        public final void onClick(View view) {
            this.listener.onClick(view);
        }
    }
}
