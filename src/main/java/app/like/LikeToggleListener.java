/*
 * Switches the like screen between three tabs when a button in a MaterialButtonToggleGroup becomes
 * checked: likes, matches, and any other id, which shows game activity. Each branch sets which of
 * the recycler views, the two empty-state layouts and the subscription button are visible. Each
 * branch also records the tab in the view model's likeState. The matches and game-activity
 * branches scroll thirdListView to the top when it has items. Uncheck events are ignored, so only
 * the newly selected button drives the layout.
 */
package app.like;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.pelbezo.R;
import com.pelbezo.core.model.LoginModel;
import com.pelbezo.presentation.dashboard.view.DashboardAct;
import com.pelbezo.presentation.dashboard.view.fragment.like.LikeFragment;
import com.pelbezo.presentation.dashboard.vm.DashboardVM;

import rv.BaseRvBindingAdapter;
import app.storage.SecurePrefs;
import app.util2.ScreenStateType;

import kotlin.jvm.internal.Intrinsics;

public final class LikeToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final LikeFragment fragment;

    public LikeToggleListener(LikeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup materialButtonToggleGroup, int checkedId, boolean isChecked) {
        androidx.appcompat.app.AppCompatActivity dashboardActivity;
        Integer num;
        // num2 starts null and stays null when thirdListView has no adapter; the matches and
        // game-activity branches use that null to skip scrolling.
        Integer num2 = null;
        LikeFragment likeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(likeFragment, "this$0");
        // The toggle group also reports the button that lost its check; only the checked event
        // changes anything.
        if (isChecked) {
            if (checkedId == R.id.toggle_likes) {
                // The likes tab stops any running refresh indicator, shows only rcvLikes, and
                // hides every other list and both empty-state layouts before deciding on the
                // no-data view.
                likeFragment.getBinding().refreshLayout.setRefreshing(false);
                RecyclerView recyclerView = likeFragment.getBinding().rcvMatches;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rcvMatches");
                recyclerView.setVisibility(View.GONE);
                RecyclerView recyclerView2 = likeFragment.getBinding().rcvLikes;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.rcvLikes");
                recyclerView2.setVisibility(View.VISIBLE);
                View constraintLayout = likeFragment.getBinding().clNoDataFound;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.clNoDataFound");
                constraintLayout.setVisibility(View.GONE);
                View constraintLayout2 = likeFragment.getBinding().clNoGameChallengeFound;
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.clNoGameChallengeFound");
                constraintLayout2.setVisibility(View.GONE);
                RecyclerView recyclerView3 = likeFragment.getBinding().rcvGameActivity;
                Intrinsics.checkNotNullExpressionValue(recyclerView3, "binding.rcvGameActivity");
                recyclerView3.setVisibility(View.GONE);
                // likesAdapter is late-initialized; if the tab fires before it is set, the access
                // throws rather than treating the list as empty.
                BaseRvBindingAdapter bindingListAdapter = likeFragment.likesAdapter;
                if (bindingListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("likesAdapter");
                    throw null;
                }
                // The no-data view appears only when the list is empty and dataLoaded is exactly
                // TRUE. A null or FALSE flag keeps it hidden, so an empty list before loading
                // finishes shows no empty message.
                if (bindingListAdapter.items.isEmpty() && Intrinsics.areEqual(likeFragment.getViewModel().dataLoaded.get(), Boolean.TRUE)) {
                    View constraintLayout3 = likeFragment.getBinding().clNoDataFound;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout3, "binding.clNoDataFound");
                    constraintLayout3.setVisibility(View.VISIBLE);
                } else {
                    View constraintLayout4 = likeFragment.getBinding().clNoDataFound;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout4, "binding.clNoDataFound");
                    constraintLayout4.setVisibility(View.GONE);
                }
                likeFragment.getViewModel().likeState.set(ScreenStateType.LIKE_STATE);
                SecurePrefs appComponent = likeFragment.getAppComponent();
                LoginModel.LoginResModel loginResModel;
                LoginModel.Meta meta;
                boolean notSubscribed;
                // A null anywhere along appComponent, loginResponse or meta counts as not
                // unsubscribed. Only an explicit is_subscribed of FALSE shows the subscription
                // button; null or TRUE hides it.
                if (appComponent != null && (loginResModel = appComponent.loginResponse) != null && (meta = loginResModel.getMeta()) != null) {
                    notSubscribed = Intrinsics.areEqual(meta.is_subscribed(), Boolean.FALSE);
                } else {
                    notSubscribed = false;
                }
                // Both arms return, so a likes selection never reaches the matches or
                // game-activity code below.
                if (notSubscribed) {
                    View materialButton = likeFragment.getBinding().btnGetLikeSubscription;
                    Intrinsics.checkNotNullExpressionValue(materialButton, "binding.btnGetLikeSubscription");
                    materialButton.setVisibility(View.VISIBLE);
                    return;
                } else {
                    View materialButton2 = likeFragment.getBinding().btnGetLikeSubscription;
                    Intrinsics.checkNotNullExpressionValue(materialButton2, "binding.btnGetLikeSubscription");
                    materialButton2.setVisibility(View.GONE);
                    return;
                }
            }
            // The matches tab also stops the refresh indicator, shows only rcvMatches and always
            // hides the subscription button, whatever the subscription state.
            if (checkedId == R.id.toggle_matches) {
                likeFragment.getBinding().refreshLayout.setRefreshing(false);
                DashboardVM viewModel = likeFragment.getViewModel();
                Boolean bool = Boolean.TRUE;
                // The matches tab sets dataLoaded to TRUE itself before the emptiness check, so an
                // empty matches list always shows the no-data view; the flag stays TRUE in the
                // view model for later likes selections.
                viewModel.dataLoaded.set(bool);
                RecyclerView recyclerView4 = likeFragment.getBinding().rcvLikes;
                Intrinsics.checkNotNullExpressionValue(recyclerView4, "binding.rcvLikes");
                recyclerView4.setVisibility(View.GONE);
                RecyclerView recyclerView5 = likeFragment.getBinding().rcvMatches;
                Intrinsics.checkNotNullExpressionValue(recyclerView5, "binding.rcvMatches");
                recyclerView5.setVisibility(View.VISIBLE);
                View materialButton3 = likeFragment.getBinding().btnGetLikeSubscription;
                Intrinsics.checkNotNullExpressionValue(materialButton3, "binding.btnGetLikeSubscription");
                materialButton3.setVisibility(View.GONE);
                View constraintLayout5 = likeFragment.getBinding().clNoDataFound;
                Intrinsics.checkNotNullExpressionValue(constraintLayout5, "binding.clNoDataFound");
                constraintLayout5.setVisibility(View.GONE);
                View constraintLayout6 = likeFragment.getBinding().clNoGameChallengeFound;
                Intrinsics.checkNotNullExpressionValue(constraintLayout6, "binding.clNoGameChallengeFound");
                constraintLayout6.setVisibility(View.GONE);
                RecyclerView recyclerView6 = likeFragment.getBinding().rcvGameActivity;
                Intrinsics.checkNotNullExpressionValue(recyclerView6, "binding.rcvGameActivity");
                recyclerView6.setVisibility(View.GONE);
                // matchesAdapter is late-initialized as well and throws the same way if unset.
                BaseRvBindingAdapter bindingListAdapter2 = likeFragment.matchesAdapter;
                if (bindingListAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("matchesAdapter");
                    throw null;
                }
                if (bindingListAdapter2.items.isEmpty() && Intrinsics.areEqual(likeFragment.getViewModel().dataLoaded.get(), bool)) {
                    View constraintLayout7 = likeFragment.getBinding().clNoDataFound;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout7, "binding.clNoDataFound");
                    constraintLayout7.setVisibility(View.VISIBLE);
                } else {
                    View constraintLayout8 = likeFragment.getBinding().clNoDataFound;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout8, "binding.clNoDataFound");
                    constraintLayout8.setVisibility(View.GONE);
                }
                likeFragment.getViewModel().likeState.set(ScreenStateType.MATCHES_STATE);
                // The adapter is read twice. The first read returns early when no adapter is
                // attached. The second read gives the count that decides scrolling: with 5 items
                // the list jumps to position 0, and with 0 items it is left as is.
                RecyclerView.Adapter adapter = likeFragment.getBinding().thirdListView.getAdapter();
                if (adapter != null) {
                    num2 = Integer.valueOf(adapter.getItemCount());
                }
                if (num2 == null) {
                    return;
                }
                RecyclerView.Adapter adapter2 = likeFragment.getBinding().thirdListView.getAdapter();
                if (adapter2 != null) {
                    num = Integer.valueOf(adapter2.getItemCount());
                } else {
                    num = null;
                }
                Intrinsics.checkNotNull(num);
                if (num.intValue() > 0) {
                    likeFragment.getBinding().thirdListView.scrollToPosition(0);
                    return;
                }
                return;
            }
            // Any other checked id takes the game-activity path. The likes badge on the bottom
            // navigation is cleared only when the host activity is a DashboardAct; otherwise that
            // step is skipped and the rest still runs.
            FragmentActivity activity2 = likeFragment.getActivity();
            if (activity2 instanceof DashboardAct) {
                dashboardActivity = (DashboardAct) activity2;
            } else {
                dashboardActivity = null;
            }
            if (dashboardActivity != null) {
                ((BottomNavigationView) dashboardActivity.findViewById(R.id.bottom_nav)).removeBadge(R.id.menu_likes);
            }
            // This branch sets likeState to GAME_ACTIVITY, requests recommendations from the view
            // model, and turns the refresh indicator on right after that request.
            DashboardVM viewModel2 = likeFragment.getViewModel();
            ScreenStateType screenStateType = ScreenStateType.GAME_ACTIVITY;
            viewModel2.likeState.set(screenStateType);
            likeFragment.getViewModel().loadRecommendations();
            likeFragment.getBinding().refreshLayout.setRefreshing(true);
            // dataLoaded is left TRUE here too, and the likes branch reads it later when deciding
            // whether to show its no-data view.
            likeFragment.getViewModel().dataLoaded.set(Boolean.TRUE);
            RecyclerView recyclerView7 = likeFragment.getBinding().rcvLikes;
            Intrinsics.checkNotNullExpressionValue(recyclerView7, "binding.rcvLikes");
            recyclerView7.setVisibility(View.GONE);
            RecyclerView recyclerView8 = likeFragment.getBinding().rcvMatches;
            Intrinsics.checkNotNullExpressionValue(recyclerView8, "binding.rcvMatches");
            recyclerView8.setVisibility(View.GONE);
            View materialButton4 = likeFragment.getBinding().btnGetLikeSubscription;
            Intrinsics.checkNotNullExpressionValue(materialButton4, "binding.btnGetLikeSubscription");
            materialButton4.setVisibility(View.GONE);
            View constraintLayout9 = likeFragment.getBinding().clNoDataFound;
            Intrinsics.checkNotNullExpressionValue(constraintLayout9, "binding.clNoDataFound");
            constraintLayout9.setVisibility(View.GONE);
            // rcvGameActivity becomes the only visible list. clNoGameChallengeFound is not touched
            // in this branch and keeps whatever visibility it had.
            RecyclerView recyclerView9 = likeFragment.getBinding().rcvGameActivity;
            Intrinsics.checkNotNullExpressionValue(recyclerView9, "binding.rcvGameActivity");
            recyclerView9.setVisibility(View.VISIBLE);
            likeFragment.getViewModel().likeState.set(screenStateType);
            // Same two-read check as the matches branch: a missing adapter returns early, and a
            // positive count scrolls to the top.
            RecyclerView.Adapter adapter3 = likeFragment.getBinding().thirdListView.getAdapter();
            if (adapter3 != null) {
                num2 = Integer.valueOf(adapter3.getItemCount());
            }
            if (num2 == null) {
                return;
            }
            RecyclerView.Adapter adapter4 = likeFragment.getBinding().thirdListView.getAdapter();
            if (adapter4 != null) {
                num = Integer.valueOf(adapter4.getItemCount());
            } else {
                num = null;
            }
            Intrinsics.checkNotNull(num);
            if (num.intValue() > 0) {
                likeFragment.getBinding().thirdListView.scrollToPosition(0);
            }
        }
    }
}
