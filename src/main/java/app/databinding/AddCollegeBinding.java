/*
 * Binds the add-college request form layout. The public constructor maps 14 views, hands twelve of
 * them to LoginFormBinding and tags the root with this binding. There are no variables or observed
 * fields, so dirty tracking holds a single bit: k() sets it, h() reports it and d() clears it
 * without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.DataBindingComponent;

public final class AddCollegeBinding extends LoginFormBinding {
    /**
     * Holds -1 only during construction; k() replaces it with 1 before the constructor returns.
     */
    public long mDirtyFlags;
    public static final SparseIntArray idIndex;

    public AddCollegeBinding(
            DataBindingComponent bindingComponent,
            View view
    ) {
        // The array has 14 slots: slot 0 is the root card and slots 1 to 13 follow the ids in
        // idIndex.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, null, idIndex));
    }

    // Receives the mapped views so the base binding can be built from them first.
    private AddCollegeBinding(
            DataBindingComponent bindingComponent,
            View view,
            Object[] bindings
    ) {
        super(bindingComponent, view,
                (MaterialButton) bindings[13],
                (MaterialButton) bindings[8],
                (TextInputLayout) bindings[3],
                (TextInputLayout) bindings[5],
                (TextInputLayout) bindings[6],
                (MaterialAutoCompleteTextView) bindings[7],
                (TextInputLayout) bindings[4],
                (ImageView) bindings[11],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[10],
                (ProgressBar) bindings[9],
                (MaterialTextView) bindings[12]);
        mDirtyFlags = -1L;
        MaterialTextView tvAddCollege = (MaterialTextView) bindings[2];
        MaterialCardView addCollegeCard = (MaterialCardView) bindings[0];
        addCollegeCard.setTag(null);
        // Stores this binding on the root view under the dataBinding tag key.
        view.setTag(com.pelbezo.R.id.dataBinding, this);

        k();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object component) {
        // No field is ever observed, so change callbacks never mark the binding dirty.
        return false;
    }


    @Override
    public final void k() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        q();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        // Reports every variable id as handled while storing nothing, since no view here depends
        // on a variable.
        return true;
    }

    @Override
    public final void d() {
        // Only clears the flag; no view is written because the layout has no bound values.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Pairs each layout id with the bindings slot the constructor casts it from, e.g.
        // btn_request at 8 becomes a MaterialButton.
        idIndex = sparseIntArray;
        sparseIntArray.put(com.pelbezo.R.id.ll_add_college, 1);
        sparseIntArray.put(com.pelbezo.R.id.tv_add_college, 2);
        sparseIntArray.put(com.pelbezo.R.id.et_college_name, 3);
        sparseIntArray.put(com.pelbezo.R.id.et_university_name, 4);
        sparseIntArray.put(com.pelbezo.R.id.et_district_name, 5);
        sparseIntArray.put(com.pelbezo.R.id.et_select_state, 6);
        sparseIntArray.put(com.pelbezo.R.id.et_state_name, 7);
        sparseIntArray.put(com.pelbezo.R.id.btn_request, 8);
        sparseIntArray.put(com.pelbezo.R.id.loadingProgress, 9);
        sparseIntArray.put(com.pelbezo.R.id.ll_success, 10);
        sparseIntArray.put(com.pelbezo.R.id.iv_check, 11);
        sparseIntArray.put(com.pelbezo.R.id.txt_submission_info, 12);
        sparseIntArray.put(com.pelbezo.R.id.btn_dismiss, 13);
    }
}
