/*
 * ViewModel bound to DataRepository through BaseViewModel; the public repository field is not set
 * here.
 */
package app.viewmodel;

import android.app.Application;

import bf.BaseViewModel;
import re.DataRepository;

public final class RepositoryViewModel extends BaseViewModel<DataRepository> {
    public DataRepository repository;

    public RepositoryViewModel(Application application) {
        super(application);
    }}
