package app.di;

/**
 * ServiceComponentBase : component base that also injects {@link com.pelbezo.App}.
 */
public abstract class ServiceComponentBase implements AppInjector, app.factory.ResponseHolder.ResultSource, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint ,dagger.hilt.internal.GeneratedComponent{

}
