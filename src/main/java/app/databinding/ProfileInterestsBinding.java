/*
 * Abstract binding for an interests section. A nested TextActionBinding header, a RecyclerView
 * list and an empty-state TextView are fixed at construction, while clickListener, data, items and
 * handler are variables that subclasses set through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui3.ItemBinder;

import com.pelbezo.core.model.ProfileInterstesModel;

import java.util.ArrayList;

public abstract class ProfileInterestsBinding extends ViewDataBinding {

    public final TextActionBinding header;

    public final RecyclerView list;

    public final TextView emptyText;

    public View.OnClickListener clickListener;

    public ProfileInterstesModel.ProfileDataResModel data;

    /**
     * A raw ArrayList, so the element type is not checked at compile time.
     */
    public ArrayList items;

    public ItemBinder handler;

    public ProfileInterestsBinding(Object _bindingComponent, View root_, TextActionBinding header, RecyclerView list, TextView emptyText) {
        super(1, root_, _bindingComponent);
        this.header = header;
        this.list = list;
        this.emptyText = emptyText;
    }

    public abstract void setHandler(ItemBinder handler);

    public abstract void setItems(ArrayList items);

    public abstract void setData(ProfileInterstesModel.ProfileDataResModel data);

}
