/*
 * Holds the root view and five text views passed in by a subclass as public final fields, so
 * callers can reach them without lookups. The constructor forwards the view and component to
 * ViewDataBinding and then stores each reference unchanged.
 */
package app.databinding;

import android.view.View;


import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityBindingBase extends ViewDataBinding {

  /**
   * Stored apart from the view handed to the superclass; nothing here requires the two to be the
   * same object.
   */
  public final View rootView;

  public final MaterialTextView tvTitle;

  public final MaterialTextView tvTitleBold;

  public final MaterialTextView tvTitleSub;

  public final MaterialTextView tvFooterTitle;

  public final MaterialTextView tvBadge;

  /**
   * Constructs base class
   */
  public ActivityBindingBase(
      Object component,
      View view,
      View rootView,
      MaterialTextView tvTitle,
      MaterialTextView tvTitleBold,
      MaterialTextView tvTitleSub,
      MaterialTextView tvFooterTitle,
      MaterialTextView tvBadge) {

    super(0, view, component);
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvTitleBold = tvTitleBold;
    this.tvTitleSub = tvTitleSub;
    this.tvFooterTitle = tvFooterTitle;
    this.tvBadge = tvBadge;
  }
}
