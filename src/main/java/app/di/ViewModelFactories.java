/*
 * Holds one SwitchingProvider per Hilt view model and hands them to Hilt as a map keyed by class
 * name. Each provider stores an integer id, and its get() switches on that id to call the matching
 * constructor with dependencies from the AppComponent. A view model is therefore not built until
 * Hilt asks for it. The constructor runs initialize() so the provider fields are set before
 * getHiltViewModelMap reads them.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

import javax.inject.Provider;
import com.pelbezo.presentation.dashboard.view.fragment.chat.ConversationViewModel;
import com.pelbezo.presentation.dashboard.vm.ChatRoomVm;
import com.pelbezo.presentation.dashboard.vm.ChatVM;
import com.pelbezo.presentation.dashboard.vm.DashboardVM;
import com.pelbezo.presentation.entrymodule.vm.MainActVM;
import com.pelbezo.presentation.entrymodule.vm.SignUpVM;
import com.pelbezo.presentation.main.pre_auth.vm.SplashVm;
import com.pelbezo.presentation.profile.vm.ProfileVM;

public final class ViewModelFactories extends FragmentComponentBase{

	public final AppComponent applicationComponent;

	public SwitchingProvider chatRoomVmProvider;

	public SwitchingProvider chatVmProvider;

	public SwitchingProvider conversationVmProvider;

	public SwitchingProvider dashboardVmProvider;

	public SwitchingProvider mainActVmProvider;

	public SwitchingProvider profileVmProvider;

	public SwitchingProvider signUpVmProvider;

	public SwitchingProvider splashVmProvider;

	public ViewModelFactories(AppComponent applicationComponent,
					   ActivityRetainedComponentImpl activityRetainedComponent) {
		this.applicationComponent = applicationComponent;
		// If initialize were skipped, the provider fields would stay null and ImmutableMap's
		// builder would throw NullPointerException on the first put.
		initialize();
	}

	@SuppressWarnings("unchecked")
	private void initialize() {
		// Each id here must match a case in SwitchingProvider.get; a mismatched id builds the
		// wrong view model, and any id outside 0 to 7 reaches the AssertionError.
		this.chatRoomVmProvider = new SwitchingProvider<>(applicationComponent, this, 0);
		this.chatVmProvider = new SwitchingProvider<>(applicationComponent, this, 1);
		this.conversationVmProvider = new SwitchingProvider<>(applicationComponent, this, 2);
		this.dashboardVmProvider = new SwitchingProvider<>(applicationComponent, this, 3);
		this.mainActVmProvider = new SwitchingProvider<>(applicationComponent, this, 4);
		this.profileVmProvider = new SwitchingProvider<>(applicationComponent, this, 5);
		this.signUpVmProvider = new SwitchingProvider<>(applicationComponent, this, 6);
		this.splashVmProvider = new SwitchingProvider<>(applicationComponent, this, 7);
	}

	@Override
	public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
		// The expected size of 8 matches the eight entries below and only presizes the builder.
		ImmutableMap.Builder<String, Provider<ViewModel>> mapBuilder = ImmutableMap.builderWithExpectedSize(8);
		// The keys are fully qualified class names. LazyClassKeyMap matches Class lookups against
		// these strings, so each key must equal the view model's class name exactly or that lookup
		// misses.
		mapBuilder.put("com.pelbezo.presentation.dashboard.vm.ChatRoomVm", chatRoomVmProvider);
		mapBuilder.put("com.pelbezo.presentation.dashboard.vm.ChatVM", chatVmProvider);
		mapBuilder.put("com.pelbezo.presentation.dashboard.view.fragment.chat.ConversationViewModel", conversationVmProvider);
		mapBuilder.put("com.pelbezo.presentation.dashboard.vm.DashboardVM", dashboardVmProvider);
		mapBuilder.put("com.pelbezo.presentation.entrymodule.vm.MainActVM", mainActVmProvider);
		mapBuilder.put("com.pelbezo.presentation.profile.vm.ProfileVM", profileVmProvider);
		mapBuilder.put("com.pelbezo.presentation.entrymodule.vm.SignUpVM", signUpVmProvider);
		mapBuilder.put("com.pelbezo.presentation.main.pre_auth.vm.SplashVm", splashVmProvider);
		// buildOrThrow throws IllegalArgumentException if two entries share a key.
		return LazyClassKeyMap.of(mapBuilder.buildOrThrow());
	}

	/**
	 * No view model here takes assisted arguments.
	 */
	@Override
	public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
		return ImmutableMap.of();
	}

	/**
	 * The provider does not cache: every call to get() constructs a new view model from fresh
	 * provider lookups.
	 */
	public static final class SwitchingProvider<T> implements Provider<T> {

		public final AppComponent applicationComponent;

		public final ViewModelFactories viewModelFactories;

		public final int id;

		public SwitchingProvider(AppComponent applicationComponent,
								   ViewModelFactories viewModelFactories, int id) {
			this.applicationComponent = applicationComponent;
			this.viewModelFactories = viewModelFactories;
			this.id = id;
		}

		@SuppressWarnings("unchecked")
		@Override
		public T get() {
			// For example, the provider created with id 3 reaches case 3 and returns a new
			// DashboardVM.
			switch (id) {
				case 0: // ChatRoomVm
				{
					// The five dependencies are passed in the constructor's parameter order;
					// reordering them would break the constructor call.
					ChatRoomVm vm = new ChatRoomVm(applicationComponent.reminderScheduler.get(), applicationComponent.generateMediaUrlInteractor.get(), applicationComponent.uploadImgToS3.get(), applicationComponent.interactorBundle.get(), applicationComponent.appDatabase.get());
					// Result unused; the call only makes sure the preferences are created.
					viewModelFactories.applicationComponent.prefUtil.get();
					return (T) vm;
				}

				case 1: // ChatVM
				return (T) new ChatVM(applicationComponent.interactorBundle.get());

				case 2: // ConversationViewModel
				{
					ConversationViewModel model = new ConversationViewModel(applicationComponent.reminderScheduler.get(), applicationComponent.interactorBundle.get());
					// This is the same AppComponent as applicationComponent, because initialize
					// passes the factory's own component to every provider.
					AppComponent appComponent = viewModelFactories.applicationComponent;
					// prefs and socket are assigned after construction, so the
					// ConversationViewModel constructor cannot use them.
					model.prefs = appComponent.prefUtil.get();
					model.socket = appComponent.socketConnection.get();
					return (T) model;
				}

				case 3: // DashboardVM
				return (T) new DashboardVM(applicationComponent.interactorBundle.get(), applicationComponent.voiceCallInteractor.get(), applicationComponent.appDatabase.get());

				case 4: // MainActVM
				return (T) new MainActVM(applicationComponent.interactorBundle.get());

				case 5: // ProfileVM
				return (T) new ProfileVM(applicationComponent.interactorBundle.get(), applicationComponent.uploadImgToS3.get());

				case 6: // SignUpVM
				return (T) new SignUpVM(applicationComponent.interactorBundle.get());

				case 7: // SplashVm
				return (T) new SplashVm(applicationComponent.voiceCallInteractor.get(), applicationComponent.interactorBundle.get());

				// Reached only for an id outside 0 to 7; the error carries the id.
				default: throw new AssertionError(id);
			}
		}
	}
}
