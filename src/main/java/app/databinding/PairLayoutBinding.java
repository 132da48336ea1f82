/*
 * Abstract holder for a layout with two LinearLayout panels and a title text view; the subclass
 * constructor supplies all three, and they are fixed for the binding's lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


public abstract class PairLayoutBinding extends ViewDataBinding {
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final TextView titleText;

    public PairLayoutBinding(Object bindingComponent, View root, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView) {
        super(0, root, bindingComponent);
        this.leftPanel = linearLayout;
        this.rightPanel = linearLayout2;
        this.titleText = textView;
    }

}
