/*
 * Abstract binding for an image card that holds a card view and two shaped image views. A subclass
 * constructor passes these in once, and they stay fixed as final fields. NONE is a constant set to
 * 0 in a static block.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class CardImagesBinding extends ViewDataBinding {

    public static final int NONE;

    static {
        NONE = 0;
    }

    public CardImagesBinding(Object _bindingComponent, View _root
        , CardView cardView, ShapeableImageView firstImage, ShapeableImageView secondImage) {
        super(0, _root, _bindingComponent);
        this.cardView = cardView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    public final CardView cardView;

    public final ShapeableImageView firstImage;

    public final ShapeableImageView secondImage;

}
