package app.ui3;

import android.view.View;

import app.interests.GenericListAdapter;

/**
 * Takes the view, the item, an int and the adapter it belongs to.
 */
public interface ItemBinder {
    void bind(View view, Object obj, int i, GenericListAdapter<Object> genericListAdapter);
}
