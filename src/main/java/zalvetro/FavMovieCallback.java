/*
 * Declares a single inject method that takes a FavMovieFrag.
 */
package zalvetro;

import com.pelbezo.presentation.profile.view.longprofilefrags.FavMovieFrag;

public interface FavMovieCallback{
    void inject(FavMovieFrag favMovieFrag);
}
