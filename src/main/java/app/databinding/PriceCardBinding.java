/*
 * Holds final references to a price card's views, all stored unchanged by the constructor. The
 * views are two buttons, two shapeable images, two linear layouts, three text views and three
 * nested bindings for embedded slots. Two of the nested bindings share the VideoCardBinding type.
 * The click listener is left for the owner to assign.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;


import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class PriceCardBinding extends ViewDataBinding {
    /**
     * Nothing here sets it, so it starts null.
     */
    public View.OnClickListener clickListener;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final ShapeableImageView startImage;
    public final ShapeableImageView endImage;
    public final LinearLayout startLayout;
    public final LinearLayout endLayout;
    public final VideoCardBinding startSlot;
    public final ProfileItemBinding endSlot;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView priceText;
    public final VideoCardBinding footerSlot;

    /**
     * Passes 3 as the first super argument, where several bindings in this package pass 0.
     */
    public PriceCardBinding(Object binding, View rootView, MaterialButton primaryButton, MaterialButton secondaryButton, ShapeableImageView startImage, ShapeableImageView endImage, LinearLayout startLayout, LinearLayout endLayout, VideoCardBinding startSlot, ProfileItemBinding endSlot, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView priceText, VideoCardBinding footerSlot) {
        super(3, rootView, binding);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.startImage = startImage;
        this.endImage = endImage;
        this.startLayout = startLayout;
        this.endLayout = endLayout;
        this.startSlot = startSlot;
        this.endSlot = endSlot;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.footerSlot = footerSlot;
    }
}
