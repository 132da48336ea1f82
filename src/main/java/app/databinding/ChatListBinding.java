/*
 * Connects the chat list layout's views to a DashboardVM and a click listener. It keeps one text
 * view's visibility and five views' click handlers in step with them. The constructors find the
 * views through mapBindings, hand them to the DashboardBinding base and keep aliases of the ones
 * this class updates. Setters and observable callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and touches only the
 * views whose inputs changed. The view model's isLoading field is observed in registration slot 0,
 * so its changes arrive through onFieldChange without a new setVariable call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.core.model.MatchMeta;
import com.pelbezo.presentation.dashboard.vm.DashboardVM;
import com.pelbezo.presentation.helper.custom.view.CustomMaterialButton;

public final class ChatListBinding extends DashboardBinding {
    // The base's views under the names this binding reads.
    private final com.pelbezo.presentation.helper.custom.view.CustomMaterialButton btnFindMatches;
    private final com.google.android.material.textfield.TextInputLayout tilSearch;
    private final com.google.android.material.imageview.ShapeableImageView ivProfile;
    private final androidx.appcompat.widget.AppCompatImageView ivSend;
    private final androidx.appcompat.widget.LinearLayoutCompat layoutMatches;
    /**
     * tvLoading aliases the base's emptyText, so the loading visibility computed in
     * executeBindings lands on that view.
     */
    private final com.google.android.material.textview.MaterialTextView tvLoading;

    /**
     * Maps each view id to its slot in the bindings array, which covers slots 8 to 20. Slots 0 to
     * 7 are absent here and are the views mapBindings finds by their layout tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.pelbezo.R.id.chat_tool_bar, 8);
        sViewsWithIds.put(com.pelbezo.R.id.edt_text, 9);
        sViewsWithIds.put(com.pelbezo.R.id.swipe_refresh, 10);
        sViewsWithIds.put(com.pelbezo.R.id.rcv_chats, 11);
        sViewsWithIds.put(com.pelbezo.R.id.cg_data_views, 12);
        sViewsWithIds.put(com.pelbezo.R.id.cl_empty_chat, 13);
        sViewsWithIds.put(com.pelbezo.R.id.iv_empty_chats, 14);
        sViewsWithIds.put(com.pelbezo.R.id.tv_find_conversations, 15);
        sViewsWithIds.put(com.pelbezo.R.id.tv_its_match, 16);
        sViewsWithIds.put(com.pelbezo.R.id.card_new_match, 17);
        sViewsWithIds.put(com.pelbezo.R.id.matchesGroupView, 18);
        sViewsWithIds.put(com.pelbezo.R.id.tv_new_matches, 19);
        sViewsWithIds.put(com.pelbezo.R.id.rcv_new_matches, 20);
    }

    public ForwardingClickListener clickForwarder;

    public ChatListBinding(DataBindingComponent bindingComponent, View root) {
        // 21 is the slot count, one more than the highest index used (20). The null argument means
        // no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private ChatListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base expects, so a slot holding another view type
        // throws ClassCastException here. Slots 0 and 2 are not passed on and are used below only
        // to have their tags cleared.
        super(bindingComponent, root
            , (CustomMaterialButton) bindings[5]
            , (LinearLayoutCompat) bindings[17]
            , (ConstraintLayout) bindings[13]
            , (TextInputLayout) bindings[3]
            , (TextInputEditText) bindings[9]
            , (ShapeableImageView) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (Group) bindings[18]
            , (ConstraintLayout) bindings[6]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[20]
            , (SwipeRefreshLayout) bindings[10]
            , (MaterialTextView) bindings[7]
            );
        // These read the base's fields after super has set them, so each alias is the same view
        // object just passed in, e.g. ivSend is the slot-4 image view the base holds as
        // filterIcon.
        this.btnFindMatches = actionButton;
        this.tilSearch = searchInputLayout;
        this.ivProfile = avatarImage;
        this.ivSend = filterIcon;
        this.layoutMatches = actionsLayout;
        this.tvLoading = emptyText;
        // Clears the layout tag on each tagged view, including the untyped slots 0 and 2, now that
        // mapBindings has located them.
        this.btnFindMatches.setTag(null);
        this.tilSearch.setTag(null);
        this.ivProfile.setTag(null);
        this.ivSend.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        this.layoutMatches.setTag(null);
        this.tvLoading.setTag(null);
        // Storing the binding under R.id.dataBinding lets it be looked up later from its root
        // view.
        root.setTag(com.pelbezo.R.id.dataBinding, this);
        // This runs after the field initializer has set mDirtyFlags to all ones. It replaces that
        // with the full-rebind bit 0x20 alone and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // This assigns rather than ORs, dropping any pending bits. That is enough because 0x20
        // lies in both masks executeBindings tests, 0x25 and 0x30, so every binding is refreshed.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero bit, including 0x20 left by invalidateAll, means executeBindings still has
        // work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Ids 83 and 13 are stored and mark bits 0x4 and 0x10. Ids 17 and 65 are cast and dropped but
     * still return true. Any other id returns false. A value of the wrong type for one of these
     * four ids throws ClassCastException at the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (83 == variableId) {
            this.mViewModel = (DashboardVM) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(83);
            // requestRebind schedules executeBindings rather than running it, so the view is
            // updated from the accumulated bits on a later pass.
            super.requestRebind();
        }
        else if (17 == variableId) {
            // accepted, but not bound in this layout
            MatchMeta matchMeta = (MatchMeta) variable;
        }
        else if (65 == variableId) {
            // accepted, but not bound in this layout
            ObservableField<Boolean> isLoading = (ObservableField<Boolean>) variable;
        }
        else if (13 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener and marks 0x10, so the next pass re-wires the five clickable views. null
     * is accepted and removes their listeners.
     */
    public final void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration, and slot 0 is the view model's
     * isLoading. fieldId 0 is the whole-value change that ObservableField.set reports. Other ids
     * return false, and returning true is what leads to a rebind being requested.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onLoadingChanged(fieldId);
        }
        return false;
    }
    /**
     * Handles slot 1 the same way as slot 0, marking 0x2 for a whole-value change and ignoring any
     * other fieldId.
     */
    public final boolean onLoadingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing in one locked step means a change arriving during this pass sets
        // fresh bits and schedules another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DashboardVM viewModel = this.mViewModel;
        java.lang.Boolean viewModelIsLoadingGet = false;
        View.OnClickListener clickListener = this.mClickListener;
        boolean viewModelIsLoadingGetBoolean = false;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        ObservableField<Boolean> viewModelIsLoading = null;
        ForwardingClickListener clickListenerNotNullAMViewsIntCacheMViewsIntIntClickListenerPrelemWraper = null;

        // 0x25 covers full rebind (0x20), a new view model (0x4) and an isLoading change (0x1).
        // E.g. after only setVariable(83, vm) the flags are 0x4: 0x4 & 0x25 is nonzero, so loading
        // is re-read, while 0x4 & 0x30 is 0 and the click listeners stay untouched.
        if ((dirtyFlags & 0x25L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
                // Re-registering on each such pass moves the slot-0 observer to whichever
                // isLoading field the current view model holds. When the view model is null, null
                // is registered here.
                updateRegistration(0, viewModelIsLoading);


                // A null view model, a null field or a null value all end as false through
                // safeUnbox, which hides the text below.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }


                // read safeUnbox(viewModel.isLoading.get())
                viewModelIsLoadingGetBoolean = ViewDataBinding.safeUnbox(viewModelIsLoadingGet);
            if((dirtyFlags & 0x25L) != 0) {
                if(viewModelIsLoadingGetBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = (viewModelIsLoadingGetBoolean) ? (View.VISIBLE) : (View.GONE);
        }
        // 0x30 covers full rebind or a new click listener. A single ForwardingClickListener is
        // created on first need, kept in clickForwarder and reused; later listener changes only
        // swap its target.
        if ((dirtyFlags & 0x30L) != 0) {

                if ((clickListener) != (null)) {
                    clickListenerNotNullAMViewsIntCacheMViewsIntIntClickListenerPrelemWraper = clickForwarder;
                    if (clickListenerNotNullAMViewsIntCacheMViewsIntIntClickListenerPrelemWraper == null) {
                        clickListenerNotNullAMViewsIntCacheMViewsIntIntClickListenerPrelemWraper = new ForwardingClickListener();
                        clickForwarder = clickListenerNotNullAMViewsIntCacheMViewsIntIntClickListenerPrelemWraper;
                    }
                    clickListenerNotNullAMViewsIntCacheMViewsIntIntClickListenerPrelemWraper.listener = clickListener;
                }
                else {
                    // A null listener yields null here, so the views below have their click
                    // listeners removed.
                    clickListenerNotNullAMViewsIntCacheMViewsIntIntClickListenerPrelemWraper = null;
                }
        }
        // All five views get the same forwarder instance, so clicks on any of them reach the one
        // listener, which receives the clicked View as its argument.
        if ((dirtyFlags & 0x30L) != 0) {

            this.btnFindMatches.setOnClickListener(clickListenerNotNullAMViewsIntCacheMViewsIntIntClickListenerPrelemWraper);
            this.tilSearch.setOnClickListener(clickListenerNotNullAMViewsIntCacheMViewsIntIntClickListenerPrelemWraper);
            this.ivProfile.setOnClickListener(clickListenerNotNullAMViewsIntCacheMViewsIntIntClickListenerPrelemWraper);
            this.ivSend.setOnClickListener(clickListenerNotNullAMViewsIntCacheMViewsIntIntClickListenerPrelemWraper);
            this.layoutMatches.setOnClickListener(clickListenerNotNullAMViewsIntCacheMViewsIntIntClickListenerPrelemWraper);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // true makes tvLoading VISIBLE. false or null makes it GONE, removing it from the
            // layout.
            this.tvLoading.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
    }
    // Forwards clicks to the currently bound click listener
    public static final class ForwardingClickListener implements View.OnClickListener {
        /**
         * executeBindings sets this to the non-null bound listener before the forwarder is
         * attached to any view.
         */
        public View.OnClickListener listener;

        public ForwardingClickListener() {}

        @Override
        public final void onClick(View view) {
            this.listener.onClick(view);
        }
    }
    // dirty flags: 0x1 viewModel.isLoading, 0x2 local field 1, 0x4 viewModel, 0x10 clickListener, 0x20 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
