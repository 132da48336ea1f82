package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.core.model.FaqsModel;

/**
 * Abstract binding of one FAQ row (row_faq): the answer and the question text. mFaqItem is the
 * row's only variable.
 */
public abstract class FaqItemBinding3 extends ViewDataBinding {
  @NonNull
  public final MaterialTextView answerText;

  @NonNull
  public final MaterialTextView questionText;

  @Nullable
  public FaqsModel.FaqsDataItem mFaqItem;

  public FaqItemBinding3(Object _bindingComponent, View _root, MaterialTextView answerText,
      MaterialTextView questionText) {
    super(_bindingComponent, _root, 0);
    this.answerText = answerText;
    this.questionText = questionText;
  }
}
