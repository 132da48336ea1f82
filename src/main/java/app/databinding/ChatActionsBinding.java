/*
 * Holds the views of a chat actions layout: four icons, a RecyclerView and a title, each fixed
 * once by the constructor. It also has a public click listener field that the constructor never
 * sets, so it stays null until assigned from outside.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class ChatActionsBinding extends ViewDataBinding {
    public View.OnClickListener clickListener;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconThree;
    public final AppCompatImageView iconTwo;
    public final AppCompatImageView iconFour;
    public final RecyclerView listView;
    public final MaterialTextView titleText;

    /**
     * Icons map by number, icon1 to iconOne through icon4 to iconFour, whatever the order of the
     * field declarations.
     */
    public ChatActionsBinding(Object component, View root, AppCompatImageView icon1, AppCompatImageView icon2, AppCompatImageView icon3, AppCompatImageView icon4, RecyclerView recycler, MaterialTextView title) {
        super(0, root, component);
        this.iconOne = icon1;
        this.iconTwo = icon2;
        this.iconThree = icon3;
        this.iconFour = icon4;
        this.listView = recycler;
        this.titleText = title;
    }
}
