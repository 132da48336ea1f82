package app.di;

/**
 * FragmentComponentBase : base of a generated component; declares no members of its own.
 */
public abstract class FragmentComponentBase implements dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.android.components.ViewModelComponent ,dagger.hilt.internal.GeneratedComponent{

}
