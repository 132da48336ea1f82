/*
 * Creates the GameService implementation from the given Retrofit instance, which Retrofit
 * generates from the interface's annotations. Null appModule, null retrofit and a null result each
 * throw NullPointerException.
 */
package app.factory;

import com.pelbezo.data.api.service.GameService;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class GameServiceProvider {
    public static GameService provideGameService(NetworkModule appModule, Retrofit retrofit) {
        appModule.getClass();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(GameService.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(GameService::class.java)");
        return (GameService) create;
    }
}
