/*
 * Abstract base for an interest list item binding that exposes the item and its click listener as
 * public fields.
 */
package app.databinding;

import android.view.View;


import com.pelbezo.core.model.InterestsModel;

public abstract class InterestsItemBinding extends ViewDataBinding {
   public View.OnClickListener clickListener;
   public InterestsModel.InterestsDataItem interestItem;

   public InterestsItemBinding(View view, Object bindingComponent) {
      super(0, view, bindingComponent);
   }
}
