/*
 * Holds a card, a recycler view and a title for a profile interest section, with public fields for
 * the bound item, the click listener and an item binder.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui3.ItemBinder;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.core.model.ProfileInterstesModel;

public abstract class ProfileInterestsBinding3 extends ViewDataBinding {

    public final MaterialCardView cardView;
    public final RecyclerView recyclerView;
    public final MaterialTextView titleText;

    public ProfileInterstesModel.DataItem mItem;

    public View.OnClickListener mClickListener;

    /**
     * Unlike the other values it has no m prefix; nothing in this class assigns it.
     */
    public ItemBinder itemBinder;

    public ProfileInterestsBinding3(Object _bindingComponent, View _root,
        MaterialCardView cardView, RecyclerView recyclerView, MaterialTextView titleText) {
        super(0, _root, _bindingComponent);
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
