/*
 * Abstract binding for an interests list section, shaped the same as ProfileInterestsBinding. The
 * header binding, RecyclerView and empty-state TextView are final, while the listener, data, items
 * and handler are variables filled through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui3.ItemBinder;

import com.pelbezo.core.model.ProfileInterstesModel;

import java.util.ArrayList;

public abstract class ProfileInterestsListBinding extends ViewDataBinding {

    public final TextActionBinding header;

    public final RecyclerView list;

    public final TextView emptyText;

    public View.OnClickListener clickListener;

    public ProfileInterstesModel.ProfileDataResModel data;

    /**
     * Raw ArrayList: the compiler does not check what the list holds.
     */
    public ArrayList items;

    public ItemBinder handler;

    public ProfileInterestsListBinding(Object _bindingComponent, View root_, TextActionBinding header, RecyclerView list, TextView emptyText) {
        super(1, root_, _bindingComponent);
        this.header = header;
        this.list = list;
        this.emptyText = emptyText;
    }

    public abstract void setHandler(ItemBinder handler);

    public abstract void setItems(ArrayList items);

    public abstract void setData(ProfileInterstesModel.ProfileDataResModel data);

}
