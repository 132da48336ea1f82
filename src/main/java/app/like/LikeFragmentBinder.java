/*
 * Declares a single callback that receives the LikeFragment to bind.
 */
package app.like;

import com.pelbezo.presentation.dashboard.view.fragment.like.LikeFragment;

public interface LikeFragmentBinder {
    void bindFragment(LikeFragment likeFragment);
}
