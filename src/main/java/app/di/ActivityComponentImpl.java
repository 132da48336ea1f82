/*
 * Performs member injection for each activity screen by calling its setters with values read from
 * the app-wide component at call time. The analytics objects come from small factory methods at
 * the bottom of the class. Most inject methods follow one pattern: prefs from prefUtil, a call to
 * baseActivityDependency.get() whose result is not kept, storage as the network util, and a fresh
 * GameAnalytics. Some screens also get chat, dashboard, sign-up, login, subscription or profile
 * analytics, a remote-config value from analyticsLogger, or a socket. The class also supplies
 * Hilt's view-model factory map and passes itself, with both parents, to ActivityComponentHolder,
 * so fragment components hang off this instance. No field changes after construction, and each
 * factory method builds a new object on every call.
 */
package app.di;

import android.content.Context;

import com.pelbezo.presentation.dashboard.ReportProfileAct;
import com.pelbezo.presentation.dashboard.view.AppUpdateAvailableActivity;
import com.pelbezo.presentation.dashboard.view.DashboardAct;
import com.pelbezo.presentation.dashboard.view.NoInternetActivity;
import com.pelbezo.presentation.dashboard.view.ProfileActivity;
import com.pelbezo.presentation.dashboard.view.fragment.advanceprofilesearch.AdvancedProfileSeachAct;
import com.pelbezo.presentation.dashboard.view.fragment.advanceprofilesearch.AdvancedSearchResultAct;
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatActivity;
import com.pelbezo.presentation.dashboard.view.fragment.chat.voicecall.VoiceCallAct;
import com.pelbezo.presentation.dashboard.view.fragment.games.GameActivity;
import com.pelbezo.presentation.dashboard.view.fragment.search.SelectCityActivity;
import com.pelbezo.presentation.entrymodule.view.ActPhotoGuide;
import com.pelbezo.presentation.entrymodule.view.CountryAct;
import com.pelbezo.presentation.entrymodule.view.MainAct;
import com.pelbezo.presentation.entrymodule.view.SignUpAct;
import com.pelbezo.presentation.entrymodule.view.TermsOfUseAct;
import com.pelbezo.presentation.entrymodule.view.fragment.CityAct;
import com.pelbezo.presentation.filter.FilterActivity;
import com.pelbezo.presentation.main.pre_auth.view.LanguageSelectionAct;
import com.pelbezo.presentation.main.pre_auth.view.LoginAct;
import com.pelbezo.presentation.main.pre_auth.view.OTPVerificationAct;
import com.pelbezo.presentation.main.pre_auth.view.SplashAct;
import com.pelbezo.presentation.profile.view.BlockedUserAct;
import com.pelbezo.presentation.profile.view.DeleteAccountAct;
import com.pelbezo.presentation.profile.view.DiscoveryAct;
import com.pelbezo.presentation.profile.view.FaqAct;
import com.pelbezo.presentation.profile.view.ProfileScoreFaqAct;
import com.pelbezo.presentation.profile.view.SettingAct;
import com.pelbezo.presentation.profile.view.SupportActivity;
import com.pelbezo.presentation.profile.view.UserProfileAct;
import com.pelbezo.presentation.profile.view.ZoomImageAct;
import com.pelbezo.presentation.profile.view.longprofilefrags.ZalveTroAct;
import com.pelbezo.presentation.profile.view.myprofileview.AddVideoActivity;
import com.pelbezo.presentation.profile.view.myprofileview.MyProfileViewAct;
import com.pelbezo.presentation.profile.view.myprofileview.VideoGuideAct;
import com.pelbezo.presentation.profile.view.verify.GetVerifyAct;
import com.pelbezo.presentation.profile.view.verify.VerifactionAct;
import com.pelbezo.presentation.profile.view.verify.VerifyContactNoAct;
import com.pelbezo.presentation.profile.view.verify.VerifyEmailAct;
import com.pelbezo.presentation.profile.view.verify.VerifyOtpAct;

import app.analytics2.EventListener;
import analytics.AnalyticsTracker;
import analytics.ChatAnalytics;
import analytics.DashboardAnalytics;
import analytics.GameAnalytics;
import com.pelbezo.analytics.feature.LoginEventTracker;
import analytics.MyProfileAnalytics;
import com.pelbezo.analytics.feature.CynoZoSignUpAnalytics;
import analytics.SubscriptionAnalytics;

/**
 * ActivityComponentImpl : implementation class.
 */
public final class ActivityComponentImpl extends ActivityComponentBase {
    /**
     * App-wide component. Every setter value is read from its providers or getters during
     * injection, not cached in this class.
     */
    public final AppComponent singletonComponent;
    /**
     * Not read by any inject method; it is only passed on to ActivityComponentHolder and to the
     * view-model factory builder.
     */
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    /**
     * Field initializers run before the constructor body, so this already holds the instance when
     * fragmentComponentBuilder passes it on as the fragments' parent.
     */
    public final ActivityComponentImpl selfComponent = this;

    /**
     * Initialise activity componet class.
     *
     * @param singletonComponent        : singleton
     * @param activityRetainedComponent : dependent componet
     */
    public ActivityComponentImpl(AppComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        // Neither argument is null-checked, so a null app component shows up as a
        // NullPointerException on the first inject call, not here.
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
    /**
     * Base set plus a LoginEventTracker under setAnalytics. The screens wired through
     * provideCameraHelper get an AnalyticsTracker under their setAnalytics instead.
     */
    @Override
    public final void injectOTPVerificationAct(OTPVerificationAct act) {
        // The field is copied into a local only to shorten the reads below; the same copy opens
        // most methods here.
        AppComponent singletonComponent = this.singletonComponent;
        act.setPrefs(singletonComponent.prefUtil.get());
        // The provided value is not assigned anywhere.
        singletonComponent.baseActivityDependency.get();
        // setNetworkUtil receives getStorageImpl(), not a provider's get(), in every method of
        // this class, so trace the value by this expression and not by the setter name.
        act.setNetworkUtil(singletonComponent.getStorageImpl());
        // Each call builds a new GameAnalytics, so two screens never share an instance even though
        // both wrap networkInterceptor.get().
        act.setGameAnalytics(provideAnalyticsHelperE());
        act.setAnalytics(new LoginEventTracker(singletonComponent.networkInterceptor.get()));
    }
    /**
     * Base set only: prefs, storage as network util, and game analytics. Splash runs the same
     * steps as most screens.
     */
    @Override
    public final void injectSplash(SplashAct act) {
        AppComponent singletonComponent = this.singletonComponent;
        act.setPrefs(singletonComponent.prefUtil.get());
        singletonComponent.baseActivityDependency.get();
        act.setNetworkUtil(singletonComponent.getStorageImpl());
        act.setGameAnalytics(provideAnalyticsHelperE());
    }

    /**
     * Base set only. The parameter name is kept as it stands.
     */
    @Override
    public final void inject(ZalveTroAct zalveTroInterface) {
        AppComponent singletonComponent = this.singletonComponent;
        zalveTroInterface.setPrefs(singletonComponent.prefUtil.get());
        singletonComponent.baseActivityDependency.get();
        zalveTroInterface.setNetworkUtil(singletonComponent.getStorageImpl());
        zalveTroInterface.setGameAnalytics(provideAnalyticsHelperE());
    }
    /**
     * Base set only, the same as injectSplash.
     */
    @Override
    public final void inject(CountryAct act) {
        AppComponent singletonComponent = this.singletonComponent;
        act.setPrefs(singletonComponent.prefUtil.get());
        singletonComponent.baseActivityDependency.get();
        act.setNetworkUtil(singletonComponent.getStorageImpl());
        act.setGameAnalytics(provideAnalyticsHelperE());
    }

    /**
     * Base set only. No profile analytics is set here, unlike AddVideoActivity and UserProfileAct.
     */
    @Override
    public final void onProfileViewReady(MyProfileViewAct myProfileViewAct) {
        AppComponent singletonComponent = this.singletonComponent;
        myProfileViewAct.setPrefs(singletonComponent.prefUtil.get());
        singletonComponent.baseActivityDependency.get();
        myProfileViewAct.setNetworkUtil(singletonComponent.getStorageImpl());
        myProfileViewAct.setGameAnalytics(provideAnalyticsHelperE());
    }
    /**
     * Base set only, the same as the advanced search screen.
     */
    @Override
    public final void inject(AdvancedSearchResultAct act) {
        AppComponent singletonComponent = this.singletonComponent;
        act.setPrefs(singletonComponent.prefUtil.get());
        singletonComponent.baseActivityDependency.get();
        act.setNetworkUtil(singletonComponent.getStorageImpl());
        act.setGameAnalytics(provideAnalyticsHelperE());
    }
    /**
     * Only the network util is set. No prefs, no analytics, and no baseActivityDependency call are
     * made for this screen.
     */
    @Override
    public final void handleNoInternet(NoInternetActivity noIntenetActivity) {
        noIntenetActivity.setNetworkUtil(singletonComponent.getStorageImpl());
    }

    /**
     * Base set only. The other verify screens are wired the same way.
     */
    @Override
    public final void inject(VerifyEmailAct verifyEmailAct) {
        AppComponent singletonComponent = this.singletonComponent;
        verifyEmailAct.setPrefs(singletonComponent.prefUtil.get());
        singletonComponent.baseActivityDependency.get();
        verifyEmailAct.setNetworkUtil(singletonComponent.getStorageImpl());
        verifyEmailAct.setGameAnalytics(provideAnalyticsHelperE());
    }
    /**
     * Base set only.
     */
    @Override
    public final void inject(SupportActivity supportActivity) {
        AppComponent singletonComponent = this.singletonComponent;
        supportActivity.setPrefs(singletonComponent.prefUtil.get());
        singletonComponent.baseActivityDependency.get();
        supportActivity.setNetworkUtil(singletonComponent.getStorageImpl());
        supportActivity.setGameAnalytics(provideAnalyticsHelperE());
    }

    /**
     * Base set plus an AnalyticsTracker and a remote-config value. SettingAct gets the identical
     * set.
     */
    @Override
    public final void inject(final ProfileActivity profileActivity) {
        final AppComponent singletonComponent = this.singletonComponent;
        profileActivity.setPrefs(singletonComponent.prefUtil.get());
        singletonComponent.baseActivityDependency.get();
        profileActivity.setNetworkUtil(singletonComponent.getStorageImpl());
        profileActivity.setGameAnalytics(provideAnalyticsHelperE());
        // provideCameraHelper throws NullPointerException when contextHolder.context is null,
        // which would leave the earlier setters applied and the later ones not.
        profileActivity.setAnalytics(provideCameraHelper());
        // setRemoteConfigProvider receives analyticsLogger.get(). Every screen that has this
        // setter here is fed from that same provider.
        profileActivity.setRemoteConfigProvider(singletonComponent.analyticsLogger.get());
    }

    /**
     * Same set as ProfileActivity: base, AnalyticsTracker and remote config, with the same
     * null-context failure point at setAnalytics.
     */
    @Override
    public final void inject(SettingAct act) {
        AppComponent singletonComponent = this.singletonComponent;
        act.setPrefs(singletonComponent.prefUtil.get());
        singletonComponent.baseActivityDependency.get();
        act.setNetworkUtil(singletonComponent.getStorageImpl());
        act.setGameAnalytics(provideAnalyticsHelperE());
        act.setAnalytics(provideCameraHelper());
        act.setRemoteConfigProvider(singletonComponent.analyticsLogger.get());
    }

    /**
     * Base set plus a MyProfileAnalytics from provideAnalyticsHelperJ.
     */
    @Override
    public final void injectAddVideo(AddVideoActivity addVideoActivity) {
        final AppComponent singletonComponent = this.singletonComponent;
        addVideoActivity.setPrefs(singletonComponent.prefUtil.get());
        singletonComponent.baseActivityDependency.get();
        addVideoActivity.setNetworkUtil(singletonComponent.getStorageImpl());
        addVideoActivity.setGameAnalytics(provideAnalyticsHelperE());
        addVideoActivity.setMyProfileAnalytics(provideAnalyticsHelperJ());
    }

    /**
     * Base set only.
     */
    @Override
    public final void inject(GetVerifyAct getVerifyAct) {
        AppComponent singletonComponent = this.singletonComponent;
        getVerifyAct.setPrefs(singletonComponent.prefUtil.get());
        singletonComponent.baseActivityDependency.get();
        getVerifyAct.setNetworkUtil(singletonComponent.getStorageImpl());
        getVerifyAct.setGameAnalytics(provideAnalyticsHelperE());
    }
    /**
     * Base set only.
     */
    @Override
    public final void injectVerifactionAct(VerifactionAct act) {
        AppComponent singletonComponent = this.singletonComponent;
        act.setPrefs(singletonComponent.prefUtil.get());
        singletonComponent.baseActivityDependency.get();
        act.setNetworkUtil(singletonComponent.getStorageImpl());
        act.setGameAnalytics(provideAnalyticsHelperE());

    }

    /**
     * Each call returns a new holder, but every holder carries this same instance and its parents.
     * All fragments of this activity are therefore built over one activity component.
     */
    @Override
    public final ActivityComponentHolder fragmentComponentBuilder() {
        return new ActivityComponentHolder(singletonComponent, activityRetainedComponent, selfComponent);
    }
    /**
     * No-op: nothing is wired or recorded.
     */
    @Override
    public final void onAction() {

    }
    /**
     * No-op overload with no target, so nothing is injected.
     */
    @Override
    public final void inject() {

    }
    /**
     * Only the remote-config value is set, with no prefs, network util or analytics.
     */
    @Override
    public final void inject(AppUpdateAvailableActivity appUpdateAvailableActivity) {
        appUpdateAvailableActivity.setRemoteConfigProvider(singletonComponent.analyticsLogger.get());
    }

    /**
     * Base set only.
     */
    @Override
    public final void inject(ProfileScoreFaqAct profileScoreFaqAct) {
        AppComponent singletonComponent = this.singletonComponent;
        profileScoreFaqAct.setPrefs(singletonComponent.prefUtil.get());
        singletonComponent.baseActivityDependency.get();
        profileScoreFaqAct.setNetworkUtil(singletonComponent.getStorageImpl());
        profileScoreFaqAct.setGameAnalytics(provideAnalyticsHelperE());
    }

    /**
     * Base set only. EditImageAct below is wired the same way.
     */
    @Override
    public final void attach(FilterActivity filterActivity) {
        AppComponent singletonComponent = this.singletonComponent;
        filterActivity.setPrefs(singletonComponent.prefUtil.get());
        singletonComponent.baseActivityDependency.get();
        filterActivity.setNetworkUtil(singletonComponent.getStorageImpl());
        filterActivity.setGameAnalytics(provideAnalyticsHelperE());
    }

    /**
     * Base wiring only, as for the filter screen.
     */
    @Override
    public final void attach(com.pelbezo.presentation.filter.EditImageAct editImageAct) {
        AppComponent singletonComponent = this.singletonComponent;
        editImageAct.setPrefs(singletonComponent.prefUtil.get());
        singletonComponent.baseActivityDependency.get();
        editImageAct.setNetworkUtil(singletonComponent.getStorageImpl());
        editImageAct.setGameAnalytics(provideAnalyticsHelperE());
    }

    /**
     * Maps.toMap pairs each of the eight ViewModel class names with true, and LazyClassKeyMap
     * wraps that map. The key set tells Hilt's default factory which view models it creates.
     */
    @Override
    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The names are plain strings, so the compiler does not catch a renamed or moved ViewModel
        // here; update this list by hand. The ActivityComponentBuilder gets both parents, not this
        // instance.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(dagger.internal.LazyClassKeyMap.of(com.google.common.collect.Maps.toMap(com.google.common.collect.ImmutableSet.of("com.pelbezo.presentation.dashboard.vm.ChatRoomVm", "com.pelbezo.presentation.dashboard.vm.ChatVM", "com.pelbezo.presentation.dashboard.view.fragment.chat.ConversationViewModel", "com.pelbezo.presentation.dashboard.vm.DashboardVM", "com.pelbezo.presentation.entrymodule.vm.MainActVM", "com.pelbezo.presentation.profile.vm.ProfileVM", "com.pelbezo.presentation.entrymodule.vm.SignUpVM", "com.pelbezo.presentation.main.pre_auth.vm.SplashVm"), name -> true)), new ActivityComponentBuilder(singletonComponent, activityRetainedComponent));
    }

    /**
     * Base set only.
     */
    @Override
    public final void onBlockedUser(final BlockedUserAct blockedUserActivity) {
        final AppComponent singletonComponent = this.singletonComponent;
        blockedUserActivity.setPrefs(singletonComponent.prefUtil.get());
        singletonComponent.baseActivityDependency.get();
        blockedUserActivity.setNetworkUtil(singletonComponent.getStorageImpl());
        blockedUserActivity.setGameAnalytics(provideAnalyticsHelperE());
    }

    /**
     * Base set only. The city screen in the entry flow, onCitySelected, is wired the same way.
     */
    @Override
    public final void inject(SelectCityActivity selectCityActivity) {
        AppComponent singletonComponent = this.singletonComponent;
        selectCityActivity.setPrefs(singletonComponent.prefUtil.get());
        singletonComponent.baseActivityDependency.get();
        selectCityActivity.setNetworkUtil(singletonComponent.getStorageImpl());
        selectCityActivity.setGameAnalytics(provideAnalyticsHelperE());
    }

    /**
     * Base set plus an AnalyticsTracker, so a null app context fails this injection partway, as
     * for ProfileActivity.
     */
    @Override
    public final void onDeleteAccount(final DeleteAccountAct deleteAccountActivity) {
        final AppComponent singletonComponent = this.singletonComponent;
        deleteAccountActivity.setPrefs(singletonComponent.prefUtil.get());
        singletonComponent.baseActivityDependency.get();
        deleteAccountActivity.setNetworkUtil(singletonComponent.getStorageImpl());
        deleteAccountActivity.setGameAnalytics(provideAnalyticsHelperE());
        deleteAccountActivity.setAnalytics(provideCameraHelper());
    }

    /**
     * Base set only.
     */
    @Override
    public final void inject(final VideoGuideAct videoGuideActivity) {
        final AppComponent singletonComponent = this.singletonComponent;
        videoGuideActivity.setPrefs(singletonComponent.prefUtil.get());
        singletonComponent.baseActivityDependency.get();
        videoGuideActivity.setNetworkUtil(singletonComponent.getStorageImpl());
        videoGuideActivity.setGameAnalytics(provideAnalyticsHelperE());
    }

    /**
     * Base set only. The game screen gets its GameAnalytics from the same factory as every other
     * screen.
     */
    @Override
    public final void injectGameActivity(GameActivity gameActivity) {
        AppComponent singletonComponent = this.singletonComponent;
        gameActivity.setPrefs(singletonComponent.prefUtil.get());
        singletonComponent.baseActivityDependency.get();
        gameActivity.setNetworkUtil(singletonComponent.getStorageImpl());
        gameActivity.setGameAnalytics(provideAnalyticsHelperE());
    }

    /**
     * Base set only.
     */
    @Override
    public final void inject(DiscoveryAct act) {
        AppComponent singletonComponent = this.singletonComponent;
        act.setPrefs(singletonComponent.prefUtil.get());
        singletonComponent.baseActivityDependency.get();
        act.setNetworkUtil(singletonComponent.getStorageImpl());
        act.setGameAnalytics(provideAnalyticsHelperE());
    }

    /**
     * Base set only.
     */
    @Override
    public final void injectLanguageSelection(LanguageSelectionAct act) {
        AppComponent singletonComponent = this.singletonComponent;
        act.setPrefs(singletonComponent.prefUtil.get());
        singletonComponent.baseActivityDependency.get();
        act.setNetworkUtil(singletonComponent.getStorageImpl());
        act.setGameAnalytics(provideAnalyticsHelperE());
    }

    /**
     * Base set only.
     */
    @Override
    public final void inject(FaqAct faqActivity) {
        AppComponent singletonComponent = this.singletonComponent;
        faqActivity.setPrefs(singletonComponent.prefUtil.get());
        singletonComponent.baseActivityDependency.get();
        faqActivity.setNetworkUtil(singletonComponent.getStorageImpl());
        faqActivity.setGameAnalytics(provideAnalyticsHelperE());
    }

    /**
     * Gets the widest set of values in this class: base set, ChatAnalytics, remote config, and the
     * socket.
     */
    @Override
    public final void onActivityReady(ChatActivity chatActivity) {
        AppComponent singletonComponent = this.singletonComponent;
        chatActivity.setPrefs(singletonComponent.prefUtil.get());
        singletonComponent.baseActivityDependency.get();
        chatActivity.setNetworkUtil(singletonComponent.getStorageImpl());
        chatActivity.setGameAnalytics(provideAnalyticsHelperE());
        // Builds a new ChatAnalytics on its own networkInterceptor.get() call; VoiceCallAct builds
        // a separate one the same way.
        chatActivity.setChatAnalytics(new ChatAnalytics(singletonComponent.networkInterceptor.get()));
        singletonComponent.networkInterceptor.get();
        chatActivity.setRemoteConfigProvider(singletonComponent.analyticsLogger.get());
        // The socket comes from the app component's socketConnection provider. Whether screens
        // share one socket depends on how that provider is scoped there.
        chatActivity.setSocket(singletonComponent.socketConnection.get());
    }

    /**
     * The Compose conversation screen: game analytics and remote config.
     */
    @Override
    public final void onConversationReady(com.pelbezo.presentation.dashboard.view.fragment.chat.ConversationActivity activity) {
        // Unlike ChatActivity, this screen gets no prefs, network util, chat analytics or socket;
        // only these two setters run.
        activity.setGameAnalytics(provideAnalyticsHelperE());
        activity.setRemoteConfigProvider(singletonComponent.analyticsLogger.get());
    }

    /**
     * Base set only.
     */
    @Override
    public final void inject(MainAct activity) {
        AppComponent singletonComponent = this.singletonComponent;
        activity.setPrefs(singletonComponent.prefUtil.get());
        singletonComponent.baseActivityDependency.get();
        activity.setNetworkUtil(singletonComponent.getStorageImpl());
        activity.setGameAnalytics(provideAnalyticsHelperE());
    }

    /**
     * Base set only.
     */
    @Override
    public final void inject(ActPhotoGuide actPhotoGuide) {
        AppComponent singletonComponent = this.singletonComponent;

        actPhotoGuide.setPrefs(singletonComponent.prefUtil.get());
        singletonComponent.baseActivityDependency.get();
        actPhotoGuide.setNetworkUtil(singletonComponent.getStorageImpl());
        actPhotoGuide.setGameAnalytics(provideAnalyticsHelperE());
    }

    /**
     * Base set plus DashboardAnalytics and remote config.
     */
    @Override
    public final void injectDashboardAct(DashboardAct activity) {
        AppComponent singletonComponent = this.singletonComponent;
        activity.setPrefs(singletonComponent.prefUtil.get());
        singletonComponent.baseActivityDependency.get();
        activity.setNetworkUtil(singletonComponent.getStorageImpl());
        activity.setGameAnalytics(provideAnalyticsHelperE());
        activity.setDashBoardAnalytics(new DashboardAnalytics(singletonComponent.networkInterceptor.get()));
        activity.setRemoteConfigProvider(singletonComponent.analyticsLogger.get());
    }
    /**
     * Base set plus sign-up analytics, login analytics and remote config.
     */
    @Override
    public final void injectLogin(LoginAct loginAct) {
        AppComponent singletonComponent = this.singletonComponent;
        loginAct.setPrefs(singletonComponent.prefUtil.get());
        singletonComponent.baseActivityDependency.get();
        loginAct.setNetworkUtil(singletonComponent.getStorageImpl());
        loginAct.setGameAnalytics(provideAnalyticsHelperE());
        // The context is read straight from contextHolder. checkNotNullFromProvides throws
        // NullPointerException when it is null, which aborts after the four base setters have
        // already run.
        Context context = singletonComponent.contextHolder.context;
        dagger.internal.Preconditions.checkNotNullFromProvides(context);
        // CynoZoSignUpAnalytics needs both the context and the event listener. The login tracker
        // on the next line makes its own networkInterceptor.get() call.
        loginAct.setSignUpAnalytics(new CynoZoSignUpAnalytics(context, singletonComponent.networkInterceptor.get()));
        loginAct.setLoginAnalytics(new LoginEventTracker(singletonComponent.networkInterceptor.get()));
        loginAct.setRemoteConfigProvider(singletonComponent.analyticsLogger.get());

    }

    /**
     * Base set plus ChatAnalytics. Unlike ChatActivity, no socket or remote config is set.
     */
    @Override
    public final void onReady(VoiceCallAct voiceCallActivity) {
        AppComponent singletonComponent = this.singletonComponent;
        voiceCallActivity.setPrefs(singletonComponent.prefUtil.get());
        singletonComponent.baseActivityDependency.get();
        voiceCallActivity.setNetworkUtil(singletonComponent.getStorageImpl());
        voiceCallActivity.setGameAnalytics(provideAnalyticsHelperE());
        voiceCallActivity.setChatAnalytics(new ChatAnalytics(singletonComponent.networkInterceptor.get()));
    }

    /**
     * Base set only.
     */
    @Override
    public final void onCitySelected(final CityAct cityActivity) {
        AppComponent singletonComponent = this.singletonComponent;
        cityActivity.setPrefs(singletonComponent.prefUtil.get());
        singletonComponent.baseActivityDependency.get();
        cityActivity.setNetworkUtil(singletonComponent.getStorageImpl());
        cityActivity.setGameAnalytics(provideAnalyticsHelperE());
    }

    /**
     * Base set only.
     */
    @Override
    public final void inject(TermsOfUseAct termsOfUseAct) {
        AppComponent singletonComponent = this.singletonComponent;
        termsOfUseAct.setPrefs(singletonComponent.prefUtil.get());
        singletonComponent.baseActivityDependency.get();
        termsOfUseAct.setNetworkUtil(singletonComponent.getStorageImpl());
        termsOfUseAct.setGameAnalytics(provideAnalyticsHelperE());
    }

    /**
     * Base set plus subscription analytics, profile analytics and remote config. Each is built
     * fresh, so none is shared with AddVideoActivity.
     */
    @Override
    public final void onUserProfileOpened(UserProfileAct userProfileAct) {
        AppComponent singletonComponent = this.singletonComponent;
        userProfileAct.setPrefs(singletonComponent.prefUtil.get());
        singletonComponent.baseActivityDependency.get();
        userProfileAct.setNetworkUtil(singletonComponent.getStorageImpl());
        userProfileAct.setGameAnalytics(provideAnalyticsHelperE());
        userProfileAct.setSubscriptionAnalytics(provideAnalyticsHelperO());
        userProfileAct.setMyProfileAnalytics(provideAnalyticsHelperJ());
        userProfileAct.setRemoteConfigProvider(singletonComponent.analyticsLogger.get());
    }

    /**
     * Base set only.
     */
    @Override
    public final void injectVerifyOtp(VerifyOtpAct act) {
        AppComponent singletonComponent = this.singletonComponent;
        act.setPrefs(singletonComponent.prefUtil.get());
        singletonComponent.baseActivityDependency.get();
        act.setNetworkUtil(singletonComponent.getStorageImpl());
        act.setGameAnalytics(provideAnalyticsHelperE());
    }

    /**
     * Base set only.
     */
    @Override
    public final void injectReportProfileAct(ReportProfileAct reportProfileAct) {
        AppComponent singletonComponent = this.singletonComponent;
        reportProfileAct.setPrefs(singletonComponent.prefUtil.get());
        singletonComponent.baseActivityDependency.get();
        reportProfileAct.setNetworkUtil(singletonComponent.getStorageImpl());
        reportProfileAct.setGameAnalytics(provideAnalyticsHelperE());
    }

    /**
     * Base set only.
     */
    @Override
    public final void injectVerify(final VerifyContactNoAct verifyActivity) {
        final AppComponent singletonComponent = this.singletonComponent;
        verifyActivity.setPrefs(singletonComponent.prefUtil.get());
        singletonComponent.baseActivityDependency.get();
        verifyActivity.setNetworkUtil(singletonComponent.getStorageImpl());
        verifyActivity.setGameAnalytics(provideAnalyticsHelperE());
    }

    /**
     * Base set only.
     */
    @Override
    public final void inject(AdvancedProfileSeachAct act) {
        AppComponent singletonComponent = this.singletonComponent;
        act.setPrefs(singletonComponent.prefUtil.get());
        singletonComponent.baseActivityDependency.get();
        act.setNetworkUtil(singletonComponent.getStorageImpl());
        act.setGameAnalytics(provideAnalyticsHelperE());
    }

    /**
     * Base set plus CynoZoSignUpAnalytics, built the same way as in injectLogin.
     */
    @Override
    public final void inject(SignUpAct act) {
        AppComponent singletonComponent = this.singletonComponent;
        act.setPrefs(singletonComponent.prefUtil.get());
        singletonComponent.baseActivityDependency.get();
        act.setNetworkUtil(singletonComponent.getStorageImpl());
        act.setGameAnalytics(provideAnalyticsHelperE());
        // Same null-context check as injectLogin, so a null context aborts after the base setters.
        Context context = singletonComponent.contextHolder.context;
        dagger.internal.Preconditions.checkNotNullFromProvides(context);
        act.setSignUpAnalytics(new CynoZoSignUpAnalytics(context, singletonComponent.networkInterceptor.get()));
    }

    /**
     * Base set only.
     */
    @Override
    public final void inject(ZoomImageAct act) {
        AppComponent singletonComponent = this.singletonComponent;
        act.setPrefs(singletonComponent.prefUtil.get());
        singletonComponent.baseActivityDependency.get();
        act.setNetworkUtil(singletonComponent.getStorageImpl());
        act.setGameAnalytics(provideAnalyticsHelperE());
    }

    /**
     * Builds a new AnalyticsTracker from the event listener and the app context. The precondition
     * throws NullPointerException on a null context. Its callers are ProfileActivity, SettingAct
     * and DeleteAccountAct.
     */
    public final AnalyticsTracker provideCameraHelper() {
        final AppComponent singletonComponent = this.singletonComponent;
        EventListener analytics = singletonComponent.networkInterceptor.get();
        Context context = singletonComponent.contextHolder.context;
        dagger.internal.Preconditions.checkNotNullFromProvides(context);
        return new AnalyticsTracker(context, analytics);
    }

    /**
     * Builds a new GameAnalytics per call. Every screen here gets one except the no-internet and
     * app-update screens and the no-op methods.
     */
    public final GameAnalytics provideAnalyticsHelperE() {
        return new GameAnalytics(singletonComponent.networkInterceptor.get());
    }
    /**
     * Builds a new MyProfileAnalytics per call. AddVideoActivity and UserProfileAct each receive
     * their own.
     */
    public final MyProfileAnalytics provideAnalyticsHelperJ() {
        return new MyProfileAnalytics(singletonComponent.networkInterceptor.get());
    }

    /** The fragment injectors' names for the helpers above. */
    public final MyProfileAnalytics provideMyProfileAnalytics() {
        // Delegates, so it too returns a new instance on every call.
        return provideAnalyticsHelperJ();
    }

    /**
     * Delegates to provideAnalyticsHelperE, with the same new-instance-per-call behavior.
     */
    public final GameAnalytics provideGameAnalytics() {
        return provideAnalyticsHelperE();
    }

    /**
     * Builds a new AnalyticsHelper on each call, around networkInterceptor.get().
     */
    public final analytics.AnalyticsHelper provideAnalytics() {
        return new analytics.AnalyticsHelper(singletonComponent.networkInterceptor.get());
    }
    /**
     * Builds a new SubscriptionAnalytics per call. Only UserProfileAct receives one among the
     * inject methods here.
     */
    public final SubscriptionAnalytics provideAnalyticsHelperO() {
        return new SubscriptionAnalytics(singletonComponent.networkInterceptor.get());
    }



}
