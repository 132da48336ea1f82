/*
 * Holds a nested header-bar binding and a nested content binding, both set by the constructor. It
 * also holds a click listener and a ProfileVM, both left null until assigned.
 */
package app.databinding;

import android.view.View;


import com.pelbezo.presentation.profile.vm.ProfileVM;

public abstract class ProfileBinding2 extends ViewDataBinding {
    public View.OnClickListener clickListener;
    public ProfileVM viewModel;
    public final ActionButtonBinding headerBar;
    public final TextActionBinding contentSlot;

    public ProfileBinding2(Object binding, View rootView, ActionButtonBinding headerBar, TextActionBinding contentSlot) {
        super(3, rootView, binding);
        this.headerBar = headerBar;
        this.contentSlot = contentSlot;
    }
}
