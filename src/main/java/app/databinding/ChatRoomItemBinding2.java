/*
 * Holds the action button, avatar image and name text of one chat room row, passed in by a
 * subclass constructor. It also declares a nullable chatRoom data field, which this class never
 * applies to those views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelbezo.core.model.GetChatRoom;
import com.pelbezo.presentation.helper.custom.view.CustomMaterialButton;

public abstract class ChatRoomItemBinding2 extends ViewDataBinding {
    @NonNull

    public final CustomMaterialButton actionButton;
    @NonNull

    public final ShapeableImageView avatarImage;
    @NonNull

    public final TextView nameText;

    public ChatRoomItemBinding2(final Object _bindingComponent, final View _root,
                                final CustomMaterialButton actionButton, final ShapeableImageView avatarImage, final TextView nameText) {
        super(0, _root, _bindingComponent);
        this.actionButton = actionButton;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }

    /**
     * Public and null until assigned from outside; assigning it runs no code, so no view changes.
     */
    @Nullable

    public GetChatRoom.Data chatRoom;

}
