/*
 * Declares the binding for a block/unblock list row. It holds four views, a card, an avatar, a
 * status view and a name text, plus the row's item and click listener. Both variables are public
 * fields with no setter here, so writing them marks nothing dirty.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.core.model.BlockUnblockDataItem;
import com.pelbezo.presentation.helper.custom.view.CircularImageView;

public abstract class BlockUnblockItemBinding extends ViewDataBinding {
  public final MaterialCardView card;

  public final CircularImageView avatarView;

  public final View statusView;

  public final MaterialTextView nameText;

  public BlockUnblockDataItem item;

  public View.OnClickListener clickListener;

  public BlockUnblockItemBinding(Object _bindingComponent, View _root,
      MaterialCardView card, CircularImageView avatarView, View statusView,
      MaterialTextView nameText) {
    // Assigns the views only after the super call, because Java requires the super constructor to
    // run first.
    super(0, _root, _bindingComponent);
    this.card = card;
    this.avatarView = avatarView;
    this.statusView = statusView;
    this.nameText = nameText;
  }
}
