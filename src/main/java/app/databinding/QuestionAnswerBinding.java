/*
 * Holds the container of a question-and-answer layout together with the question model and click
 * listener that a concrete subclass binds into it; both variables stay null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelbezo.core.model.QuestionInMyVoiceModel;

public abstract class QuestionAnswerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @Nullable
  public QuestionInMyVoiceModel question;

  @Nullable
  public android.view.View.OnClickListener clickListener;

  public QuestionAnswerBinding(Object _bindingComponent, View _root,
      LinearLayout container) {
    super(0, _root, _bindingComponent);
    this.container = container;
  }
}
