/*
 * Wraps a Preferences DataStore file named "data-store" in a DataStoreHolder. It uses no
 * migrations and runs its work on an IO-dispatched coroutine scope.
 */
package app.factory;

import android.content.Context;
import app.storage.DataStoreHolder;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class DataStoreProvider {
    public static DataStoreHolder provideDataStore(ResponseHolder appModule, Context context) {
        appModule.getClass();
        // SupervisorJob stops one failed child from cancelling the scope. getValue resolves the
        // delegate against the given context, with JavaClassGetter as the property argument.
        return new DataStoreHolder(PreferenceDataStoreDelegateKt.preferencesDataStore("data-store", null, c -> CollectionsKt.emptyList(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)))).getValue(context, JavaClassGetter.INSTANCE));
    }
}
