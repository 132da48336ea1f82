/*
 * Binds one interest row from a ProfileInterstesModel.DataItem: a card, an icon, a title and a
 * list of sub-interest chips, with an ItemBinder for chip clicks and a click listener for the
 * card. w() and the two setters store a variable, set its dirty bit (item 0x1, interestListener
 * 0x2, clickListener 0x4), then call c with the variable id and q(). d() takes and clears the bits
 * under the lock and writes only the views those bits touch. k() sets 0x8, which every mask in d()
 * includes, so the first pass after construction writes every bound view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.interests.RecyclerUtils;
import app.ui3.ItemBinder;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.core.model.ProfileInterstesModel;

import java.util.List;
import androidx.databinding.DataBindingComponent;

public final class InterestsBinding extends ProfileInterestsBinding4 {
    // The base's views under the names this binding reads.
    private final androidx.recyclerview.widget.RecyclerView rv;
    private final com.google.android.material.textview.MaterialTextView tv;

    /**
     * Maps the root card and the expand layout ids to slots 4 and 5; slots 0 to 3 are read by
     * position in the private constructor.
     */
    public static final SparseIntArray viewIdsMap;

    /**
     * Created on the first pass that has a non-null click listener, then kept, so later listener
     * changes only swap its delegate.
     */
    public InterestsClickDelegate clickDelegate;

    /**
     * Starts at -1 with every bit set until the constructor's k() narrows it to 0x8.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(com.pelbezo.R.id.profile_data_root_card_view, 4);
        viewIdsMap.put(com.pelbezo.R.id.lyt_exp, 5);
    }

    public InterestsBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count 6 covers slots 0 to 5, used by the casts and viewIdsMap.
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 6, null, viewIdsMap));
    }

    private InterestsBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, (MaterialCardView) bindings[0]
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[3]
                , (MaterialTextView) bindings[2]
                );
        // Copied from the base's recyclerView and titleView fields once super() returns, so these
        // lines must stay after the super call.
        this.rv = recyclerView;
        this.tv = titleView;
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        this.rv.setTag(null);
        this.tv.setTag(null);

        root.setTag(com.pelbezo.R.id.dataBinding, this);
        // k() comes last so the full-rebind bit is set only after every view reference is in
        // place.
        k();
    }

    @Override
    public final void d() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one synchronized block, so a variable set during the pass
        // marks a fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the three variables into locals once, so the whole pass works from one set of
        // values.
        ProfileInterstesModel.DataItem profileInterstesModelDataItem = item;
        ItemBinder onInterestClickedAppUi3ItemBinderViewHolderDataAny = interestListener;
        android.view.View.OnClickListener onExpandClickListener = clickListener;
        java.lang.String profileInterstesModelDataIt2 = null;

        int viewVISIBLEVISIBLEGONE = 0;
        java.lang.Integer profileInterstesModelDataIt3 = null;
        int drawableImageViewResIntegerGetProfileInterstesDataIt1 = 0;
        List<ProfileInterstesModel.DataItem> profileInterstesModelDataIt6 = null;
        InterestsClickDelegate onExpandClickListenerAndroidxDatabindingViewDataBindingUpdateUntAndroidViewViewOnClickAdapterLambda = null;

        // 0xb means item, interestListener or full rebind changed, the inputs of the chip list
        // setup.
        if ((dirtyFlags & 0xbL) != 0) {
            // 0x9 means item or full rebind; title, icon and chip list visibility depend only on
            // the item.
            if ((dirtyFlags & 0x9L) != 0) {
                if (profileInterstesModelDataItem != null) {
                    // read profileInterstesModelDataIt.title
                    profileInterstesModelDataIt2 = profileInterstesModelDataItem.getTitle();
                    // read profileInterstesModelDataIt.icon
                    profileInterstesModelDataIt3 = profileInterstesModelDataItem.getIcon();
                }

                // Runs even when item is null, in which case s receives a null Integer.
                drawableImageViewResIntegerGetProfileInterstesDataIt1 = ViewDataBinding.s(profileInterstesModelDataIt3);
            }

            // The sub list is read under 0xb rather than 0x9 because the chip list setup at the
            // end needs it when only the listener changed.
            if (profileInterstesModelDataItem != null) {
                // read profileInterstesModelDataIt.subList
                profileInterstesModelDataIt6 = profileInterstesModelDataItem.getSubList();
            }

            if ((dirtyFlags & 0x9L) != 0) {
                // A non-null but empty sub list counts as present and keeps the visibility at 0,
                // VISIBLE; only a null list or a null item yields 8.
                boolean hasSubList = profileInterstesModelDataIt6 != null;
                if (hasSubList) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                // the chip list is hidden (GONE) when there is no sub list
                if (!hasSubList) {
                    viewVISIBLEVISIBLEGONE = 8;
                }
            }
        }
        // 0xc means clickListener or full rebind changed.
        if ((dirtyFlags & 0xcL) != 0) {
            // A null listener clears the card's listener instead of wrapping null, so the delegate
            // is only ever installed holding a non-null target.
            if (onExpandClickListener == null) {
                onExpandClickListenerAndroidxDatabindingViewDataBindingUpdateUntAndroidViewViewOnClickAdapterLambda = null;
            }
            else {
                onExpandClickListenerAndroidxDatabindingViewDataBindingUpdateUntAndroidViewViewOnClickAdapterLambda = this.clickDelegate;
                if (clickDelegate == null) {
                    onExpandClickListenerAndroidxDatabindingViewDataBindingUpdateUntAndroidViewViewOnClickAdapterLambda = new InterestsClickDelegate();
                    this.clickDelegate = onExpandClickListenerAndroidxDatabindingViewDataBindingUpdateUntAndroidViewViewOnClickAdapterLambda;
                }
                onExpandClickListenerAndroidxDatabindingViewDataBindingUpdateUntAndroidViewViewOnClickAdapterLambda.delegate = onExpandClickListener;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.cardView.setOnClickListener(onExpandClickListenerAndroidxDatabindingViewDataBindingUpdateUntAndroidViewViewOnClickAdapterLambda);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.imageView.setImageResource(drawableImageViewResIntegerGetProfileInterstesDataIt1);
            this.rv.setVisibility(viewVISIBLEVISIBLEGONE);
            // With a null item the title passed here is null.
            TextBindingAdapter.setText(this.tv, profileInterstesModelDataIt2);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Passes the row_interest_chip layout, the sub list (null when the item or its list is
            // null), the chip listener, null and false to RecyclerUtils.setupRecycler.
            RecyclerUtils.setupRecycler(this.rv, com.pelbezo.R.layout.row_interest_chip, profileInterstesModelDataIt6, onInterestClickedAppUi3ItemBinderViewHolderDataAny, null, false);
        }
    }
    @Override
    public final boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        q();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            // Stored inline rather than through a setter, but with the same steps: store, set bit
            // 0x1, then c(45) and q().
            this.item = (ProfileInterstesModel.DataItem) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            c(45);
            q();
        }
        else if (34 == variableId) {
            setInterestListener((ItemBinder) variable);
        }
        else if (13 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    /**
     * Stores the listener before marking bit 0x2, then calls c with 34, the id w() dispatches on.
     */
    public final void setInterestListener(ItemBinder InterestListener) {
        this.interestListener = InterestListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        c(34);
        q();
    }
    /**
     * Same steps as the interest listener, with bit 0x4 and id 13.
     */
    public final void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        c(13);
        q();
    }

    /**
     * Forwards each click to delegate; d() assigns delegate before installing this object, and
     * later reassignment changes the target without registering again on the card.
     */
    public static final class InterestsClickDelegate implements android.view.View.OnClickListener {
        public View.OnClickListener delegate;

        @Override
        public final void onClick(android.view.View view) {
            this.delegate.onClick(view);
        }
    }
}
