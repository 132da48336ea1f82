/*
 * Sends the text field's current text through onTextSend, then empties the field and runs onClose
 * and then onSent.
 */
package app.attach;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearTextAction
  extends Lambda implements Function0
{
  @Override
  public final Object invoke() {
    MutableState<androidx.compose.ui.text.input.TextFieldValue> textFieldState = this.textFieldState;
    // The text is read before the reset so the send callback gets what was typed, not the empty
    // value.
    String text = textFieldState.getValue().getText();
    this.onTextSend.invoke(text);
    // Resets the input to an empty value
    textFieldState.setValue(app.chat.ui.JavaCompose.textFieldValue(""));
    this.onClose.invoke();
    this.onSent.invoke();
    return Unit.INSTANCE;
  }
  
  /**
   * Callbacks are stored by position: paramFunction1 sends the text, paramFunction0 runs first
   * after the reset, and paramFunction2 runs last.
   */
  public ClearTextAction(Function1<? super String, Unit> paramFunction1, Function0<Unit> paramFunction0, Function0<Unit> paramFunction2, MutableState<androidx.compose.ui.text.input.TextFieldValue> m)
  {
    super(0);
    
    this.onTextSend = (Function1<String, Unit>) paramFunction1;
    this.onClose = paramFunction0;
    this.onSent = paramFunction2;
    this.textFieldState = m;
  }
  
  public final Function1<String, Unit> onTextSend;
  public final Function0<Unit> onClose;
  public final Function0<Unit> onSent;
  public final MutableState<androidx.compose.ui.text.input.TextFieldValue> textFieldState;
}
