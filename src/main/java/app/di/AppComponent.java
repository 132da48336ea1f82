/*
 * Builds the app's object graph: each binding is a Provider field made from this component and an
 * integer id, and SwitchingProvider.get maps each id to the code that constructs that object. An
 * interactor is made by wrapping a Retrofit service in a new data source with its own NetworkUtil,
 * then passing it, with the interactor module, to a factory or constructor. Services come from the
 * retrofit binding, built over the secure prefs; the chat socket is assembled from the socket URL.
 * SwitchingProvider reads the component's fields only inside get(), so every field must be
 * assigned before any get() runs.
 */
package app.di;

import android.content.Context;

import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.pelbezo.App;
import com.pelbezo.data.api.service.ChatService;
import com.pelbezo.data.api.service.DashboardService;
import com.pelbezo.data.api.service.EntryModuleService;
import com.pelbezo.data.api.service.GameService;
import com.pelbezo.data.api.service.ProfileService;
import com.pelbezo.data.room.AppDatabase;
import com.pelbezo.remoteconfig.RemoteConfigProvider;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.prelogin.PreLoginDataSourceImpl;
import app.config.PermissionUtils;
import dashboard.datasource.ChatDataSource;
import dashboard.datasource.GameDataSourceImpl;
import app.datasource.DashboardDataHolder;
import app.datasource.ProfileDataHolder;
import okhttp3.logging.HttpLoggingInterceptor;
import app.analytics2.AnalyticsEventSink;
import app.analytics2.EventDispatcher;
import app.analytics2.EventSink;
import app.analytics2.FirebaseAnalyticsTracker;
import app.analytics2.MixpanelAnalyticsTracker;
import ms.ContextHolder;
import io.socket.client.Manager;
import io.socket.client.Socket;
import io.socket.client.IO;
import dashboard.datasource.DashboardDataSource;
import app.datasource.LoginDataHolder;
import app.profile.datasource.ProfileDataSource;
import dagger.internal.DoubleCheck;
import app.sdk.ApiServer;
import app.network.AuthInterceptor;
import retrofit2.converter.gson.GsonConverterFactory;
import app.ui3.NetworkUtil;
import app.ui3.SettingsModule;
import app.ui3.UserInfoProvider;
import app.entry.datasource.CountriesDataSource;
import app.entry.datasource.LoginDataSource;
import okhttp3.OkHttpClient;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import app.storage.DataStoreHolder;
import app.storage.SecurePrefs;
import app.storage.UserSession;
import javax.inject.Provider;
import app.factory.ResponseHolder;
import app.factory.NetworkModule;

import oo.AcceptOrRejectGameInteractor;
import oo.AccountStatusInteractor;
import oo.AddDeviceTokenInteractor;
import oo.AddDislikeInteractor;
import oo.AddGameChallengeInteractor;
import oo.AddNewLikeInteractor;
import oo.AdvanceSearchInteractor;
import oo.AppStatusInteractor;
import oo.BlockListInteractor;
import oo.BlockUnblockInteractor;
import oo.ChatInteractor;
import oo.CityInteractor;
import oo.ClearRoomInteractor;
import oo.CollegeCitiesInteractor;
import oo.CollegeInteractor;
import oo.CollegeStatesInteractor;
import oo.CommonAgeInteractor;
import oo.CountriesInteractor;
import oo.CreateChatRoomInteractor;
import oo.CreateOrderInteractor;
import oo.DeleteAccountInteractor;
import oo.DeleteGameChallengeInteractor;
import oo.DeleteRoomInteractor;
import oo.SetDiscoveryInteractor;
import oo.FaqsInteractor;
import oo.GenChecksumInteractor;
import oo.GenerateMediaUrlInteractor;
import oo.GetCallLogInteractor;
import oo.GetDeviceTokenInteractor;
import oo.GetDiscoveryInteractor;
import oo.GetFilterLocation;
import oo.GetGameChallengesInteractor;
import oo.GetLikesInteractor;
import oo.GetPersonalitiesInteractor;
import oo.GetProfileInteractor;
import oo.GetReceiverDetailsInteractor;
import oo.GetSlugsDataInteractor;
import oo.GetUserListInteractor;
import oo.GetVerificationDetailsInteractor;
import oo.GetViewProfileInteractor;
import oo.InitiateUPIOrderInteractor;
import oo.InterestsInteractor;
import oo.Login;
import oo.LogoutInteractor;
import oo.MapsCityInteractor;
import oo.NewMatchesInteractor;
import oo.NewUserInteractor;
import oo.SendPlayGameRequestInteractor;
import oo.ProfileInterestInteractor;
import oo.ReferrerInteractor;
import oo.GetChatMessagesInteractor;
import oo.ReportProfile;
import oo.RequestCollegeInteractor;
import oo.SendOTPInteractor;
import oo.SetCollegeInteractor;
import oo.SetFullProfileInteractor;
import oo.SetInterestInteractor;
import oo.SetLatLongInteractor;
import oo.SetMediaInteractor;
import oo.SocialLoginInteractor;
import oo.StoreCallLogInteractor;
import oo.SubmitQueryInteractor;
import oo.SubscriptionDetailInteractor;
import oo.SubscriptionPlansInteractor;
import oo.UnmatchInteractor;
import oo.UpdateGameStatusInteractor;
import oo.UpdateNotificationInteractor;
import oo.UploadImgInteractor;
import oo.UpiPaymentStatusInteractor;
import oo.ValidateCouponInteractor;
import oo.VanishModeInteractor;
import oo.VerifyEmailInteractor;
import oo.VerifyOTPInteractor;
import oo.VerifySignatureInteractor;
import oo.VerifyUploadedMediaInteractor;
import oo.VoiceCallInteractor;
import oo.WhatsappInteractor;

import retrofit2.Retrofit;

/**
 * Implements the inject and accessor methods of ServiceComponentBase. Every Provider field is
 * public and non-final, so code holding the component can read or replace any provider directly,
 * and SwitchingProvider picks up a replaced provider the next time get() runs.
 */
public final class AppComponent extends ServiceComponentBase {

    /**
     * Points at this same instance; retainedComponentBuilder passes it to every
     * RetainedComponentBuilder it creates.
     */
    public final AppComponent appComponent = this;
    /**
     * Case 0 and getStorageImpl use it only as a null check through getClass(); cases 86 and 91
     * pass it on to their provider methods.
     */
    public final ResponseHolder appModule;
    /**
     * Its context field is read afresh and checked with checkNotNullFromProvides in each binding
     * that needs a Context. A null context therefore fails at the first such get(), with a
     * NullPointerException, rather than when the component is built.
     */
    public final ContextHolder contextHolder;
    /**
     * Used only by case 1, where getClass() serves as its null check before the socket options are
     * built.
     */
    public final SettingsModule settingsModule;
    /**
     * Cases 2, 3, 6, 7, 8, 10 and 12 to 15 only null-check it through getClass(); most factory
     * cases from 16 on pass it as their first argument.
     */
    public final PermissionUtils interactorModule;
    /**
     * Null-checked by cases 4, 5, 9 and 11, and passed to the service provider methods in cases 18
     * and 79.
     */
    public final NetworkModule networkModule;

    /**
     * Secure prefs from case 0. They are read by the Retrofit build in case 5 for AuthInterceptor,
     * by the countries data source in case 7, by cases 89 and 91, by getPayload and by inject.
     */
    public Provider<SecurePrefs> prefUtil;
    /**
     * Socket from case 1, assembled from ApiServer.getSocketUrl(); inject stores it on the App.
     */
    public Provider<Socket> socketConnection;
    /**
     * Retrofit from case 5. Cases 4, 9, 11, 18 and 79 call get() on it to create their services,
     * so each service uses the client, converter, timeouts and interceptors configured there.
     */
    public Provider<Retrofit> retrofit;
    public Provider<EntryModuleService> entryModuleService;
    public Provider<GenChecksumInteractor> genChecksumInteractor;
    public Provider<Login> loginInteractor;
    public Provider<CountriesInteractor> countriesInteractor;
    public Provider<ProfileService> profileService;
    public Provider<FaqsInteractor> faqsInteractor;
    public Provider<DashboardService> dashboardService;
    public Provider<InterestsInteractor> interestsInteractor;
    public Provider<CommonAgeInteractor> commonAgeInteractor;
    public Provider<ReportProfile> reportProfileInteractor;
    public Provider<GetLikesInteractor> getLikesInteractor;
    public Provider<GetProfileInteractor> getProfileInteractor;
    public Provider<GetUserListInteractor> getUserListInteractor;
    public Provider<ChatService> chatService;
    public Provider<ChatInteractor> getChatInteractor;
    public Provider<NewUserInteractor> newUserInteractor;
    public Provider<VoiceCallInteractor> voiceCallInteractor;
    public Provider<SocialLoginInteractor> socialLoginInteractor;
    public Provider<CityInteractor> cityInteractor;
    public Provider<GenerateMediaUrlInteractor> generateMediaUrlInteractor;
    public Provider<UploadImgInteractor> uploadImgToS3;
    public Provider<ProfileInterestInteractor> profileInterestInteractor;
    public Provider<AddDeviceTokenInteractor> addDeviceTokenInteractor;
    public Provider<CreateChatRoomInteractor> createChatRoomInteractor;
    public Provider<NewMatchesInteractor> newMatchesInteractor;
    public Provider<AddNewLikeInteractor> addNewLikeInteractor;
    public Provider<AddDislikeInteractor> addDislikeInteractor;
    public Provider<UnmatchInteractor> unmatchInteractor;
    public Provider<DeleteRoomInteractor> deleteRoomInteractor;
    public Provider<AppStatusInteractor> appStatusInteractor;
    public Provider<BlockListInteractor> blockListInteractor;
    public Provider<BlockUnblockInteractor> blockUnblockInteractor;
    public Provider<GetVerificationDetailsInteractor> getVerifactionDetailsInteractor;
    public Provider<VerifyEmailInteractor> verifyEmailInteractor;
    public Provider<VerifyUploadedMediaInteractor> verifyUploadedMediaInteractor;
    public Provider<LogoutInteractor> logoutInteractor;
    public Provider<GetViewProfileInteractor> getViewProfileInteractor;
    public Provider<GetPersonalitiesInteractor> getPersonalitiesInteractor;
    public Provider<GetSlugsDataInteractor> getSlugsDataInteractor;
    public Provider<SetInterestInteractor> setInterestInteractor;
    public Provider<SetMediaInteractor> setMediaInteractor;
    public Provider<SetFullProfileInteractor> setFullProfileInteractor;
    public Provider<DeleteAccountInteractor> deleteAccountInteractor;
    public Provider<SubscriptionPlansInteractor> subscriptionPlansInteractor;
    public Provider<CreateOrderInteractor> createOrderInteractor;
    public Provider<VerifySignatureInteractor> verifySignatureInteractor;
    public Provider<SetLatLongInteractor> setLatLongInteractor;
    public Provider<AdvanceSearchInteractor> advanceSearchInteractor;
    public Provider<SetDiscoveryInteractor> setDiscoveryInteractor;
    public Provider<GetDiscoveryInteractor> getDiscoveryInteractor;
    public Provider<GetReceiverDetailsInteractor> getReceiverDetailsInteractor;
    public Provider<UpdateNotificationInteractor> updateNotificationInteractor;
    public Provider<SubscriptionDetailInteractor> subscriptionDetailInteractor;
    public Provider<GetFilterLocation> getFilterLocation;
    public Provider<GetDeviceTokenInteractor> getDeviceTokenInteractor;
    public Provider<GetCallLogInteractor> getCallLogInteractor;
    public Provider<StoreCallLogInteractor> storeCallLogInteractor;
    public Provider<MapsCityInteractor> mapsCityInteractor;
    public Provider<ReferrerInteractor> referrerInteractor;
    public Provider<WhatsappInteractor> whatsAppInteractor;
    public Provider<SubmitQueryInteractor> submitQueryInteractor;
    public Provider<ValidateCouponInteractor> validateCouponInteractor;
    public Provider<AccountStatusInteractor> accountStatusInteractor;
    public Provider<InitiateUPIOrderInteractor> initiateUPIOrderInteractor;
    public Provider<UpiPaymentStatusInteractor> upiPaymentStatusInteractor;
    public Provider<ClearRoomInteractor> clearRoomInteractor;
    public Provider<CollegeInteractor> collegeInteractor;
    public Provider<SetCollegeInteractor> setCollegeInteractor;
    public Provider<RequestCollegeInteractor> requestCollegeInteractor;
    public Provider<CollegeStatesInteractor> collegeStatesInteractor;
    public Provider<CollegeCitiesInteractor> collegeCitiesInteractor;
    public Provider<VanishModeInteractor> vanishModeInteractor;
    public Provider<SendOTPInteractor> sendOTPInteractor;
    public Provider<VerifyOTPInteractor> verifyOTPInteractor;
    public Provider<GameService> gameService;
    public Provider<AddGameChallengeInteractor> addGameChallengeInteractor;
    public Provider<AcceptOrRejectGameInteractor> acceptOrRejectGameInteractor;
    public Provider<GetGameChallengesInteractor> getGameChallengesInteractor;
    public Provider<UpdateGameStatusInteractor> updateGameStatusInteractor;
    public Provider<SendPlayGameRequestInteractor> sendPlayGameRequestInteractor;
    public Provider<DeleteGameChallengeInteractor> deleteGameChallengeInteractor;
    /**
     * Bundle from case 2, made by calling get() on every interactor provider from
     * genChecksumInteractor through deleteGameChallengeInteractor. The GetChatMessagesInteractor
     * behind reminderScheduler is not part of it.
     */
    public Provider<Interactors> interactorBundle;
    /**
     * Yields a RemoteConfigProvider made with its no-argument constructor in case 85; inject
     * stores it on the App's remoteConfigProviderInterface field.
     */
    public Provider<RemoteConfigProvider> analyticsLogger;
    /**
     * DataStore holder from case 86, which passes the app module and the context to
     * DataStoreProvider; the two alias fields below hold this same provider.
     */
    public Provider<DataStoreHolder> appConfig;
    /** Resolved by the activity injectors for the base activity; its value is not kept. */
    public Provider<DataStoreHolder> baseActivityDependency;
    /** The same holder, under the name the fragment injectors read. */
    public Provider<DataStoreHolder> dataStoreHolderProvider;
    /**
     * Wrapped in DoubleCheck, so the first get() builds a UserInfoProvider over the secure prefs
     * in case 89, and every later get() returns that same object. The FirebaseAnalyticsTracker and
     * MixpanelAnalyticsTracker built by the static helpers therefore share one session object.
     */
    public Provider<UserSession> sessionStore;
    /**
     * Case 88 builds this set from the three trackers made by sessionEventTracker,
     * userEventTracker and deviceEventTracker.
     */
    public Provider<Set<EventSink>> eventSinks;
    /**
     * Also wrapped in DoubleCheck: case 87 copies the sink set into an ImmutableSet on the first
     * get(), and that one EventDispatcher is returned afterwards, so it holds the sinks present at
     * that first call.
     */
    public Provider<EventDispatcher> networkInterceptor;
    /**
     * GetChatMessagesInteractor from case 90, built over a new ChatDataSource; it is reached only
     * through this field, not through the interactor bundle.
     */
    public Provider<GetChatMessagesInteractor> reminderScheduler;
    /**
     * Database from case 91, built from the app module, the context and the secure prefs.
     */
    public Provider<AppDatabase> appDatabase;

    /**
     * Stores the five modules, then assigns every provider field. SwitchingProvider reads the
     * component's fields only when its get() runs, so the order of the assignments matters only if
     * something calls get() before the last field is set.
     */
    public AppComponent(
        ContextHolder contextHolder,
        ResponseHolder appModule,
        PermissionUtils interactorModule,
        NetworkModule networkModule,
        SettingsModule settingsModule
    ) {
        // The modules are stored before any provider is created, so each provider can read them
        // whenever its get() first runs.
        this.appModule = appModule;
        this.contextHolder = contextHolder;
        this.settingsModule = settingsModule;
        this.interactorModule = interactorModule;
        this.networkModule = networkModule;
        // The number is the case label that SwitchingProvider.get switches on, not a position. The
        // fields are not assigned in id order: retrofit takes 5 before entryModuleService takes 4,
        // and interactorBundle takes 2 near the end.
        prefUtil = ComponentProviders.create(this, 0);
        socketConnection = ComponentProviders.create(this, 1);
        retrofit = ComponentProviders.create(this, 5);
        entryModuleService = ComponentProviders.create(this, 4);
        genChecksumInteractor = ComponentProviders.create(this, 3);
        loginInteractor = ComponentProviders.create(this, 6);
        countriesInteractor = ComponentProviders.create(this, 7);
        profileService = ComponentProviders.create(this, 9);
        faqsInteractor = ComponentProviders.create(this, 8);
        dashboardService = ComponentProviders.create(this, 11);
        interestsInteractor = ComponentProviders.create(this, 10);
        commonAgeInteractor = ComponentProviders.create(this, 12);
        reportProfileInteractor = ComponentProviders.create(this, 13);
        getLikesInteractor = ComponentProviders.create(this, 14);
        getProfileInteractor = ComponentProviders.create(this, 15);
        getUserListInteractor = ComponentProviders.create(this, 16);
        // chatService (18) and getChatInteractor (17) are out of id order; case 17 reaches the
        // chat service through chatRepository only at get() time, so the order here does not
        // matter.
        chatService = ComponentProviders.create(this, 18);
        getChatInteractor = ComponentProviders.create(this, 17);
        newUserInteractor = ComponentProviders.create(this, 19);
        voiceCallInteractor = ComponentProviders.create(this, 20);
        socialLoginInteractor = ComponentProviders.create(this, 21);
        cityInteractor = ComponentProviders.create(this, 22);
        generateMediaUrlInteractor = ComponentProviders.create(this, 23);
        uploadImgToS3 = ComponentProviders.create(this, 24);
        profileInterestInteractor = ComponentProviders.create(this, 25);
        addDeviceTokenInteractor = ComponentProviders.create(this, 26);
        createChatRoomInteractor = ComponentProviders.create(this, 27);
        newMatchesInteractor = ComponentProviders.create(this, 28);
        addNewLikeInteractor = ComponentProviders.create(this, 29);
        addDislikeInteractor = ComponentProviders.create(this, 30);
        unmatchInteractor = ComponentProviders.create(this, 31);
        deleteRoomInteractor = ComponentProviders.create(this, 32);
        appStatusInteractor = ComponentProviders.create(this, 33);
        blockListInteractor = ComponentProviders.create(this, 34);
        blockUnblockInteractor = ComponentProviders.create(this, 35);
        getVerifactionDetailsInteractor = ComponentProviders.create(this, 36);
        verifyEmailInteractor = ComponentProviders.create(this, 37);
        verifyUploadedMediaInteractor = ComponentProviders.create(this, 38);
        logoutInteractor = ComponentProviders.create(this, 39);
        getViewProfileInteractor = ComponentProviders.create(this, 40);
        getPersonalitiesInteractor = ComponentProviders.create(this, 41);
        getSlugsDataInteractor = ComponentProviders.create(this, 42);
        setInterestInteractor = ComponentProviders.create(this, 43);
        setMediaInteractor = ComponentProviders.create(this, 44);
        setFullProfileInteractor = ComponentProviders.create(this, 45);
        deleteAccountInteractor = ComponentProviders.create(this, 46);
        subscriptionPlansInteractor = ComponentProviders.create(this, 47);
        createOrderInteractor = ComponentProviders.create(this, 48);
        verifySignatureInteractor = ComponentProviders.create(this, 49);
        setLatLongInteractor = ComponentProviders.create(this, 50);
        advanceSearchInteractor = ComponentProviders.create(this, 51);
        setDiscoveryInteractor = ComponentProviders.create(this, 52);
        getDiscoveryInteractor = ComponentProviders.create(this, 53);
        getReceiverDetailsInteractor = ComponentProviders.create(this, 54);
        updateNotificationInteractor = ComponentProviders.create(this, 55);
        subscriptionDetailInteractor = ComponentProviders.create(this, 56);
        getFilterLocation = ComponentProviders.create(this, 57);
        getDeviceTokenInteractor = ComponentProviders.create(this, 58);
        getCallLogInteractor = ComponentProviders.create(this, 59);
        storeCallLogInteractor = ComponentProviders.create(this, 60);
        mapsCityInteractor = ComponentProviders.create(this, 61);
        referrerInteractor = ComponentProviders.create(this, 62);
        whatsAppInteractor = ComponentProviders.create(this, 63);
        submitQueryInteractor = ComponentProviders.create(this, 64);
        validateCouponInteractor = ComponentProviders.create(this, 65);
        accountStatusInteractor = ComponentProviders.create(this, 66);
        initiateUPIOrderInteractor = ComponentProviders.create(this, 67);
        upiPaymentStatusInteractor = ComponentProviders.create(this, 68);
        clearRoomInteractor = ComponentProviders.create(this, 69);
        collegeInteractor = ComponentProviders.create(this, 70);
        setCollegeInteractor = ComponentProviders.create(this, 71);
        requestCollegeInteractor = ComponentProviders.create(this, 72);
        collegeStatesInteractor = ComponentProviders.create(this, 73);
        collegeCitiesInteractor = ComponentProviders.create(this, 74);
        vanishModeInteractor = ComponentProviders.create(this, 75);
        sendOTPInteractor = ComponentProviders.create(this, 76);
        verifyOTPInteractor = ComponentProviders.create(this, 77);
        // The game bindings follow the same pattern: the service is 79 and the first game
        // interactor is 78, and case 78 reads gameService only inside its get().
        gameService = ComponentProviders.create(this, 79);
        addGameChallengeInteractor = ComponentProviders.create(this, 78);
        acceptOrRejectGameInteractor = ComponentProviders.create(this, 80);
        getGameChallengesInteractor = ComponentProviders.create(this, 81);
        updateGameStatusInteractor = ComponentProviders.create(this, 82);
        sendPlayGameRequestInteractor = ComponentProviders.create(this, 83);
        deleteGameChallengeInteractor = ComponentProviders.create(this, 84);
        // Case 2 reads every interactor field, so this provider must not be asked for a value
        // until all of those fields hold providers; here it is assigned after them.
        interactorBundle = ComponentProviders.create(this, 2);
        analyticsLogger = ComponentProviders.create(this, 85);
        appConfig = ComponentProviders.create(this, 86);
        // Both aliases hold the appConfig Provider object itself, so they return whatever it
        // returns. Assigning a different provider to appConfig later would not change these two
        // fields.
        baseActivityDependency = appConfig;
        dataStoreHolderProvider = appConfig;
        // DoubleCheck.provider memoizes with double-checked locking, so even concurrent first
        // calls end up with a single UserInfoProvider, which is then served for every later get().
        sessionStore = DoubleCheck.provider(new SwitchingProvider<>(this, 89));
        eventSinks = ComponentProviders.create(this, 88);
        // Memoized the same way. Its first get() pulls eventSinks, and two of the three trackers
        // in that set pull sessionStore in turn.
        networkInterceptor = DoubleCheck.provider(new SwitchingProvider<>(this, 87));
        reminderScheduler = ComponentProviders.create(this, 90);
        appDatabase = ComponentProviders.create(this, 91);
    }

    /**
     * Makes a new ChatDataSource around the chat service on every call, so each case that uses it
     * gets its own instance. networkUtil is assigned after the constructor returns, so it is still
     * null while the data source's constructor runs.
     */
    public static ChatDataSource chatRepository(AppComponent component) {
        ChatService service = component.chatService.get();
        ChatDataSource repository = new ChatDataSource(service);
        repository.networkUtil = component.getStorageImpl();
        return repository;
    }

    /**
     * Same shape over DashboardService. For example, cases 10 and 12 each build a separate
     * DashboardDataSource, each with its own NetworkUtil, within the same component.
     */
    public static DashboardDataSource dashboardRepository(AppComponent component) {
        DashboardService service = component.dashboardService.get();
        DashboardDataSource repository = new DashboardDataSource(service);
        repository.networkUtil = component.getStorageImpl();
        return repository;
    }

    /**
     * Needs only the context; checkNotNullFromProvides throws NullPointerException if the holder's
     * context is null, before AnalyticsEventSink is constructed.
     */
    public static AnalyticsEventSink deviceEventTracker(AppComponent component) {
        Context context = component.contextHolder.context;
        dagger.internal.Preconditions.checkNotNullFromProvides(context);
        return new AnalyticsEventSink(context);
    }

    /**
     * Builds a FirebaseAnalyticsTracker from the context and the memoized UserSession. Calling it
     * resolves sessionStore, which reads the secure prefs on its first use.
     */
    public static FirebaseAnalyticsTracker sessionEventTracker(AppComponent component) {
        Context context = component.contextHolder.context;
        dagger.internal.Preconditions.checkNotNullFromProvides(context);
        UserSession session = component.sessionStore.get();
        return new FirebaseAnalyticsTracker(context, session);
    }

    /**
     * Same shape over GameService; cases 78 and 80 to 84 each get a fresh GameDataSourceImpl.
     */
    public static GameDataSourceImpl gameRepository(AppComponent component) {
        GameService service = component.gameService.get();
        GameDataSourceImpl repository = new GameDataSourceImpl(service);
        repository.networkUtil = component.getStorageImpl();
        return repository;
    }

    /**
     * Used by cases 3, 6, 19, 21, 22, 61, 62, 63, 76 and 77. Each call yields a new
     * LoginDataSource over the shared EntryModuleService provider.
     */
    public static LoginDataSource entryRepository(AppComponent component) {
        EntryModuleService service = component.entryModuleService.get();
        LoginDataSource repository = new LoginDataSource(service);
        repository.networkUtil = component.getStorageImpl();
        return repository;
    }

    /**
     * Built like sessionEventTracker. Because sessionStore is memoized, this tracker and the
     * FirebaseAnalyticsTracker receive the identical UserSession object.
     */
    public static MixpanelAnalyticsTracker userEventTracker(AppComponent component) {
        Context context = component.contextHolder.context;
        dagger.internal.Preconditions.checkNotNullFromProvides(context);
        UserSession session = component.sessionStore.get();
        return new MixpanelAnalyticsTracker(context, session);
    }

    /**
     * PreLoginDataSourceImpl over the same EntryModuleService that entryRepository uses; only case
     * 33 calls it.
     */
    public static PreLoginDataSourceImpl appStatusRepository(AppComponent component) {
        EntryModuleService service = component.entryModuleService.get();
        PreLoginDataSourceImpl repository = new PreLoginDataSourceImpl(service);
        repository.networkUtil = component.getStorageImpl();
        return repository;
    }

    /**
     * Same shape over ProfileService; it backs case 8, case 25 and the many profile cases from 34
     * to 74.
     */
    public static ProfileDataSource profileRepository(AppComponent component) {
        ProfileService service = component.profileService.get();
        ProfileDataSource repository = new ProfileDataSource(service);
        repository.networkUtil = component.getStorageImpl();
        return repository;
    }

    /**
     * ImmutableSet.copyOf snapshots the sink set: duplicates collapse, iteration order is kept,
     * and a null element throws NullPointerException. The raw return type means case 87 hands it
     * to EventDispatcher without any generic check.
     */
    public static ImmutableSet eventSinkSet(AppComponent component) {
        return ImmutableSet.copyOf(component.eventSinks.get());
    }

    /**
     * Fills three App fields from the graph. Resolving socketConnection runs case 1, so a socket
     * URL that cannot be parsed fails here. Resolving interactorBundle runs case 2 and, through
     * it, the case of every interactor in the bundle.
     */
    @Override
    public final void inject(App app) {
        app.prefs = prefUtil.get();
        app.socket = socketConnection.get();
        Interactors interactors = interactorBundle.get();
        app.remoteConfigProviderInterface = analyticsLogger.get();
    }

    /**
     * Returns an empty immutable set, so no Boolean value is contributed for this setting.
     */
    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        return ImmutableSet.of();
    }

    /**
     * Returns the secure prefs from prefUtil, the same provider that AuthInterceptor in case 5 and
     * the database in case 91 read.
     */
    @Override
    public final SecurePrefs getPayload() {
        return prefUtil.get();
    }

    /**
     * Creates a new builder on each call and hands it this component through the appComponent
     * field.
     */
    @Override
    public final RetainedComponentBuilder retainedComponentBuilder() {
        return new RetainedComponentBuilder(appComponent);
    }

    /**
     * Makes a fresh NetworkUtil on the context each time. Every data-source helper and case 7 call
     * it, so no two data sources share one. appModule.getClass() throws NullPointerException if
     * the module is null and has no other effect.
     */
    public final NetworkUtil getStorageImpl() {
        Context context = contextHolder.context;
        dagger.internal.Preconditions.checkNotNullFromProvides(context);
        appModule.getClass();
        return new NetworkUtil(context);
    }

    // Builds each binding of the component on demand, selected by its id.
    public static final class SwitchingProvider<T> implements Provider<T> {
        /**
         * The component whose fields and static helpers every case reads; it is fixed when the
         * provider is created.
         */
        public final AppComponent component;
        /**
         * Selects the case in get(). Ids 0 to 91 have cases, and any other value ends in
         * AssertionError.
         */
        public final int id;

        /**
         * Stores only the component and the id; nothing is built until get() runs.
         */
        public SwitchingProvider(AppComponent component, int id) {
            this.component = component;
            this.id = id;
        }

        /**
         * The (T) casts are unchecked, so if an id were paired with a field of the wrong type, the
         * ClassCastException would appear where the caller uses the value, not inside this method.
         */
        @Override
        public final T get() {
            // Any exception from a case, checked or unchecked, passes through the catch at the end
            // and is rethrown unchanged.
            try {
                switch (id) {
                    // Secure prefs over the app context; the app module takes part only as a null
                    // check through getClass().
                    case 0:
                        {
                            ResponseHolder appModule = component.appModule;
                            Context context = component.contextHolder.context;
                            dagger.internal.Preconditions.checkNotNullFromProvides(context);
                            appModule.getClass();
                            return (T) new SecurePrefs(context);
                        }
                    // Case 1 builds the Socket.IO socket. It normalizes the socket URL's scheme,
                    // port, path and host, rebuilds it as a URL, and asks a Manager for the socket
                    // of the URL's path.
                    case 1:
                        {
                            // Resolves the chat socket, reusing a cached manager unless a new connection is forced.
                            component.settingsModule.getClass();
                            // Fresh options for each run of this case, so nothing set on the
                            // options by an earlier socket carries over.
                            IO.Options options = new IO.Options();
                            options.port = 8080;
                            // forceNew true drives the newConnection test below to 1.
                            options.forceNew = true;
                            // With reconnection off, the client library does not retry on its own
                            // after the connection drops.
                            options.reconnection = false;
                            // The timeout is in milliseconds, so 120000 is two minutes.
                            options.timeout = 120000L;
                            // Logger named after the IO class; it is used only for the FINE-level
                            // messages below.
                            Logger ioLogger = Logger.getLogger(IO.class.getName());
                            // A syntax error in the socket URL throws URISyntaxException, a
                            // checked exception that get() still passes up through sneakyThrow.
                            URI uri = new URI(ApiServer.getSocketUrl());
                            // With matches(), which needs the whole string, the anchors bind to
                            // each side of the |, so this pattern accepts exactly "http" or "ws";
                            // "https" does not match it.
                            Pattern httpPattern = Pattern.compile("^http|ws$");
                            String scheme = uri.getScheme();
                            // String.matches needs the whole string, so only http, https, ws and
                            // wss are kept. Any other scheme, such as ftp, or a URI with no scheme
                            // at all, becomes https.
                            if (scheme == null || !scheme.matches("^https?|wss?$")) {
                                scheme = "https";
                            }
                            // getPort() returns -1 when the URI names no port. After the scheme
                            // check, the scheme is always one of four values, so one branch always
                            // fires: http or ws gives 80, and https or wss gives 443. For example,
                            // wss with no port becomes 443.
                            int port = uri.getPort();
                            if (port == -1) {
                                if (httpPattern.matcher(scheme).matches()) {
                                    port = 80;
                                } else if (Pattern.compile("^(http|ws)s$").matcher(scheme).matches()) {
                                    port = 443;
                                }
                            }
                            // An empty or missing path becomes "/", so the namespace taken from
                            // the URL later is "/" rather than empty.
                            String rawPath = uri.getRawPath();
                            if (rawPath == null || rawPath.length() == 0) {
                                rawPath = "/";
                            }
                            // The raw accessors keep percent-encoding, so user info, query and
                            // fragment are copied into the rebuilt string exactly as written.
                            String rawUserInfo = uri.getRawUserInfo();
                            String rawQuery = uri.getRawQuery();
                            String rawFragment = uri.getRawFragment();
                            // Java's URI returns a null host when the authority cannot be parsed
                            // as server-based, for example when the host name contains an
                            // underscore; the authority string is then parsed by hand.
                            String host = uri.getHost();
                            if (host == null) {
                                String rawAuthority = uri.getRawAuthority();
                                // With no authority at all there is no host to recover, so the
                                // case fails with a RuntimeException.
                                if (rawAuthority == null) {
                                    throw new RuntimeException("unable to parse the host from the authority");
                                }
                                // Group 1 takes any user info up to the last @ (the .* is greedy),
                                // group 2 takes the host as a run without colons, and group 3
                                // takes an optional :digits port. For example, u@chat_node:9000
                                // yields chat_node.
                                Matcher matcher = Pattern.compile("^(.*@)?([^:]+)(:\\d+)?$").matcher(rawAuthority);
                                if (!matcher.matches()) {
                                    throw new RuntimeException("unable to parse the host from the authority");
                                }
                                host = matcher.group(2);
                            }
                            URL url;
                            try {
                                // Rebuilds the address as scheme, ://, optional user info with @,
                                // host, :port, path, then ? with the query and # with the fragment
                                // when present. For example, an https URI with no port and an
                                // empty path gains :443 and the path /.
                                url = new URL(new StringBuilder().append(scheme).append("://")
                                        .append(rawUserInfo != null ? rawUserInfo.concat("@") : "").append(host)
                                        .append(port != -1 ? ":" + port : "").append(rawPath)
                                        .append(rawQuery != null ? "?".concat(rawQuery) : "")
                                        .append(rawFragment != null ? "#".concat(rawFragment) : "").toString());
                            } catch (MalformedURLException e) {
                                // The MalformedURLException is wrapped in a RuntimeException,
                                // which leaves get() through the catch unchanged.
                                throw new RuntimeException(e);
                            }
                            URI normalizedUri;
                            try {
                                // The URI form of the rebuilt URL is what the Manager connects to
                                // and what the FINE log lines print.
                                normalizedUri = url.toURI();
                            } catch (URISyntaxException e) {
                                throw new RuntimeException(e);
                            }
                            // The same default-port rule is applied to the URL's protocol. The
                            // rebuilt string always carries a port after the first pass, so
                            // url.getPort() already returns it here.
                            String protocol = url.getProtocol();
                            int urlPort = url.getPort();
                            if (urlPort == -1) {
                                if (httpPattern.matcher(protocol).matches()) {
                                    urlPort = 80;
                                } else if (Pattern.compile("^(http|ws)s$").matcher(protocol).matches()) {
                                    urlPort = 443;
                                }
                            }
                            // The key is the protocol, ://, the host, : and the port. For example,
                            // protocol https, host h and port 443 give https, ://, h, :443 joined
                            // together.
                            String managerId = new StringBuilder(protocol).append("://").append(url.getHost()).append(":")
                                    .append(urlPort).toString();
                            String path = url.getPath();
                            ConcurrentHashMap<String, Manager> managers = new ConcurrentHashMap<>();
                            int sameNamespace = 0;
                            // forceNew was set to true above, so the condition is false at its
                            // first operand and newConnection is 1.
                            int newConnection = !options.forceNew && options.multiplex && sameNamespace == 0 ? 0 : 1;
                            // The URL's query is copied into options.query only when the options
                            // carry none; the options are fresh in this case, so the URL's query
                            // is used.
                            String query = url.getQuery();
                            if (query != null) {
                                String currentQuery = options.query;
                                if (currentQuery == null || currentQuery.isEmpty()) {
                                    options.query = query;
                                }
                            }
                            Manager manager;
                            // With newConnection at 1, a new Manager is built for the normalized
                            // URI each time this case runs. The message is logged only when the IO
                            // logger accepts FINE.
                            if (newConnection != 0) {
                                Logger logger = ioLogger;
                                if (logger.isLoggable(Level.FINE)) {
                                    logger.fine(String.format("ignoring socket cache for %s", normalizedUri));
                                }
                                manager = new Manager(normalizedUri, options);
                            } else {
                                if (!managers.containsKey(managerId)) {
                                    Logger logger = ioLogger;
                                    if (logger.isLoggable(Level.FINE)) {
                                        logger.fine(String.format("new io instance for %s", normalizedUri));
                                    }
                                    managers.putIfAbsent(managerId, new Manager(normalizedUri, options));
                                }
                                manager = managers.get(managerId);
                            }
                            // The namespace is the URL's path, which is "/" when the socket URL
                            // has no path.
                            String namespace = url.getPath();
                            // The Manager hands out one Socket per namespace.
                            return (T) manager.socket(namespace, options);
                        }
                    // Case 2 collects every interactor into one Interactors object. All providers
                    // are resolved first, then each value is null-checked, then the values are
                    // passed to the constructor in the same order.
                    case 2:
                        {
                            PermissionUtils interactorModule = component.interactorModule;
                            // Each get() below runs that interactor's provider; interactor cases
                            // built over a data-source helper make a new data source and
                            // NetworkUtil every time they run.
                            GenChecksumInteractor genChecksumInteractor = component.genChecksumInteractor.get();
                            Login loginInteractor = component.loginInteractor.get();
                            CountriesInteractor countriesInteractor = component.countriesInteractor.get();
                            FaqsInteractor faqsInteractor = component.faqsInteractor.get();
                            InterestsInteractor interestsInteractor = component.interestsInteractor.get();
                            CommonAgeInteractor commonAgeInteractor = component.commonAgeInteractor.get();
                            ReportProfile reportProfileInteractor = component.reportProfileInteractor.get();
                            GetLikesInteractor getLikesInteractor = component.getLikesInteractor.get();
                            GetProfileInteractor getProfileInteractor = component.getProfileInteractor.get();
                            GetUserListInteractor getUserListInteractor = component.getUserListInteractor.get();
                            ChatInteractor getChatInteractor = component.getChatInteractor.get();
                            NewUserInteractor newUserInteractor = component.newUserInteractor.get();
                            VoiceCallInteractor voiceCallInteractor = component.voiceCallInteractor.get();
                            SocialLoginInteractor socialLoginInteractor = component.socialLoginInteractor.get();
                            CityInteractor cityInteractor = component.cityInteractor.get();
                            GenerateMediaUrlInteractor generateMediaUrlInteractor = component.generateMediaUrlInteractor.get();
                            UploadImgInteractor uploadImgToS3 = component.uploadImgToS3.get();
                            ProfileInterestInteractor profileInterestInteractor = component.profileInterestInteractor.get();
                            AddDeviceTokenInteractor addDeviceTokenInteractor = component.addDeviceTokenInteractor.get();
                            CreateChatRoomInteractor createChatRoomInteractor = component.createChatRoomInteractor.get();
                            NewMatchesInteractor newMatchesInteractor = component.newMatchesInteractor.get();
                            AddNewLikeInteractor addNewLikeInteractor = component.addNewLikeInteractor.get();
                            AddDislikeInteractor addDislikeInteractor = component.addDislikeInteractor.get();
                            UnmatchInteractor unmatchInteractor = component.unmatchInteractor.get();
                            DeleteRoomInteractor deleteRoomInteractor = component.deleteRoomInteractor.get();
                            AppStatusInteractor appStatusInteractor = component.appStatusInteractor.get();
                            BlockListInteractor blockListInteractor = component.blockListInteractor.get();
                            BlockUnblockInteractor blockUnblockInteractor = component.blockUnblockInteractor.get();
                            GetVerificationDetailsInteractor getVerifactionDetailsInteractor = component.getVerifactionDetailsInteractor.get();
                            VerifyEmailInteractor verifyEmailInteractor = component.verifyEmailInteractor.get();
                            VerifyUploadedMediaInteractor verifyUploadedMediaInteractor = component.verifyUploadedMediaInteractor.get();
                            LogoutInteractor logoutInteractor = component.logoutInteractor.get();
                            GetViewProfileInteractor getViewProfileInteractor = component.getViewProfileInteractor.get();
                            GetPersonalitiesInteractor getPersonalitiesInteractor = component.getPersonalitiesInteractor.get();
                            GetSlugsDataInteractor getSlugsDataInteractor = component.getSlugsDataInteractor.get();
                            SetInterestInteractor setInterestInteractor = component.setInterestInteractor.get();
                            SetMediaInteractor setMediaInteractor = component.setMediaInteractor.get();
                            SetFullProfileInteractor setFullProfileInteractor = component.setFullProfileInteractor.get();
                            DeleteAccountInteractor deleteAccountInteractor = component.deleteAccountInteractor.get();
                            SubscriptionPlansInteractor subscriptionPlansInteractor = component.subscriptionPlansInteractor.get();
                            CreateOrderInteractor createOrderInteractor = component.createOrderInteractor.get();
                            VerifySignatureInteractor verifySignatureInteractor = component.verifySignatureInteractor.get();
                            SetLatLongInteractor setLatLongInteractor = component.setLatLongInteractor.get();
                            AdvanceSearchInteractor advanceSearchInteractor = component.advanceSearchInteractor.get();
                            SetDiscoveryInteractor setDiscoveryInteractor = component.setDiscoveryInteractor.get();
                            GetDiscoveryInteractor getDiscoveryInteractor = component.getDiscoveryInteractor.get();
                            GetReceiverDetailsInteractor getReceiverDetailsInteractor = component.getReceiverDetailsInteractor.get();
                            UpdateNotificationInteractor updateNotificationInteractor = component.updateNotificationInteractor.get();
                            SubscriptionDetailInteractor subscriptionDetailInteractor = component.subscriptionDetailInteractor.get();
                            GetFilterLocation getFilterLocation = component.getFilterLocation.get();
                            GetDeviceTokenInteractor getDeviceTokenInteractor = component.getDeviceTokenInteractor.get();
                            GetCallLogInteractor getCallLogInteractor = component.getCallLogInteractor.get();
                            StoreCallLogInteractor storeCallLogInteractor = component.storeCallLogInteractor.get();
                            MapsCityInteractor mapsCityInteractor = component.mapsCityInteractor.get();
                            ReferrerInteractor referrerInteractor = component.referrerInteractor.get();
                            WhatsappInteractor whatsAppInteractor = component.whatsAppInteractor.get();
                            SubmitQueryInteractor submitQueryInteractor = component.submitQueryInteractor.get();
                            ValidateCouponInteractor validateCouponInteractor = component.validateCouponInteractor.get();
                            AccountStatusInteractor accountStatusInteractor = component.accountStatusInteractor.get();
                            InitiateUPIOrderInteractor initiateUPIOrderInteractor = component.initiateUPIOrderInteractor.get();
                            UpiPaymentStatusInteractor upiPaymentStatusInteractor = component.upiPaymentStatusInteractor.get();
                            ClearRoomInteractor clearRoomInteractor = component.clearRoomInteractor.get();
                            CollegeInteractor collegeInteractor = component.collegeInteractor.get();
                            SetCollegeInteractor setCollegeInteractor = component.setCollegeInteractor.get();
                            RequestCollegeInteractor requestCollegeInteractor = component.requestCollegeInteractor.get();
                            CollegeStatesInteractor collegeStatesInteractor = component.collegeStatesInteractor.get();
                            CollegeCitiesInteractor collegeCitiesInteractor = component.collegeCitiesInteractor.get();
                            VanishModeInteractor vanishModeInteractor = component.vanishModeInteractor.get();
                            SendOTPInteractor sendOTPInteractor = component.sendOTPInteractor.get();
                            VerifyOTPInteractor verifyOTPInteractor = component.verifyOTPInteractor.get();
                            AddGameChallengeInteractor addGameChallengeInteractor = component.addGameChallengeInteractor.get();
                            AcceptOrRejectGameInteractor acceptOrRejectGameInteractor = component.acceptOrRejectGameInteractor.get();
                            GetGameChallengesInteractor getGameChallengesInteractor = component.getGameChallengesInteractor.get();
                            UpdateGameStatusInteractor updateGameStatusInteractor = component.updateGameStatusInteractor.get();
                            SendPlayGameRequestInteractor sendPlayGameRequestInteractor = component.sendPlayGameRequestInteractor.get();
                            DeleteGameChallengeInteractor deleteGameChallengeInteractor = component.deleteGameChallengeInteractor.get();
                            // getClass() on the module fails with NullPointerException before any
                            // value is checked.
                            interactorModule.getClass();
                            // The name in each check appears in the failure message. A few differ
                            // from the field names, such as login, socialLoginIntercator and
                            // collgeStatesInteractor, so search for a failure by the string given
                            // here.
                            NullChecks.checkNotNullParameter(genChecksumInteractor, "genChecksumInteractor");
                            NullChecks.checkNotNullParameter(loginInteractor, "login");
                            NullChecks.checkNotNullParameter(countriesInteractor, "countriesInteractor");
                            NullChecks.checkNotNullParameter(faqsInteractor, "faqsInteractor");
                            NullChecks.checkNotNullParameter(interestsInteractor, "interestsInteractor");
                            NullChecks.checkNotNullParameter(commonAgeInteractor, "commonAgeInteractor");
                            NullChecks.checkNotNullParameter(reportProfileInteractor, "reportProfileInteractor");
                            NullChecks.checkNotNullParameter(getLikesInteractor, "getLikesInteractor");
                            NullChecks.checkNotNullParameter(getProfileInteractor, "getProfileInteractor");
                            NullChecks.checkNotNullParameter(getUserListInteractor, "getUserListInteractor");
                            NullChecks.checkNotNullParameter(getChatInteractor, "getChatInteractor");
                            NullChecks.checkNotNullParameter(newUserInteractor, "newUserInteractor");
                            NullChecks.checkNotNullParameter(voiceCallInteractor, "voiceCallInteractor");
                            NullChecks.checkNotNullParameter(socialLoginInteractor, "socialLoginIntercator");
                            NullChecks.checkNotNullParameter(cityInteractor, "cityInteractor");
                            NullChecks.checkNotNullParameter(generateMediaUrlInteractor, "generateMediaUrlInteractor");
                            NullChecks.checkNotNullParameter(uploadImgToS3, "uploadImgToS3");
                            NullChecks.checkNotNullParameter(profileInterestInteractor, "profileInterestInteractor");
                            NullChecks.checkNotNullParameter(addDeviceTokenInteractor, "addDeviceTokenInteractor");
                            NullChecks.checkNotNullParameter(createChatRoomInteractor, "createChatRoomInteractor");
                            NullChecks.checkNotNullParameter(newMatchesInteractor, "newMatchesInteractor");
                            NullChecks.checkNotNullParameter(addNewLikeInteractor, "addNewLikeInteractor");
                            NullChecks.checkNotNullParameter(addDislikeInteractor, "addDislikeInteractor");
                            NullChecks.checkNotNullParameter(unmatchInteractor, "unmatchInteractor");
                            NullChecks.checkNotNullParameter(deleteRoomInteractor, "deleteRoomInteractor");
                            NullChecks.checkNotNullParameter(appStatusInteractor, "appStatusInteractor");
                            NullChecks.checkNotNullParameter(blockListInteractor, "blockListInteractor");
                            NullChecks.checkNotNullParameter(blockUnblockInteractor, "blockUnblockInteractor");
                            NullChecks.checkNotNullParameter(getVerifactionDetailsInteractor, "getVerifactionDetailsInteractor");
                            NullChecks.checkNotNullParameter(verifyEmailInteractor, "verifyEmailInteractor");
                            NullChecks.checkNotNullParameter(verifyUploadedMediaInteractor, "verifyUploadedMediaInteractor");
                            NullChecks.checkNotNullParameter(logoutInteractor, "logoutInteractor");
                            NullChecks.checkNotNullParameter(getViewProfileInteractor, "getViewProfileInteractor");
                            NullChecks.checkNotNullParameter(getPersonalitiesInteractor, "getPersonalitiesInteractor");
                            NullChecks.checkNotNullParameter(getSlugsDataInteractor, "getSlugsDataInteractor");
                            NullChecks.checkNotNullParameter(setInterestInteractor, "setInterestInteractor");
                            NullChecks.checkNotNullParameter(setMediaInteractor, "setMediaInteractor");
                            NullChecks.checkNotNullParameter(setFullProfileInteractor, "setFullProfileInteractor");
                            NullChecks.checkNotNullParameter(deleteAccountInteractor, "deleteAccountInteractor");
                            NullChecks.checkNotNullParameter(subscriptionPlansInteractor, "subscriptionPlansInteractor");
                            NullChecks.checkNotNullParameter(createOrderInteractor, "createOrderInteractor");
                            NullChecks.checkNotNullParameter(verifySignatureInteractor, "verifySignatureInteractor");
                            NullChecks.checkNotNullParameter(setLatLongInteractor, "setLatLongInteractor");
                            NullChecks.checkNotNullParameter(advanceSearchInteractor, "advanceSearchInteractor");
                            NullChecks.checkNotNullParameter(setDiscoveryInteractor, "setDiscoveryInteractor");
                            NullChecks.checkNotNullParameter(getDiscoveryInteractor, "getDiscoveryInteractor");
                            NullChecks.checkNotNullParameter(getReceiverDetailsInteractor, "getReceiverDetailsInteractor");
                            NullChecks.checkNotNullParameter(updateNotificationInteractor, "updateNotificationInteractor");
                            NullChecks.checkNotNullParameter(subscriptionDetailInteractor, "subscriptionDetailInteractor");
                            NullChecks.checkNotNullParameter(getFilterLocation, "getFilterLocation");
                            NullChecks.checkNotNullParameter(getDeviceTokenInteractor, "getDeviceTokenInteractor");
                            NullChecks.checkNotNullParameter(getCallLogInteractor, "getCallLogInteractor");
                            NullChecks.checkNotNullParameter(storeCallLogInteractor, "storeCallLogInteractor");
                            NullChecks.checkNotNullParameter(mapsCityInteractor, "mapsCityInteractor");
                            NullChecks.checkNotNullParameter(referrerInteractor, "referrerInteractor");
                            NullChecks.checkNotNullParameter(whatsAppInteractor, "whatsAppInteractor");
                            NullChecks.checkNotNullParameter(submitQueryInteractor, "submitQueryInteractor");
                            NullChecks.checkNotNullParameter(validateCouponInteractor, "validateCouponInteractor");
                            NullChecks.checkNotNullParameter(accountStatusInteractor, "accountStatusInteractor");
                            NullChecks.checkNotNullParameter(initiateUPIOrderInteractor, "initiateUPIOrderInteractor");
                            NullChecks.checkNotNullParameter(upiPaymentStatusInteractor, "upiPaymentStatusInteractor");
                            NullChecks.checkNotNullParameter(clearRoomInteractor, "clearRoomInteractor");
                            NullChecks.checkNotNullParameter(collegeInteractor, "collegeInteractor");
                            NullChecks.checkNotNullParameter(setCollegeInteractor, "setCollegeInteractor");
                            NullChecks.checkNotNullParameter(requestCollegeInteractor, "requestCollegeInteractor");
                            NullChecks.checkNotNullParameter(collegeStatesInteractor, "collgeStatesInteractor");
                            NullChecks.checkNotNullParameter(collegeCitiesInteractor, "collegeCitiesInteractor");
                            NullChecks.checkNotNullParameter(vanishModeInteractor, "vanishModeInteractor");
                            NullChecks.checkNotNullParameter(sendOTPInteractor, "sendOTPInteractor");
                            NullChecks.checkNotNullParameter(verifyOTPInteractor, "verifyOTPInteractor");
                            NullChecks.checkNotNullParameter(addGameChallengeInteractor, "addGameChallengeInteractor");
                            NullChecks.checkNotNullParameter(acceptOrRejectGameInteractor, "acceptOrRejectGameInteractor");
                            NullChecks.checkNotNullParameter(getGameChallengesInteractor, "getGameChallengesInteractor");
                            NullChecks.checkNotNullParameter(updateGameStatusInteractor, "updateGameStatusInteractor");
                            NullChecks.checkNotNullParameter(sendPlayGameRequestInteractor, "sendPlayGameRequestInteractor");
                            NullChecks.checkNotNullParameter(deleteGameChallengeInteractor, "deleteGameChallengeInteractor");
                            // The arguments are positional and follow the fetch order above;
                            // adding an interactor means adding its get(), its check and its
                            // argument at the matching place in Interactors' parameter list.
                            return (T) new Interactors(genChecksumInteractor, loginInteractor, countriesInteractor,
                                    faqsInteractor, interestsInteractor, commonAgeInteractor, reportProfileInteractor,
                                    getLikesInteractor, getProfileInteractor, getUserListInteractor, getChatInteractor,
                                    newUserInteractor, voiceCallInteractor, socialLoginInteractor, cityInteractor,
                                    generateMediaUrlInteractor, uploadImgToS3, profileInterestInteractor,
                                    addDeviceTokenInteractor, createChatRoomInteractor, newMatchesInteractor,
                                    addNewLikeInteractor, addDislikeInteractor, unmatchInteractor, deleteRoomInteractor,
                                    appStatusInteractor, blockListInteractor, blockUnblockInteractor,
                                    getVerifactionDetailsInteractor, verifyEmailInteractor, verifyUploadedMediaInteractor,
                                    logoutInteractor, getViewProfileInteractor, getPersonalitiesInteractor,
                                    getSlugsDataInteractor, setInterestInteractor, setMediaInteractor,
                                    setFullProfileInteractor, deleteAccountInteractor, subscriptionPlansInteractor,
                                    createOrderInteractor, verifySignatureInteractor, setLatLongInteractor,
                                    advanceSearchInteractor, setDiscoveryInteractor, getDiscoveryInteractor,
                                    getReceiverDetailsInteractor, updateNotificationInteractor,
                                    subscriptionDetailInteractor, getFilterLocation, getDeviceTokenInteractor,
                                    getCallLogInteractor, storeCallLogInteractor, mapsCityInteractor, referrerInteractor,
                                    whatsAppInteractor, submitQueryInteractor, validateCouponInteractor,
                                    accountStatusInteractor, initiateUPIOrderInteractor, upiPaymentStatusInteractor,
                                    clearRoomInteractor, collegeInteractor, setCollegeInteractor, requestCollegeInteractor,
                                    collegeStatesInteractor, collegeCitiesInteractor, vanishModeInteractor,
                                    sendOTPInteractor, verifyOTPInteractor, addGameChallengeInteractor,
                                    acceptOrRejectGameInteractor, getGameChallengesInteractor, updateGameStatusInteractor,
                                    sendPlayGameRequestInteractor, deleteGameChallengeInteractor);
                        }
                    // GenChecksumInteractor over a LoginDataHolder that wraps a new
                    // LoginDataSource. Case 6 builds Login the same way, so the two interactors
                    // never share a data source.
                    case 3:
                        {
                            PermissionUtils interactorModule = component.interactorModule;
                            LoginDataSource repository = AppComponent.entryRepository(component);
                            interactorModule.getClass();
                            return (T) new GenChecksumInteractor(new LoginDataHolder(repository));
                        }
                    // Retrofit's create returns a proxy that implements EntryModuleService and
                    // turns each method call into an HTTP call through the Retrofit from case 5.
                    // Cases 7 and 33 and the entryRepository helper read this service.
                    case 4:
                        {
                            NetworkModule networkModule = component.networkModule;
                            Retrofit retrofit = component.retrofit.get();
                            networkModule.getClass();
                            NullChecks.checkNotNullParameter(retrofit, "retrofit");
                            Object service = retrofit.create(EntryModuleService.class);
                            // The second argument is the expression text that Kotlin's check puts
                            // into its failure message if create returned null.
                            NullChecks.checkNotNullExpressionValue(service, "retrofit.create(EntryModuleService::class.java)");
                            return (T) service;
                        }
                    // Builds the one Retrofit that the REST services use. Retrofit's baseUrl
                    // throws IllegalArgumentException for a base URL whose path does not end in a
                    // slash, and that exception surfaces from the first service get().
                    case 5:
                        {
                            NetworkModule networkModule = component.networkModule;
                            Context context = component.contextHolder.context;
                            dagger.internal.Preconditions.checkNotNullFromProvides(context);
                            SecurePrefs prefUtil = component.prefUtil.get();
                            networkModule.getClass();
                            NullChecks.checkNotNullParameter(prefUtil, "prefUtil");
                            Retrofit.Builder builder = new Retrofit.Builder()
                                    .baseUrl(ApiServer.getUrl());
                            // A Gson with default settings converts request and response bodies
                            // for every service.
                            Gson gson = new Gson();
                            // addConverterFactory returns the same builder, so builder and
                            // converterBuilder are one object.
                            Retrofit.Builder converterBuilder = builder.addConverterFactory(GsonConverterFactory.create(gson));
                            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                            // BASIC logs one line for each request and one for each response, with
                            // status, timing and body size, but no headers or bodies.
                            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
                            // Interceptors run in the order they are added: logging, then
                            // ChuckerInterceptor, then AuthInterceptor. The first two therefore
                            // see each request before AuthInterceptor acts on it, and see each
                            // response after it.
                            clientBuilder.interceptors().add(loggingInterceptor);
                            // ChuckerInterceptor records calls for inspection inside the app and
                            // needs the context for that.
                            ChuckerInterceptor contextInterceptor = new ChuckerInterceptor(context);
                            clientBuilder.interceptors().add(contextInterceptor);
                            // All four timeouts are ten minutes. callTimeout bounds the whole
                            // call, including redirects and retries, while the other three bound
                            // the single connect, read and write steps.
                            TimeUnit unit = TimeUnit.MINUTES;
                            NullChecks.checkNotNullParameter(unit, "unit");
                            clientBuilder.readTimeout(10L, unit);
                            clientBuilder.connectTimeout(10L, unit);
                            clientBuilder.callTimeout(10L, unit);
                            clientBuilder.writeTimeout(10L, unit);
                            // AuthInterceptor receives the secure prefs from case 0, so it depends
                            // on prefUtil as well as on the context.
                            AuthInterceptor authInterceptor = new AuthInterceptor(prefUtil);
                            clientBuilder.interceptors().add(authInterceptor);
                            // The client is built once in each run of this case and is shared by
                            // every service created from the resulting Retrofit.
                            Retrofit retrofit = converterBuilder.client(clientBuilder.build()).build();
                            // checkNotNullFromProvides throws NullPointerException if build()
                            // returned null.
                            dagger.internal.Preconditions.checkNotNullFromProvides(retrofit);
                            return (T) retrofit;
                        }
                    // Same shape as case 3, with its own new LoginDataSource and LoginDataHolder.
                    case 6:
                        {
                            PermissionUtils interactorModule = component.interactorModule;
                            LoginDataSource repository = AppComponent.entryRepository(component);
                            interactorModule.getClass();
                            return (T) new Login(new LoginDataHolder(repository));
                        }
                    // The countries data source also takes the secure prefs. Its NetworkUtil is
                    // set after construction, as in the static helpers, so its constructor cannot
                    // use it.
                    case 7:
                        {
                            PermissionUtils interactorModule = component.interactorModule;
                            EntryModuleService service = component.entryModuleService.get();
                            SecurePrefs prefUtil = component.prefUtil.get();
                            CountriesDataSource repository = new CountriesDataSource(service, prefUtil);
                            repository.networkUtil = component.getStorageImpl();
                            interactorModule.getClass();
                            return (T) new CountriesInteractor(new app.datasource.CountriesDataHolder(repository));
                        }
                    // FaqsInteractor over a ProfileDataHolder wrapping a new ProfileDataSource.
                    case 8:
                        {
                            PermissionUtils interactorModule = component.interactorModule;
                            ProfileDataSource repository = AppComponent.profileRepository(component);
                            interactorModule.getClass();
                            return (T) new FaqsInteractor(new ProfileDataHolder(repository));
                        }
                    // ProfileService proxy from the same Retrofit; profileRepository reads it
                    // through the profileService field.
                    case 9:
                        {
                            NetworkModule networkModule = component.networkModule;
                            Retrofit retrofit = component.retrofit.get();
                            networkModule.getClass();
                            NullChecks.checkNotNullParameter(retrofit, "retrofit");
                            Object service = retrofit.create(ProfileService.class);
                            NullChecks.checkNotNullExpressionValue(service, "retrofit.create(ProfileService::class.java)");
                            return (T) service;
                        }
                    // Cases 10 and 12 to 15 each wrap a new DashboardDataSource in a new
                    // DashboardDataHolder, so these five interactors never share a data source or
                    // a NetworkUtil.
                    case 10:
                        {
                            PermissionUtils interactorModule = component.interactorModule;
                            DashboardDataSource repository = AppComponent.dashboardRepository(component);
                            interactorModule.getClass();
                            return (T) new InterestsInteractor(new DashboardDataHolder(repository));
                        }
                    // DashboardService proxy; dashboardRepository reads it through the
                    // dashboardService field.
                    case 11:
                        {
                            NetworkModule networkModule = component.networkModule;
                            Retrofit retrofit = component.retrofit.get();
                            networkModule.getClass();
                            NullChecks.checkNotNullParameter(retrofit, "retrofit");
                            Object service = retrofit.create(DashboardService.class);
                            NullChecks.checkNotNullExpressionValue(service, "retrofit.create(DashboardService::class.java)");
                            return (T) service;
                        }
                    case 12:
                        {
                            PermissionUtils interactorModule = component.interactorModule;
                            DashboardDataSource repository = AppComponent.dashboardRepository(component);
                            interactorModule.getClass();
                            return (T) new CommonAgeInteractor(new DashboardDataHolder(repository));
                        }
                    case 13:
                        {
                            PermissionUtils interactorModule = component.interactorModule;
                            DashboardDataSource repository = AppComponent.dashboardRepository(component);
                            interactorModule.getClass();
                            return (T) new ReportProfile(new DashboardDataHolder(repository));
                        }
                    case 14:
                        {
                            PermissionUtils interactorModule = component.interactorModule;
                            DashboardDataSource repository = AppComponent.dashboardRepository(component);
                            interactorModule.getClass();
                            return (T) new GetLikesInteractor(new DashboardDataHolder(repository));
                        }
                    case 15:
                        {
                            PermissionUtils interactorModule = component.interactorModule;
                            DashboardDataSource repository = AppComponent.dashboardRepository(component);
                            interactorModule.getClass();
                            return (T) new GetProfileInteractor(new DashboardDataHolder(repository));
                        }
                    // From here to case 84, most cases pass the interactor module and a fresh data
                    // source from one of the static helpers to a factory. The helper a case calls
                    // decides which service its interactor talks to.
                    case 16:
                        return (T) app.factory.GetUserListInteractorFactory.provide(component.interactorModule, AppComponent.dashboardRepository(component));
                    // Feeds getChatInteractor, over a new ChatDataSource.
                    case 17:
                        return (T) app.factory.ChannelFactory.create(component.interactorModule, AppComponent.chatRepository(component));
                    // Builds the ChatService from the Retrofit in case 5; chatRepository reads it
                    // through the chatService field.
                    case 18:
                        return (T) app.factory.ChatServiceProvider.provideChatService(component.networkModule, component.retrofit.get());
                    case 19:
                        return (T) app.factory.NewUserInteractorFactory.provide(component.interactorModule, AppComponent.entryRepository(component));
                    case 20:
                        return (T) app.factory.VoiceCallInteractorFactory.provide(component.interactorModule, AppComponent.chatRepository(component));
                    case 21:
                        return (T) app.factory.SocialLoginInteractorFactory.provide(component.interactorModule, AppComponent.entryRepository(component));
                    case 22:
                        return (T) app.factory.CityInteractorFactory.provide(component.interactorModule, AppComponent.entryRepository(component));
                    case 23:
                        return (T) app.factory.GenerateMediaUrlInteractorFactory.provide(component.interactorModule, AppComponent.chatRepository(component));
                    case 24:
                        return (T) app.factory.UploadImgInteractorFactory.provide(component.interactorModule, AppComponent.chatRepository(component));
                    // Feeds profileInterestInteractor, over a new ProfileDataSource.
                    case 25:
                        return (T) app.factory.RequestFactory.create(component.interactorModule, AppComponent.profileRepository(component));
                    case 26:
                        return (T) app.factory.AddDeviceTokenInteractorFactory.provide(component.interactorModule, AppComponent.dashboardRepository(component));
                    case 27:
                        return (T) app.factory.CreateChatRoomInteractorFactory.provide(component.interactorModule, AppComponent.chatRepository(component));
                    case 28:
                        return (T) app.factory.NewMatchesInteractorFactory.provide(component.interactorModule, AppComponent.chatRepository(component));
                    case 29:
                        return (T) app.factory.AddNewLikeInteractorFactory.provide(component.interactorModule, AppComponent.dashboardRepository(component));
                    case 30:
                        return (T) app.factory.AddDislikeInteractorFactory.provide(component.interactorModule, AppComponent.dashboardRepository(component));
                    case 31:
                        return (T) app.factory.UnmatchInteractorFactory.provide(component.interactorModule, AppComponent.dashboardRepository(component));
                    case 32:
                        return (T) app.factory.DeleteRoomInteractorFactory.provide(component.interactorModule, AppComponent.chatRepository(component));
                    // The only case built on PreLoginDataSourceImpl, which sits over
                    // EntryModuleService.
                    case 33:
                        return (T) app.factory.AppStatusInteractorFactory.provide(component.interactorModule, AppComponent.appStatusRepository(component));
                    case 34:
                        return (T) app.factory.BlockListInteractorFactory.provide(component.interactorModule, AppComponent.profileRepository(component));
                    case 35:
                        return (T) app.factory.BlockUnblockInteractorFactory.provide(component.interactorModule, AppComponent.dashboardRepository(component));
                    case 36:
                        return (T) app.factory.GetVerificationDetailsInteractorFactory.provide(component.interactorModule, AppComponent.profileRepository(component));
                    case 37:
                        return (T) app.factory.VerifyEmailInteractorFactory.provide(component.interactorModule, AppComponent.profileRepository(component));
                    case 38:
                        return (T) app.factory.VerifyUploadedMediaInteractorFactory.provide(component.interactorModule, AppComponent.profileRepository(component));
                    case 39:
                        return (T) app.factory.LogoutInteractorFactory.provide(component.interactorModule, AppComponent.profileRepository(component));
                    case 40:
                        return (T) app.factory.GetViewProfileInteractorFactory.provide(component.interactorModule, AppComponent.profileRepository(component));
                    case 41:
                        return (T) app.factory.GetPersonalitiesInteractorFactory.provide(component.interactorModule, AppComponent.profileRepository(component));
                    case 42:
                        return (T) app.factory.GetSlugsDataInteractorFactory.provide(component.interactorModule, AppComponent.profileRepository(component));
                    case 43:
                        return (T) app.factory.SetInterestInteractorFactory.provide(component.interactorModule, AppComponent.profileRepository(component));
                    case 44:
                        return (T) app.factory.SetMediaInteractorFactory.provide(component.interactorModule, AppComponent.profileRepository(component));
                    case 45:
                        return (T) app.factory.SetFullProfileInteractorFactory.provide(component.interactorModule, AppComponent.profileRepository(component));
                    case 46:
                        return (T) app.factory.DeleteAccountInteractorFactory.provide(component.interactorModule, AppComponent.profileRepository(component));
                    case 47:
                        return (T) app.factory.SubscriptionPlansInteractorFactory.provide(component.interactorModule, AppComponent.profileRepository(component));
                    case 48:
                        return (T) app.factory.CreateOrderInteractorFactory.provide(component.interactorModule, AppComponent.profileRepository(component));
                    case 49:
                        return (T) app.factory.VerifySignatureInteractorFactory.provide(component.interactorModule, AppComponent.profileRepository(component));
                    case 50:
                        return (T) app.factory.SetLatLongInteractorFactory.provide(component.interactorModule, AppComponent.dashboardRepository(component));
                    case 51:
                        return (T) app.factory.AdvanceSearchInteractorFactory.provide(component.interactorModule, AppComponent.dashboardRepository(component));
                    // Feeds setDiscoveryInteractor, over a new DashboardDataSource.
                    case 52:
                        return (T) app.factory.DiscoveryRepoFactory.provide(component.interactorModule, AppComponent.dashboardRepository(component));
                    case 53:
                        return (T) app.factory.GetDiscoveryInteractorFactory.provide(component.interactorModule, AppComponent.dashboardRepository(component));
                    case 54:
                        return (T) app.factory.GetReceiverDetailsInteractorFactory.provide(component.interactorModule, AppComponent.chatRepository(component));
                    case 55:
                        return (T) app.factory.UpdateNotificationInteractorFactory.provide(component.interactorModule, AppComponent.dashboardRepository(component));
                    case 56:
                        return (T) app.factory.SubscriptionDetailInteractorFactory.provide(component.interactorModule, AppComponent.profileRepository(component));
                    case 57:
                        return (T) app.factory.GetFilterLocationFactory.provide(component.interactorModule, AppComponent.dashboardRepository(component));
                    case 58:
                        return (T) app.factory.GetDeviceTokenInteractorFactory.provide(component.interactorModule, AppComponent.dashboardRepository(component));
                    // Feeds getCallLogInteractor, over a new ChatDataSource.
                    case 59:
                        return (T) app.factory.SessionFactory.create(component.interactorModule, AppComponent.chatRepository(component));
                    case 60:
                        return (T) app.factory.StoreCallLogInteractorFactory.provide(component.interactorModule, AppComponent.chatRepository(component));
                    case 61:
                        return (T) app.factory.MapsCityInteractorFactory.provide(component.interactorModule, AppComponent.entryRepository(component));
                    case 62:
                        return (T) app.factory.ReferrerInteractorFactory.provide(component.interactorModule, AppComponent.entryRepository(component));
                    case 63:
                        return (T) app.factory.WhatsappInteractorFactory.provide(component.interactorModule, AppComponent.entryRepository(component));
                    case 64:
                        return (T) app.factory.SubmitQueryInteractorFactory.provide(component.interactorModule, AppComponent.profileRepository(component));
                    case 65:
                        return (T) app.factory.ValidateCouponInteractorFactory.provide(component.interactorModule, AppComponent.profileRepository(component));
                    case 66:
                        return (T) app.factory.AccountStatusInteractorFactory.provide(component.interactorModule, AppComponent.profileRepository(component));
                    case 67:
                        return (T) app.factory.InitiateUPIOrderInteractorFactory.provide(component.interactorModule, AppComponent.profileRepository(component));
                    case 68:
                        return (T) app.factory.UpiPaymentStatusInteractorFactory.provide(component.interactorModule, AppComponent.profileRepository(component));
                    case 69:
                        return (T) app.factory.ClearRoomInteractorFactory.provide(component.interactorModule, AppComponent.chatRepository(component));
                    case 70:
                        return (T) app.factory.CollegeInteractorFactory.provide(component.interactorModule, AppComponent.profileRepository(component));
                    case 71:
                        return (T) app.factory.SetCollegeInteractorFactory.provide(component.interactorModule, AppComponent.profileRepository(component));
                    case 72:
                        return (T) app.factory.RequestCollegeInteractorFactory.provide(component.interactorModule, AppComponent.profileRepository(component));
                    case 73:
                        return (T) app.factory.CollegeStatesInteractorFactory.provide(component.interactorModule, AppComponent.profileRepository(component));
                    case 74:
                        return (T) app.factory.CollegeCitiesInteractorFactory.provide(component.interactorModule, AppComponent.profileRepository(component));
                    case 75:
                        return (T) app.factory.VanishModeInteractorFactory.provide(component.interactorModule, AppComponent.chatRepository(component));
                    case 76:
                        return (T) app.factory.SendOTPInteractorFactory.provide(component.interactorModule, AppComponent.entryRepository(component));
                    case 77:
                        return (T) app.factory.VerifyOTPInteractorFactory.provide(component.interactorModule, AppComponent.entryRepository(component));
                    // The game cases 78 and 80 to 84 each take a new GameDataSourceImpl from
                    // gameRepository.
                    case 78:
                        return (T) app.factory.AddGameChallengeInteractorFactory.provide(component.interactorModule, AppComponent.gameRepository(component));
                    // Builds the GameService from the Retrofit in case 5; gameRepository reads it
                    // through the gameService field.
                    case 79:
                        return (T) app.factory.GameServiceProvider.provideGameService(component.networkModule, component.retrofit.get());
                    case 80:
                        return (T) app.factory.AcceptOrRejectGameInteractorFactory.provide(component.interactorModule, AppComponent.gameRepository(component));
                    case 81:
                        return (T) app.factory.GetGameChallengesInteractorFactory.provide(component.interactorModule, AppComponent.gameRepository(component));
                    case 82:
                        return (T) app.factory.UpdateGameStatusInteractorFactory.provide(component.interactorModule, AppComponent.gameRepository(component));
                    // Feeds sendPlayGameRequestInteractor, over a new GameDataSourceImpl.
                    case 83:
                        return (T) app.factory.PlayGameRepoFactory.provide(component.interactorModule, AppComponent.gameRepository(component));
                    case 84:
                        return (T) app.factory.DeleteGameChallengeInteractorFactory.provide(component.interactorModule, AppComponent.gameRepository(component));
                    // Has no dependencies on the component; a new object is constructed each time
                    // this case runs.
                    case 85:
                        return (T) new RemoteConfigProvider();
                    // Passes the app module and the null-checked context to DataStoreProvider; the
                    // result also serves the two alias fields.
                    case 86:
                        {
                            ResponseHolder appModule = component.appModule;
                            Context context = component.contextHolder.context;
                            dagger.internal.Preconditions.checkNotNullFromProvides(context);
                            return (T) app.factory.DataStoreProvider.provideDataStore(appModule, context);
                        }
                    // Runs once, behind the DoubleCheck in networkInterceptor, and snapshots the
                    // sinks through eventSinkSet.
                    case 87:
                        return (T) new EventDispatcher(AppComponent.eventSinkSet(component));
                    // Each run constructs three new trackers through the static helpers. Two of
                    // them resolve sessionStore, so both share its single UserSession.
                    case 88:
                        return (T) app.factory.SetProvider.provide(AppComponent.sessionEventTracker(component),
                                AppComponent.userEventTracker(component), AppComponent.deviceEventTracker(component));
                    // The UserInfoProvider is served as the UserSession through the unchecked
                    // cast. This case is reached only through the DoubleCheck created for
                    // sessionStore, so it runs once per component.
                    case 89:
                        return (T) new UserInfoProvider(component.prefUtil.get());
                    // Backs reminderScheduler, over a new ChatDataSource.
                    case 90:
                        return (T) app.factory.GetChatMessagesInteractorFactory.provide(component.interactorModule, AppComponent.chatRepository(component));
                    // The database provider receives the secure prefs as well as the module and
                    // the null-checked context.
                    case 91:
                        {
                            ResponseHolder appModule = component.appModule;
                            Context context = component.contextHolder.context;
                            dagger.internal.Preconditions.checkNotNullFromProvides(context);
                            return (T) app.factory.AppDatabaseProvider.provideAppDatabase(appModule, context, component.prefUtil.get());
                        }
                    // An unknown id throws AssertionError carrying the id. The catch below
                    // rethrows it as is.
                    default:
                        throw new AssertionError(id);
                }
            } catch (Throwable thrown) {
                // sneakyThrow always throws before returning, so the throw keyword here only lets
                // the method end without a return value.
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows checked exceptions (such as from the URI constructor) without wrapping them.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to the type parameter is unchecked and erased, and the call site infers
            // RuntimeException for T. A checked exception therefore leaves get() unwrapped, even
            // though get() declares none.
            throw (T) thrown;
        }
    }

    /** The Kotlin null checks that the bindings run: kotlin.jvm.internal.Intrinsics' own. */
    static final class NullChecks {
        /**
         * Throws if value is null, naming the parameter in the message. The cases use it on values
         * they received from other providers.
         */
        static void checkNotNullParameter(Object value, String name) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
        }

        /**
         * Throws if a returned value is null, quoting the expression text in the message. The
         * cases use it on results from retrofit.create.
         */
        static void checkNotNullExpressionValue(Object value, String expression) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
        }
    }
}
