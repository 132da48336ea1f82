/*
 * Click handler with two uses, chosen by type. Type 0 closes the verification dialog and finishes
 * GetVerifyAct with RESULT_OK. Any other type forwards two floats to a callback.
 */
package app.profile.verify;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.pelbezo.presentation.profile.view.verify.GetVerifyAct;

import java.io.Serializable;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class DialogClickListener implements View.OnClickListener {
    // type 0: payload is the dialog Pair, owner the GetVerifyAct
    // any other type: payload is a float[], owner a Function2

    public final Object owner; // GetVerifyAct or Function2
    public final Serializable payload; // dialog Pair or float[]

    public final int type;


    public DialogClickListener(int i, Serializable obj, Object obj2) {
        this.type = i;
        this.payload = obj;
        this.owner = obj2;
    }


    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                Pair pair = (Pair) payload;

                GetVerifyAct getVerifyAct = (GetVerifyAct) owner;

                ((Dialog) pair.getFirst()).dismiss();

                // The branches differ only in the "from_photo" extra, which mirrors the view
                // model's fromPhoto flag. In both, the dialog is dismissed first, then the
                // activity hides the keyboard and finishes.
                if ((getVerifyAct.getViewModel().fromPhoto ? 1 : 0) != 0) {
                    Intent intent = new Intent();
                    intent.putExtra("from_photo", true);
                    getVerifyAct.setResult(Activity.RESULT_OK, intent);
                    getVerifyAct.hideKeyboardAndFinish();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("from_photo", false);
                    getVerifyAct.setResult(Activity.RESULT_OK, intent);
                    getVerifyAct.hideKeyboardAndFinish();
                }
                break;
            }

            default: {
                float[] fArr = (float[]) payload;
                Function2 function2 = (Function2) owner;

                // The array needs at least two elements or this throws
                // ArrayIndexOutOfBoundsException. For example, {0.5f, 1.0f} invokes the function
                // with 0.5 and 1.0, boxed as Float.
                function2.invoke(fArr[0], fArr[1]);

                 break;
            }
        }
    }
}
