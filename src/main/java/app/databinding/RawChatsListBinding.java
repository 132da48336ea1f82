/*
 * Turns a chat room into the avatar, name, last message, time and unread badge of one list row,
 * and hands a tap on the row's content to a listener. The two setters store their value, set a
 * dirty bit under this object's lock and request a rebind. The rebind pass, executeBindings, later
 * reads and clears the bits in one step and touches only the views those bits cover. The
 * constructor ends with invalidateAll, so the first pass fills every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util2.ChatUiBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelbezo.R;
import com.pelbezo.core.model.ChatMessageModel;
import com.pelbezo.core.model.GetChatRoom;
import com.pelbezo.presentation.helper.custom.view.CircularImageView;
import com.zerobranch.layout.SwipeLayout;

/**
 * Binds one chat room row of the chat list (raw_chats_list): the avatar, the other member's
 * name, the last message, its time and the unread count; a tap on the row goes to the click
 * listener. Dirty bits: 1 the room, 2 the listener, 4 a full rebind.
 */
public final class RawChatsListBinding extends ChatRoomItemBinding {
    /**
     * Maps views that have an id but no binding expression to their slot in the bindings array, so
     * mapBindings can find them; these are slots 1, 2 and 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The unmatch and delete actions under the swipe, and the online dot.
        sViewsWithIds.put(R.id.ll_unmatch, 1);
        sViewsWithIds.put(R.id.ll_delete, 2);
        sViewsWithIds.put(R.id.iv_online_status, 4);
    }

    public ClickForwarder clickForwarder;
    /**
     * Pending dirty bits, guarded by this object's lock. The field starts as all ones, but the
     * constructor's invalidateAll replaces that with 4 before any pass runs.
     */
    public long mDirtyFlags = -1L;

    public RawChatsListBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots, because the constructor reads indices 0 to 9 from the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private RawChatsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ShapeableImageView) bindings[4], (CircularImageView) bindings[5],
                (LinearLayout) bindings[1], (LinearLayout) bindings[2], (ConstraintLayout) bindings[3],
                (SwipeLayout) bindings[0], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8],
                (TextView) bindings[9]);
        // Clears the tags the layout used to mark the bound views, now that they have been found.
        this.swipeLayout.setTag(null);
        this.content.setTag(null);
        this.circularAvatar.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.timeView.setTag(null);
        this.badgeView.setTag(null);
        // Stores this binding on its root view so it can be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public final void setChatRoom(GetChatRoom.Data chatRoom) {
        this.chatRoom = chatRoom;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Observers hear of the new room at once, but the views only change when the requested
        // rebind runs.
        notifyPropertyChanged(11);
        requestRebind();
    }

    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 11 is the room, 13 the click listener.
        if (11 == variableId) {
            setChatRoom((GetChatRoom.Data) variable);
        } else if (13 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the bits together under the lock means a setter that runs during
        // this pass sets fresh bits for another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GetChatRoom.Data room = this.chatRoom;
        View.OnClickListener listener = this.clickListener;
        String lastMessage = null;
        String lastTime = null;
        String unreadCount = null;
        int badgeVisibility = View.GONE;
        // Bit 1 or 4: the room changed or everything is rebound.
        if ((dirtyFlags & 5L) != 0L && room != null) {
            ChatMessageModel.MessageData message = room.getMessage();
            if (message != null) {
                // A missing message or message body leaves the text null, which clears the
                // subtitle; a missing message clears the time as well.
                lastMessage = message.getMessage() != null ? message.getMessage().getValue() : null;
                lastTime = message.getCreatedAt();
            }
            Integer count = room.getChatMessageCount();
            // The badge shows only while there are unread messages.
            if (count != null && count > 0) {
                unreadCount = String.valueOf(count);
                // For a count of 3 the badge reads "3" and is shown. A count of 0, a null count or
                // a null room keeps the GONE default and a null text.
                badgeVisibility = View.VISIBLE;
            }
        }
        ClickForwarder forwarder = null;
        // The forwarder is made once and reused, with only its target swapped. With no listener it
        // stays null, and the row's click handler is removed below.
        if ((dirtyFlags & 6L) != 0L && listener != null) {
            forwarder = clickForwarder;
            if (forwarder == null) {
                forwarder = new ClickForwarder();
                clickForwarder = forwarder;
            }
            forwarder.listener = listener;
        }
        if ((dirtyFlags & 5L) != 0L) {
            // This also runs for a null room, so ChatUiBindings is called with null in that case.
            ChatUiBindings.loadChatRoomAvatar(this.circularAvatar, room);
            ChatUiBindings.setChatRoomName(this.titleView, room);
            TextViewBindingAdapter.setText(this.subtitleView, lastMessage);
            TextViewBindingAdapter.setText(this.timeView, lastTime);
            TextViewBindingAdapter.setText(this.badgeView, unreadCount);
            this.badgeView.setVisibility(badgeVisibility);
        }
        if ((dirtyFlags & 6L) != 0L) {
            // With only setClickListener pending, the bits are 2. Then 2 & 5 is 0, so the texts
            // stay as they are, while 2 & 6 is 2, so this line runs.
            this.content.setOnClickListener(forwarder);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while a setter or invalidateAll has marked work that no pass has taken yet.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 4 alone makes both masks, 5 and 6, match, so every view
            // is rebound.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    /** Hands clicks to the current listener; it is attached only while a listener is set. */
    public static final class ClickForwarder implements View.OnClickListener {
        public View.OnClickListener listener;

        @Override
        public final void onClick(View view) {
            // Calls whichever listener executeBindings stored last.
            this.listener.onClick(view);
        }
    }
}
