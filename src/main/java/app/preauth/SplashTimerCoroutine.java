/*
 * Coroutine body for the splash screen's timer step. When it resumes, it rethrows any failure it
 * was given, then navigates onward and finishes the splash screen, in that order. The body has no
 * suspension point, so it runs to completion on its first resumption. create builds a fresh copy
 * bound to the same screen for each launch.
 */
package app.preauth;

import com.pelbezo.presentation.main.pre_auth.view.SplashAct;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.pelbezo.presentation.main.pre_auth.view.SplashAct$startTimer$1", f = "SplashAct.kt", l = {}, m = "invokeSuspend")
public final class SplashTimerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashAct activity;

    public SplashTimerCoroutine(SplashAct act, Continuation continuation) {
        super(2, continuation);
        this.activity = act;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Each launch gets its own instance tied to the same screen and the caller's continuation.
        return new SplashTimerCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The incoming value is ignored; the body always resumes with Unit.
        return ((SplashTimerCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed result is rethrown here, so on failure neither navigation nor finishing takes
        // place.
        ResultKt.throwOnFailure(obj);
        this.activity.navigateTo2();
        this.activity.hideKeyboardAndFinish();
        return Unit.INSTANCE;
    }
}
