/*
 * Abstract binding for a screen with four included completion items, a back button, a circular
 * progress indicator, a scroll view and an error text. The constructor stores each of these once
 * as a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ProgressScrollBinding extends ViewDataBinding {
    /**
     * Each tab is a nested CompletionItemBinding, so the tab's own views are reached through that
     * object rather than through this class.
     */
    public final CompletionItemBinding tabOne;
    public final CompletionItemBinding tabTwo;
    public final CompletionItemBinding tabThree;
    public final CompletionItemBinding tabFour;
    public final AppCompatImageView backButton;
    public final CircularProgressIndicator progressIndicator;
    public final ScrollView scrollView;
    public final TextView errorText;
    /**
     * Not set in the constructor, so it stays null until a subclass assigns it.
     */
    public View.OnClickListener clickListener;

    public ProgressScrollBinding(Object bindingComponent, View view, CompletionItemBinding tabOne, CompletionItemBinding tabTwo, CompletionItemBinding tabThree,
                                 CompletionItemBinding tabFour, AppCompatImageView backButton, CircularProgressIndicator progressIndicator, ScrollView scrollView, TextView errorText) {
        super(4, view, bindingComponent);
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.tabThree = tabThree;
        this.tabFour = tabFour;
        this.backButton = backButton;
        this.progressIndicator = progressIndicator;
        this.scrollView = scrollView;
        this.errorText = errorText;
    }
}
