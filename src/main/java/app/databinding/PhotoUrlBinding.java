/*
 * Binds a single image view to a URL string: setText stores the string, sets dirty bit 1 and
 * requests a rebind. executeBindings passes the string to ImageLoaderUtils whenever bit 1 or the
 * invalidate bit 2 is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.util2.ImageLoaderUtils;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelbezo.R;

public final class PhotoUrlBinding extends AbstractImageBinding {
  public long dirtyFlags = -1L;

  public PhotoUrlBinding(DataBindingComponent bindingComponent, View root) {
    // The layout maps to one slot, and the view at index 0 is cast to the image view the base
    // expects.
    super(bindingComponent, root, (ShapeableImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
      );
    this.imageView.setTag(null);

    root.setTag(R.id.dataBinding, this);

    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean n(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 79 is accepted; the value goes through setText, so the dirty bit and change notice
    // are the same as for a direct call.
    if (79 == variableId) {
      setText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setText(String Text) {
    this.text = Text;
    synchronized(this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(79);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    String text = this.text;

    if ((dirtyFlags & 0x3L) != 0) {
      ImageLoaderUtils.loadImage(this.imageView, text, null, null, false, false, false);
    }
  }
}
