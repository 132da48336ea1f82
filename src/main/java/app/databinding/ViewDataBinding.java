package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

/**
 * The bindings' base under the names the binding classes of this package call: each member here
 * forwards to androidx.databinding.ViewDataBinding's member of the same role (a binding reaches this
 * class by its simple name, as it stands in the same package).
 *
 * The five generated methods stand under both names, each calling the other, so a binding overrides
 * whichever name it writes: d = executeBindings, h = hasPendingBindings, k = invalidateAll,
 * n = onFieldChange (localFieldId, fieldId, object), w = setVariable. u = setLifecycleOwner the same way,
 * so a binding that overrides u (to hand the owner on to its includes) is reached from setLifecycleOwner.
 */
public abstract class ViewDataBinding extends androidx.databinding.ViewDataBinding {

    /** Build.VERSION.SDK_INT as the bindings read it. */
    public static final int o = getBuildSdkInt();
    public static final int SDK_INT = o;

    /** The root view of the binding's layout. */
    public final View e;
    public final View mRoot;

    /** The binding whose layout includes this one (set by the including binding). */
    public ViewDataBinding k_4;
    public ViewDataBinding mContainingBinding;

    protected ViewDataBinding(int localFieldCount, View root, Object bindingComponent) {
        this(bindingComponent, root, localFieldCount);
    }

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.e = root;
        this.mRoot = root;
    }

    /** mapBindings */
    protected static Object[] m(DataBindingComponent bindingComponent, View root, int numBindings,
            androidx.databinding.ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    /** getColorFromResource */
    protected static int g(int resourceId, View view) {
        return getColorFromResource(view, resourceId);
    }

    /** safeUnbox */
    protected static boolean t(Boolean boxed) {
        return safeUnbox(boxed);
    }

    /** safeUnbox */
    protected static int s(Integer boxed) {
        return safeUnbox(boxed);
    }

    /** The layouts included into a binding's layout: a(index, indexes, layoutIds, layouts) = setIncludes. */
    public static class IncludedLayouts extends androidx.databinding.ViewDataBinding.IncludedLayouts {
        public IncludedLayouts(int bindingCount) {
            super(bindingCount);
        }

        public void a(int index, int[] indexes, int[] layoutIds, String[] layouts) {
            setIncludes(index, layouts, indexes, layoutIds);
        }
    }

    public static class e_2 extends IncludedLayouts {
        public e_2(int bindingCount) {
            super(bindingCount);
        }
    }

    protected void d() {
        executeBindings();
    }

    @Override
    protected void executeBindings() {
        d();
    }

    protected boolean h() {
        return hasPendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        return h();
    }

    protected void k() {
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        k();
    }

    protected boolean n(int localFieldId, int fieldId, Object object) {
        return onFieldChange(localFieldId, object, fieldId);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return n(localFieldId, fieldId, object);
    }

    protected boolean w(int variableId, Object value) {
        return setVariable(variableId, value);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return w(variableId, value);
    }

    protected void u(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        u(lifecycleOwner);
    }

    /** executePendingBindings */
    protected void e() {
        executePendingBindings();
    }

    /** requestRebind */
    protected void q() {
        requestRebind();
    }

    /** notifyPropertyChanged */
    protected void c(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    /** updateRegistration */
    protected boolean C(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable);
    }

    /** updateLiveDataRegistration */
    protected boolean z(int localFieldId, LiveData<?> observable) {
        return updateLiveDataRegistration(localFieldId, observable);
    }
}
