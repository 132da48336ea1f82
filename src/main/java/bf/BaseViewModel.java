package bf;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * Application-scoped view model over a repository of type R (app.viewmodel.RepositoryViewModel).
 */
public abstract class BaseViewModel<R> extends AndroidViewModel {
    public BaseViewModel(Application application) {
        super(application);
    }
}
