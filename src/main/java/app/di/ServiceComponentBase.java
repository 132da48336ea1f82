package app.di;

/**
 * ServiceComponentBase : component base that also injects {@link com.pelbezo.App}.
 */
public abstract class ServiceComponentBase implements AppInjector, zo.b_2.a_2, js.a_2.a_3, dagger.hilt.android.internal.managers.c_2.a_2 ,os.a_2{

}
