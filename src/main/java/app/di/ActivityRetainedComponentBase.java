package app.di;

/**
 * ActivityRetainedComponentBase : Provide abstraction for retained module for activites .
 */
public abstract class ActivityRetainedComponentBase implements is.a_2, dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.c_2.c_3, os.a_2 {

}
