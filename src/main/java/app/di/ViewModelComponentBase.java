package app.di;

import zalvetro.FavMovieCallback;
import zalvetro.InterestTabChildCallback;
import zalvetro.InterestTabLayoutCallback;
import zalvetro.ZalveTroInterestCallback;
import zalvetro.ZalveTroSectionInjector;
import zalvetro.SelectInterestCallback;

import app.profile.community.ProfileDetailsFragmentInjector;
import app.profile.community.ProfileMediaFragmentInjector;
import app.profile.community.ProfileQuestionsFragmentInjector;
import app.profile.community.ProfileVideoFragmentInjector;
import app.profile.community.EditProfileInjector;
import app.profile.community.ProfileSectionFragmentInjector;
import app.profile.community.CollegeInjector;

import app.chat.ui.ChatFragmentInjector;

import app.dashboard.listeners.AccountStatusCallback;
import app.dashboard.listeners.MatchDialogCallback;
import app.dashboard.listeners.HomeFeedCallback;

import app.like.LikeFragmentBinder;

import app.search.AdvancedProfileInterestListener;
import app.search.SearchFragmentCallback;

import app.coupon.CouponScreen;

/**
 * ViewModelComponentBase : base of a generated component that implements the injector interfaces below.
 */
public abstract class ViewModelComponentBase implements advancedsearch.AdvancedProfileSearchFragComponent, ChatFragmentInjector, app.ui2.GameEntryFragmentInjector, AccountStatusCallback, HomeFeedCallback, MatchDialogCallback, LikeFragmentBinder, AdvancedProfileInterestListener, SearchFragmentCallback, app.entry.FirstNameFragComponent, CouponScreen, FavMovieCallback, InterestTabChildCallback, InterestTabLayoutCallback, ZalveTroInterestCallback, ZalveTroSectionInjector, SelectInterestCallback, CollegeInjector, ProfileSectionFragmentInjector, EditProfileInjector, ProfileDetailsFragmentInjector, ProfileMediaFragmentInjector, ProfileQuestionsFragmentInjector, ProfileVideoFragmentInjector, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.android.components.FragmentComponent ,dagger.hilt.internal.GeneratedComponent{

}
