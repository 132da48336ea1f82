package app.factory;

import android.content.Context;
import app.di.Provider;
import app.storage.DataStoreHolder;

public final class DataStoreProvider implements Provider {
    /**
     * Builds the holder over a store named "data-store"; appModule is only null-checked here.
     */
    public static DataStoreHolder provideDataStore(ResponseHolder appModule, Context context) {
        appModule.getClass();
        return new DataStoreHolder((c5.i_2) do_.e_2.d("data-store", null, 14).a(context, JavaClassGetter.INSTANCE));
    }
}
