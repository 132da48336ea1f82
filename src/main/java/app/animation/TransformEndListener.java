/*
 * Sets field b of the given ExpandableTransformationBehavior to null once the animator this
 * listener is attached to ends. The behavior is fixed at construction.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.ExpandableTransformationBehavior;

/** An animator listener for the transformation animation to clean up its reference.  */
public final class TransformEndListener extends AnimatorListenerAdapter {

    public final ExpandableTransformationBehavior behavior;

    public TransformEndListener(ExpandableTransformationBehavior expandableTransformationBehavior) {
        this.behavior = expandableTransformationBehavior;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Android calls onAnimationEnd after a cancel as well as after a normal finish, so this
        // runs in both cases.
        this.behavior.b = null;
    }
}
