/*
 * Abstract binding for an FAQ row. A subclass constructor passes in an icon view, a question text
 * and an answer text, which stay fixed as final fields. An FAQ item and a click listener are held
 * alongside as plain mutable fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.core.model.FaqsModel;

public abstract class FaqItemBinding extends ViewDataBinding {

    public FaqItemBinding(Object _bindingComponent, View _root
        , AppCompatImageView iconView, MaterialTextView questionText, MaterialTextView answerText) {
        super(0, _root, _bindingComponent);
        this.iconView = iconView;
        this.questionText = questionText;
        this.answerText = answerText;
    }

    public FaqsModel.FaqsDataItem faqItem;

    public final MaterialTextView answerText;

    public final AppCompatImageView iconView;

    public final MaterialTextView questionText;

    public View.OnClickListener clickListener;

}
