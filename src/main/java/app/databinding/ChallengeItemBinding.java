/*
 * Binds one game challenge row: the challenger's profile photo is loaded into the avatar with
 * Glide, the name text shows the full name followed by " Challenged You", and the click listener
 * reaches the content layout through a reusable delegate. setVariable and setClickListener store a
 * variable, OR a bit into dirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose bits are set. Bit 1 marks the challenge item, bit 2
 * the listener and bit 4 a full refresh from invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.pelbezo.R;
import com.pelbezo.core.model.GameChallengeItem;
import com.pelbezo.presentation.helper.custom.view.CircularImageView;
import com.zerobranch.layout.SwipeLayout;
import kotlin.jvm.internal.Intrinsics;
import text.StringConcat;

public final class ChallengeItemBinding extends GameChallengeItemBinding {
    // The base's views under the names this binding reads.
    private final android.widget.LinearLayout actionLayout;
    private final android.widget.TextView userNameRequesting;

    /**
     * Maps layout ids to slots 4 through 10 of the bindings array; slots 0 to 3 are the root swipe
     * layout, the content layout, the avatar and the name text, which the constructor casts for
     * the base class.
     */
    public static final SparseIntArray viewIndices;
    /**
     * Created on the first bind with a non-null listener and then reused; after that only its
     * listener field is replaced.
     */
    public ChallengeClickDelegate clickDelegate;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 4.
     */
    public long dirtyFlags = -1L;

    /**
     * Forwards each click to the listener stored last; that listener must be non-null when a click
     * arrives, because it is dereferenced directly.
     */
    public static final class ChallengeClickDelegate implements View.OnClickListener {
        public View.OnClickListener listener;

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            this.listener.onClick(view);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndices = sparseIntArray;
        sparseIntArray.put(R.id.delete_item, 4);
        sparseIntArray.put(R.id.swipe_delete, 5);
        sparseIntArray.put(R.id.main_layout, 6);
        sparseIntArray.put(R.id.online_status, 7);
        sparseIntArray.put(R.id.tv_subtitle, 8);
        sparseIntArray.put(R.id.btn_accept, 9);
        sparseIntArray.put(R.id.btn_play_game, 10);
    }

    public ChallengeItemBinding(DataBindingComponent component, View view) {
        // mapBindings fills an 11-slot array, one slot per bound view, and uses viewIndices to
        // place the views that are found only by id.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, viewIndices));
    }

    private ChallengeItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (CircularImageView) bindings[2], (LinearLayout) bindings[1], (SwipeLayout) bindings[0], (TextView) bindings[3]);
        // These aliases can only be assigned after super(...) returns, because that call is what
        // fills the base fields.
        this.actionLayout = contentLayout;
        this.userNameRequesting = nameText;
        // Views without a field in the base class are still cast
        Button acceptButton = (Button) bindings[9];
        MaterialButton playGameButton = (MaterialButton) bindings[10];
        ConstraintLayout deleteItem = (ConstraintLayout) bindings[4];
        ConstraintLayout mainLayout = (ConstraintLayout) bindings[6];
        ShapeableImageView onlineStatus = (ShapeableImageView) bindings[7];
        AppCompatImageView swipeDelete = (AppCompatImageView) bindings[5];
        TextView subtitle = (TextView) bindings[8];
        // The bound views have their tags cleared, and the root is tagged with this binding under
        // R.id.dataBinding so it can be traced back to the binding.
        this.avatarImage.setTag(null);
        this.actionLayout.setTag(null);
        this.swipeLayout.setTag(null);
        this.userNameRequesting.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        ChallengeClickDelegate challengeClickDelegate = null;
        String str;
        long j10;
        String str2;
        // Reading and zeroing the flags under the lock means any bit a setter ORs in during this
        // pass stays set for the next pass.
        synchronized (this) {
            j10 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GameChallengeItem gameChallengeItem = this.challengeItem;
        View.OnClickListener onClickListener = this.clickListener;
        // Mask 5 is the item bit or the full-refresh bit. With a null item both strings start as
        // null, and the title is built from a null name.
        if ((j10 & 5) != 0) {
            String str3;
            if (gameChallengeItem != null) {
                str2 = gameChallengeItem.getProfilePhoto();
                str3 = gameChallengeItem.getFullName();
            } else {
                str3 = null;
                str2 = null;
            }
            str = StringConcat.concat(str3, " Challenged You");
        } else {
            str = null;
            str2 = null;
        }
        // Mask 6 is the listener bit or a full refresh. With a null listener the delegate stays
        // null, so the content layout's click listener is set to null.
        if ((j10 & 6) != 0 && onClickListener != null) {
            challengeClickDelegate = this.clickDelegate;
            if (challengeClickDelegate == null) {
                challengeClickDelegate = new ChallengeClickDelegate();
                this.clickDelegate = challengeClickDelegate;
            }
            challengeClickDelegate.listener = onClickListener;
        }
        if ((j10 & 5) != 0) {
            CircularImageView view = this.avatarImage;
            NullChecks.checkNotNull(view, "view");
            // Glide loads the item's profile photo into the avatar; a null photo is handed to
            // Glide unchanged.
            Glide.with(view).load(str2).into(view);
            TextBindingAdapter.bindText(this.userNameRequesting, str);
        }
        if ((j10 & 6) != 0) {
            this.actionLayout.setOnClickListener(challengeClickDelegate);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean n(int i10, int i11, Object obj) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i10, Object obj) {
        // Id 80 carries the challenge item and id 13 the click listener; any other id is refused
        // with false.
        if (80 == i10) {
            this.challengeItem = (GameChallengeItem) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(80);
            requestRebind();
        } else if (13 != i10) {
            return false;
        } else {
            setClickListener((View.OnClickListener) obj);
        }
        return true;
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }
}
