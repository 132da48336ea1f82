/*
 * Holds final references to a search screen's views, all set once by the constructor. The views
 * are a search button, a results RecyclerView, a query EditText, a clear icon and a progress bar.
 * The constructor passes 0 as the first super argument.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ResultsListBinding extends ViewDataBinding {
    /**
     * The constructor leaves it null, and the owner assigns it directly.
     */
    public View.OnClickListener clickListener;
    public final MaterialButton searchButton;
    public final RecyclerView resultsList;
    public final EditText queryField;
    public final AppCompatImageView clearIcon;
    public final ProgressBar loadingBar;

    /**
     * Stores each view argument unchanged, with no null checks.
     */
    public ResultsListBinding(Object binding, View rootView, MaterialButton searchButton, RecyclerView resultsList, EditText queryField, AppCompatImageView clearIcon, ProgressBar loadingBar) {
        super(0, rootView, binding);
        this.searchButton = searchButton;
        this.resultsList = resultsList;
        this.queryField = queryField;
        this.clearIcon = clearIcon;
        this.loadingBar = loadingBar;
    }
}
