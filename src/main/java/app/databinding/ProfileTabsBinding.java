/*
 * Abstract binding storing six final references, two of them nested bindings for included layouts,
 * plus a TabLayout and ViewPager2 pair; clickListener and viewModel are open slots that start null
 * and trigger no updates when set.
 */
package app.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelbezo.presentation.profile.vm.ProfileVM;

public abstract class ProfileTabsBinding extends ViewDataBinding {
    /**
     * A nested binding, not a View; reach the included layout's views through it.
     */
    public final ActionButtonBinding headerInclude;
    public final TextInputLayout emailLayout;
    public final TextInputEditText emailInput;
    public final TextActionBinding formHeader;
    public final TabLayout tabLayout;
    public final ViewPager2 pager;
    public View.OnClickListener clickListener;
    public ProfileVM viewModel;

    public ProfileTabsBinding(Object _bindingComponent, View _root, ActionButtonBinding headerInclude, TextInputLayout emailLayout, TextInputEditText emailInput, TextActionBinding formHeader, TabLayout tabLayout, ViewPager2 pager) {
        super(4, _root, _bindingComponent);
        this.headerInclude = headerInclude;
        this.emailLayout = emailLayout;
        this.emailInput = emailInput;
        this.formHeader = formHeader;
        this.tabLayout = tabLayout;
        this.pager = pager;
    }
}
