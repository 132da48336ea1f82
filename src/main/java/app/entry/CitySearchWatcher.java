package app.entry;

import android.text.Editable;
import android.text.TextWatcher;

import com.pelbezo.presentation.entrymodule.view.fragment.CityAct;
import com.pelbezo.presentation.entrymodule.vm.SignUpVM;

public final class CitySearchWatcher implements TextWatcher {
    public final CityAct activity;

    public CitySearchWatcher(CityAct activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only an emptied field sends a request, with a null query. String.valueOf turns a null
        // sequence into "null", which is not empty.
        boolean isEmpty = String.valueOf(s).length() == 0;
        if (isEmpty) {
            this.activity.getViewModel().requestOtp(null,
                    0, 15, "", null, null);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
