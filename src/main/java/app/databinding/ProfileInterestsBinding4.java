/*
 * Declares the abstract binding base for a profile interests card. It holds the card, image,
 * recycler list and title views passed to its constructor, plus fields for the interest item, an
 * ItemBinder and a click listener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.core.model.ProfileInterstesModel;
import app.ui3.ItemBinder;

public abstract class ProfileInterestsBinding4 extends ViewDataBinding {
    public final MaterialCardView cardView;

    public final ImageView imageView;

    public final RecyclerView recyclerView;

    public final MaterialTextView titleView;

    public ItemBinder interestListener;

    /**
     * The interest entry this card shows, typed as ProfileInterstesModel.DataItem.
     */
    public ProfileInterstesModel.DataItem item;

    public View.OnClickListener clickListener;

    public ProfileInterestsBinding4(Object obj, View view, MaterialCardView cardView, ImageView imageView, RecyclerView recyclerView, MaterialTextView titleView) {
        super(0, view, obj);
        this.cardView = cardView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
