/*
 * Abstract binding holder for a sign-up layout with two cards, a view pager and a nested content
 * binding, plus view model, loading flag and click handler fields that the constructor leaves
 * null.
 */
package app.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.pelbezo.presentation.entrymodule.vm.SignUpVM;
import androidx.databinding.ObservableField;

public abstract class SignUpBinding extends ViewDataBinding {
    public SignUpVM mViewModel;
    public final MaterialCardView firstCard;
    public ObservableField<Boolean> isLoading;
    public View.OnClickListener clickHandler;
    public final ViewPager2 pager;
    /**
     * A nested binding object, passed in whole rather than as separate views.
     */
    public final SignUpBinding3 content;
    public final MaterialCardView secondCard;

    public SignUpBinding(Object _bindingComponent, View _root, MaterialCardView firstCard, MaterialCardView secondCard, SignUpBinding3 content, ViewPager2 pager) {
        super(6, _root, _bindingComponent);
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.content = content;
        this.pager = pager;
    }
}
