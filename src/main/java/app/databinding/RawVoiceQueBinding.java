package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelbezo.R;
import com.pelbezo.core.model.QuestionInMyVoiceModel;

/**
 * Binds one voice prompt (raw_voice_que): the question text, the row marked selected when the
 * question is the chosen one, and a tap on the row to the click listener. Dirty bits: 1 the
 * question, 2 the listener, 4 a full rebind.
 */
public final class RawVoiceQueBinding extends QuestionAnswerBinding {
    /** The question's text view, bound but not kept by the base. */
    public final TextView mboundView1;
    public ClickForwarder clickForwarder;
    public long mDirtyFlags = -1L;

    public RawVoiceQueBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private RawVoiceQueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0]);
        this.container.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 60 is the question, 13 the click listener.
        if (60 == variableId) {
            this.question = (QuestionInMyVoiceModel) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(60);
        } else if (13 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(13);
        } else {
            return false;
        }
        requestRebind();
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        QuestionInMyVoiceModel item = this.question;
        View.OnClickListener listener = this.clickListener;
        ClickForwarder forwarder = null;
        if ((dirtyFlags & 6L) != 0L && listener != null) {
            forwarder = clickForwarder;
            if (forwarder == null) {
                forwarder = new ClickForwarder();
                clickForwarder = forwarder;
            }
            forwarder.listener = listener;
        }
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, item != null ? item.getQuestion() : null);
            this.container.setSelected(item != null && item.isSelected());
        }
        if ((dirtyFlags & 6L) != 0L) {
            this.container.setOnClickListener(forwarder);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Hands clicks to the current listener; it is attached only while a listener is set. */
    public static final class ClickForwarder implements View.OnClickListener {
        public View.OnClickListener listener;

        @Override
        public final void onClick(View view) {
            this.listener.onClick(view);
        }
    }
}
