/*
 * Binds a fixed layout holding a text and a list. The views are collected into a three-slot array,
 * the root is tagged with this binding, and k() marks it dirty. Nothing is bound to the views, so
 * d() just clears the flags and n() never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.R;
import androidx.databinding.DataBindingComponent;

public final class PayWithAppsBinding extends PlainViewBinding {
    /**
     * Maps the two views with ids to slots 1 and 2; slot 0 is the root LinearLayoutCompat.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_pay_with, 1);
        viewsWithIds.put(R.id.apps_recyclerview, 2);
    }

    public PayWithAppsBinding(DataBindingComponent binding, View view) {

        this(binding, view, ViewDataBinding.mapBindings(binding, view, 3, null, viewsWithIds));

    }


    private PayWithAppsBinding(DataBindingComponent binding, View view, Object[] views) {

        // Unlike the other concrete bindings here, no views are passed to the parent, so appsList
        // and payWithText stay local to the constructor.
        super(binding, view);
        RecyclerView appsList = (RecyclerView) views[2];
        MaterialTextView payWithText = (MaterialTextView) views[1];
        this.dirtyFlags = -1L;

        ((LinearLayoutCompat) views[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        k();
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        q();
    }

    @Override
    public final boolean n(int observableId, int localFieldId, Object obj) {
        return false;
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        return true;
    }
}
