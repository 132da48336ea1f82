/*
 * Fragment-level injector: each method takes one fragment or dialog and writes its injectable
 * fields. Shared objects come from the AppComponent providers, and analytics objects come either
 * from ActivityComponentImpl or from new wrappers built here around the networkInterceptor
 * provider. The view-model factory is taken from the activity component, so fragments resolve view
 * models through the same factory as their activity.
 */
package app.di;

import app.storage.DataStoreHolder;
import com.pelbezo.presentation.dashboard.view.fragment.advanceprofilesearch.AdvancedProfileSearchFrag;
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatFragment;
import com.pelbezo.presentation.dashboard.view.fragment.games.GameEntryFragment;
import com.pelbezo.presentation.dashboard.view.fragment.home.AccountStatusDialog;
import com.pelbezo.presentation.dashboard.view.fragment.home.HomeFeedFrag;
import com.pelbezo.presentation.dashboard.view.fragment.home.MatchDialogFragment;
import com.pelbezo.presentation.dashboard.view.fragment.like.LikeFragment;
import com.pelbezo.presentation.dashboard.view.fragment.search.AdvancedProfileInterestFrag;
import com.pelbezo.presentation.dashboard.view.fragment.search.SearchFragment;
import com.pelbezo.presentation.entrymodule.view.fragment.FirstNameFrag;
import com.pelbezo.presentation.profile.view.coupon.CouponFragment;
import com.pelbezo.presentation.profile.view.longprofilefrags.FavMovieFrag;
import com.pelbezo.presentation.profile.view.longprofilefrags.InterestTabChildFrag;
import com.pelbezo.presentation.profile.view.longprofilefrags.InterestTabLayoutFrag;
import com.pelbezo.presentation.profile.view.longprofilefrags.ZalveTroInterestFrag;
import com.pelbezo.presentation.profile.view.longprofilefrags.MyVoiceFrag;
import com.pelbezo.presentation.profile.view.longprofilefrags.SelectInterestFragment;
import com.pelbezo.presentation.profile.view.myprofileview.CollegeFragment;
import com.pelbezo.presentation.profile.view.myprofileview.CommunityFrag;
import com.pelbezo.presentation.profile.view.myprofileview.EditProfileViewFrag;
import com.pelbezo.presentation.profile.view.myprofileview.MyProfileViewFrag;
import com.pelbezo.presentation.profile.view.myprofileview.ProfileComplicationFrag;
import com.pelbezo.presentation.profile.view.myprofileview.SlugDataFrag;
import com.pelbezo.presentation.profile.view.myprofileview.StarSignFrag;
import analytics.AnalyticsHelper;
import analytics.ChatAnalytics;
import analytics.AnalyticsTracker;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class FragmentComponentImpl extends ViewModelComponentBase {

    public final AppComponent applicationComponent;

    /**
     * Parent component that supplies the analytics objects and the view-model factory for every
     * fragment injected here.
     */
    public final ActivityComponentImpl activityComponent;

    public FragmentComponentImpl(AppComponent applicationComponent,
                          ActivityComponentImpl activityComponent) {
        this.applicationComponent = applicationComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Fragments have no factory of their own; if this delegation were removed, fragment view
        // models would not resolve through the activity's map.
        return activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public void inject(EditProfileViewFrag frag) {

        DataStoreHolder dataStoreHolder = this.applicationComponent.dataStoreHolderProvider.get();

        // myProfileAnalytics is taken from the activity component and is not built here.
        // EditProfileViewFrag, MyProfileViewFrag, CouponFragment and MyVoiceFrag all fill it
        // through this same call.
        frag.myProfileAnalytics = activityComponent.provideMyProfileAnalytics();
    }

    @Override
    public void inject(MyProfileViewFrag frag) {

        DataStoreHolder dataStoreHolder = this.applicationComponent.dataStoreHolderProvider.get();

        frag.myProfileAnalytics = activityComponent.provideMyProfileAnalytics();
    }

    @Override
    public void inject(FavMovieFrag frag) {
        DataStoreHolder dataStoreHolder = this.applicationComponent.dataStoreHolderProvider.get();

    }

    @Override
    public void attachTo(CouponFragment fragment) {
        DataStoreHolder dataStoreHolder = this.applicationComponent.dataStoreHolderProvider.get();

        // Whatever its name, this method is CouponFragment's injection entry and sets the same
        // field as the profile views.
        fragment.myProfileAnalytics = activityComponent.provideMyProfileAnalytics();
    }

    @Override
    public void inject(StarSignFrag frag) {

        DataStoreHolder dataStoreHolder = this.applicationComponent.dataStoreHolderProvider.get();

    }

    @Override
    public void inject(CommunityFrag frag) {
        DataStoreHolder dataStoreHolder = this.applicationComponent.dataStoreHolderProvider.get();

    }

    @Override
    public void injectSlugDataFrag(SlugDataFrag frag) {
        DataStoreHolder dataStoreHolder = this.applicationComponent.dataStoreHolderProvider.get();

    }

    @Override
    public void injectCollegeFrag(CollegeFragment frag) {
        DataStoreHolder dataStoreHolder = this.applicationComponent.dataStoreHolderProvider.get();

    }

    @Override
    public void injectProfileComplicationFrag(ProfileComplicationFrag frag) {
        DataStoreHolder dataStoreHolder = this.applicationComponent.dataStoreHolderProvider.get();

    }

    @Override
    public void injectGameEntryFragment(GameEntryFragment fragment) {
        DataStoreHolder dataStoreHolder = this.applicationComponent.dataStoreHolderProvider.get();

        // gameAnalytics is also set this way for LikeFragment and HomeFeedFrag.
        fragment.gameAnalytics = activityComponent.provideGameAnalytics();
    }

    @Override
    public void injectMyVoiceFrag(MyVoiceFrag frag) {
        DataStoreHolder dataStoreHolder = this.applicationComponent.dataStoreHolderProvider.get();

        frag.myProfileAnalytics = activityComponent.provideMyProfileAnalytics();
    }

    @Override
    public void bindFragment(LikeFragment fragment) {
        DataStoreHolder dataStoreHolder = this.applicationComponent.dataStoreHolderProvider.get();

        activityComponent.provideAnalytics();
        // The field is filled from the analyticsLogger provider, whatever the names suggest.
        // FirstNameFrag reads its remoteConfigProvider from the same source.
        fragment.remoteConfigProvider = applicationComponent.analyticsLogger.get();
        // A fresh AnalyticsHelper is built on every injection and wraps the object from the
        // networkInterceptor provider. HomeFeedFrag and MatchDialogFragment get their helpers the
        // same way.
        fragment.analytics = new AnalyticsHelper(applicationComponent.networkInterceptor.get());
        fragment.gameAnalytics = activityComponent.provideGameAnalytics();
    }

    @Override
    public void onInterestSelected(AdvancedProfileInterestFrag fragment) {
        DataStoreHolder dataStoreHolder = this.applicationComponent.dataStoreHolderProvider.get();

    }

    @Override
    public void onFragmentReady(SearchFragment fragment) {
        DataStoreHolder dataStoreHolder = this.applicationComponent.dataStoreHolderProvider.get();

        // SearchFragment gets an AnalyticsTracker instead of an AnalyticsHelper, built from the
        // same interceptor provider.
        fragment.analytics = new AnalyticsTracker(applicationComponent.networkInterceptor.get());
    }

    @Override
    public void inject(FirstNameFrag frag) {
        DataStoreHolder dataStoreHolder = this.applicationComponent.dataStoreHolderProvider.get();

        frag.remoteConfigProvider = applicationComponent.analyticsLogger.get();
    }

    @Override
    public void inject(ChatFragment fragment) {
        DataStoreHolder dataStoreHolder = this.applicationComponent.dataStoreHolderProvider.get();

        // The socket comes from the same socketConnection provider that MatchDialogFragment and
        // ConversationViewModel read.
        fragment.socket = applicationComponent.socketConnection.get();
        // ChatAnalytics is also created anew for each ChatFragment instance.
        fragment.analytics = new ChatAnalytics(applicationComponent.networkInterceptor.get());
    }

    @Override
    public void onAccountStatusResult(AccountStatusDialog dialog) {
        // Whatever its name, this method only injects the dialog's prefUtil field from the
        // application component.
        dialog.prefUtil = applicationComponent.prefUtil.get();
    }

    @Override
    public void onZalveTroInterest(ZalveTroInterestFrag frag) {
        DataStoreHolder dataStoreHolder = this.applicationComponent.dataStoreHolderProvider.get();

    }

    @Override
    public void onInterestTabChild(InterestTabChildFrag frag) {
        DataStoreHolder dataStoreHolder = this.applicationComponent.dataStoreHolderProvider.get();

    }

    @Override
    public void onInterestTabLayout(InterestTabLayoutFrag frag) {
        DataStoreHolder dataStoreHolder = this.applicationComponent.dataStoreHolderProvider.get();

    }

    @Override
    public void onInterestSelected(SelectInterestFragment fragment) {
        DataStoreHolder dataStoreHolder = this.applicationComponent.dataStoreHolderProvider.get();

    }

    @Override
    public void onHomeFeedLoaded(HomeFeedFrag frag) {
        DataStoreHolder dataStoreHolder = this.applicationComponent.dataStoreHolderProvider.get();

        activityComponent.provideAnalytics();
        frag.analytics = new AnalyticsHelper(applicationComponent.networkInterceptor.get());
        frag.gameAnalytics = activityComponent.provideGameAnalytics();
    }

    @Override
    public void inject(AdvancedProfileSearchFrag frag) {
        DataStoreHolder dataStoreHolder = this.applicationComponent.dataStoreHolderProvider.get();

    }

    @Override
    public void onMatchDialogResult(MatchDialogFragment fragment) {
        // MatchDialogFragment gets its preferences, socket and analytics helper straight from the
        // application component; nothing comes from the activity component.
        fragment.prefs = applicationComponent.prefUtil.get();
        fragment.socket = applicationComponent.socketConnection.get();
        fragment.matchAnalytics = new AnalyticsHelper(applicationComponent.networkInterceptor.get());
    }
}
