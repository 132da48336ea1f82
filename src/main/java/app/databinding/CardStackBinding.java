/*
 * Gives a card-stack layout's subclass direct references to eleven views, plus three mutable
 * variables: the options flag, the click listener and the view model. The constructor fixes the
 * view references. The variables start null. Only the options flag has a setter declared here, and
 * each subclass must implement it.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.pelbezo.presentation.dashboard.vm.DashboardVM;
import com.pelbezo.swipe.CardStackView;

public abstract class CardStackBinding extends ViewDataBinding {

    // region ====== Properties

    public final com.google.android.material.button.MaterialButton likeButton;

    public final com.google.android.material.button.MaterialButton dislikeButton;

    public final com.google.android.material.button.MaterialButton superLikeButton;

    public final CardStackView cardStack;

    public final ConstraintLayout contentLayout;

    public final androidx.appcompat.widget.AppCompatImageView undoButton;

    public final androidx.appcompat.widget.AppCompatImageView boostButton;

    public final com.google.android.material.imageview.ShapeableImageView profileImage;

    public final ProgressBar loadingBar;

    public final LottieAnimationView animationView;

    public final RecyclerView optionsList;

    /**
     * Boxed Boolean, so it can be null as well as true or false, and it stays null until something
     * assigns it.
     */
    public Boolean mCanShowOptions;

    /**
     * No setter is declared for this field or for mViewModel. They are assigned directly or
     * through methods a subclass adds.
     */
    public View.OnClickListener mClickListener;

    public DashboardVM mViewModel;
    // endregion

    // region ====== Constructor

    public CardStackBinding(
            Object component,
            View root,
            com.google.android.material.button.MaterialButton likeButton,
            com.google.android.material.button.MaterialButton dislikeButton,
            com.google.android.material.button.MaterialButton superLikeButton,
            CardStackView cardStack,
            ConstraintLayout contentLayout,
            androidx.appcompat.widget.AppCompatImageView undoButton,
            androidx.appcompat.widget.AppCompatImageView boostButton,
            com.google.android.material.imageview.ShapeableImageView profileImage,
            ProgressBar loadingBar,
            LottieAnimationView animationView,
            RecyclerView optionsList
    ) {
        // Parameters are positional. Three MaterialButtons share a type, and so do two
        // AppCompatImageViews. Passing them in the wrong order still compiles but wires, for
        // example, likeButton to the dislike view. Each reference is stored as given, with no null
        // checks.
        super(3, root, component);

        this.likeButton = likeButton;
        this.dislikeButton = dislikeButton;
        this.superLikeButton = superLikeButton;
        this.cardStack = cardStack;
        this.contentLayout = contentLayout;
        this.undoButton = undoButton;
        this.boostButton = boostButton;
        this.profileImage = profileImage;
        this.loadingBar = loadingBar;
        this.animationView = animationView;
        this.optionsList = optionsList;
    }
    // endregion

    // region ====== Setter Methods

    public abstract void setCanShowOptions(Boolean canShowOptions);
    // endregion
}
