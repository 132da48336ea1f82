package app.di;

import app.dashboard.ProfileInjector;
import app.dashboard.NoInternetCallback;
import app.dashboard.ActionCallback;
import app.dashboard.DashboardActInjector;
import app.preauth.SplashActInjectable;
import app.preauth.OtpVerificationInjectable;
import app.profile.ProfileScoreFaqCallback;
import app.profile.UserProfileCallback;
import app.profile.ZoomImageActInjector;
import app.profile.SettingActInjector;
import app.profile.SupportActivityInjector;
import app.profile.community.MyProfileViewCallback;
import app.profile.verify.VerifyEmailActInjector;
import app.chat.ui.ChatActivityCallback;
import app.voicecall.VoiceCallActivityCallback;
import app.search.SelectCityInjector;
import app.entrymodule.wiring.TermsOfUseInjector;

/**
 * ActivityComponentBase : injects all activities we have.
 */
public abstract class ActivityComponentBase implements ep.ReportProfileActInjector, app.dashboard.AppUpdateAvailableInjector, DashboardActInjector, NoInternetCallback, ActionCallback, ProfileInjector, advancedsearch.AdvancedProfileSearchActComponent, advancedsearch.AdvancedSearchResultActComponent, ChatActivityCallback, app.chat.ui.ConversationCallback, VoiceCallActivityCallback, app.ui2.GameActivityInjector, SelectCityInjector, app.entrymodule.wiring.PhotoGuideInjector, app.entrymodule.wiring.AppNotAvailableInjector, app.entrymodule.wiring.CountryInjector, app.entrymodule.wiring.MainInjector, app.entrymodule.wiring.SignUpInjector, TermsOfUseInjector, app.entry.CityCallback, app.filter.save.FilterActivityCallback, app.preauth.LanguageSelectionInjectable, app.preauth.LoginInjectable, OtpVerificationInjectable, SplashActInjectable, app.profile.BlockedUserCallback, app.profile.DeleteAccountCallback, app.profile.DiscoveryActInjector, app.profile.FaqActInjector, ProfileScoreFaqCallback, SettingActInjector, SupportActivityInjector, UserProfileCallback, ZoomImageActInjector, zalvetro.ZalveTroActInjector, app.profile.community.AddVideoInjector, MyProfileViewCallback, app.profile.community.VideoGuideInjector, app.profile.verify.GetVerifyActInjector, app.profile.verify.VerifactionInjector, app.profile.verify.VerifyContactNoActInjector, VerifyEmailActInjector, app.profile.verify.VerifyOtpInjector, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.android.components.ActivityComponent, dagger.hilt.internal.GeneratedComponent {
}
