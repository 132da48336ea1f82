/*
 * Abstract binding base that stores eleven view references handed in by a subclass constructor,
 * each final so they stay fixed for the binding's life. It also exposes two mutable slots, a click
 * listener and a ChatRoomVm, which start null; nothing in this class reads them or reacts when
 * they change.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.pelbezo.presentation.dashboard.vm.ChatRoomVm;

public abstract class ChatRoomBinding extends ViewDataBinding {
    public final AppCompatImageView avatarImage;
    public final AppCompatImageView statusImage;
    public final AppCompatImageView attachmentImage;
    public final MaterialCardView cardView;
    public final AppCompatImageView closeImage;
    public final AppCompatImageView iconImage;
    public final RelativeLayout contentLayout;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView titleText;
    /**
     * Public and non-final, so callers or subclasses assign it directly; assignment here sets no
     * dirty bits and triggers no update.
     */
    public View.OnClickListener clickListener;
    public ChatRoomVm chatRoom;

    public ChatRoomBinding(Object _bindingComponent, View _root, AppCompatImageView avatarImage, AppCompatImageView statusImage, AppCompatImageView attachmentImage, MaterialCardView cardView, AppCompatImageView closeImage, AppCompatImageView iconImage, RelativeLayout contentLayout, ConstraintLayout rootLayout, AppCompatTextView subtitleText, AppCompatTextView timeText, AppCompatTextView titleText) {
        // Each view parameter is stored exactly as passed, with no null check, so a missing view
        // only surfaces when its field is used.
        super(5, _root, _bindingComponent);
        this.avatarImage = avatarImage;
        this.statusImage = statusImage;
        this.attachmentImage = attachmentImage;
        this.cardView = cardView;
        this.closeImage = closeImage;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.titleText = titleText;
    }
}
