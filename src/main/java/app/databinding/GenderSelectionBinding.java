/*
 * Abstract binding that holds only a public gender-selection model field and keeps no view
 * references of its own.
 */
package app.databinding;

import android.view.View;


import com.pelbezo.core.model.GenderSelection;

public abstract class GenderSelectionBinding extends ViewDataBinding {
    public GenderSelection mGenderSelection;

    public GenderSelectionBinding(View root, Object bindingComponent) {
        super(0, root, bindingComponent);
    }
}
