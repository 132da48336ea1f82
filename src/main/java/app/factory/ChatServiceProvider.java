/*
 * Creates the ChatService implementation from the given Retrofit instance, which Retrofit
 * generates from the interface's annotations. Null appModule, null retrofit and a null result each
 * throw NullPointerException.
 */
package app.factory;

import com.pelbezo.data.api.service.ChatService;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class ChatServiceProvider {
    public static ChatService provideChatService(NetworkModule appModule, Retrofit retrofit) {
        appModule.getClass();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(ChatService.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(ChatService::class.java)");
        return (ChatService) create;
    }
}
