/*
 * Coroutine body that asks focusRequester for focus once when shouldRequestFocus is true. It never
 * suspends and returns Unit straight away.
 */
package app.attach;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.pelbezo.presentation.components.UserInput2Kt$UserInputTextField$3$1", f = "UserInput2.kt", l = {}, m = "invokeSuspend")
public final class UserInputFocusEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean shouldRequestFocus;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;

    public UserInputFocusEffect(boolean shouldRequestFocus, androidx.compose.ui.focus.FocusRequester focusRequester, Continuation<? super UserInputFocusEffect> continuation) {
        super(2, (Continuation) continuation);
        this.shouldRequestFocus = shouldRequestFocus;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each run gets a fresh instance carrying the same flag and requester, bound to the given
        // continuation. The scope argument is not used.
        return (Continuation<Unit>) (Continuation) new UserInputFocusEffect(this.shouldRequestFocus, this.focusRequester, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds that fresh instance and runs its body directly, with Unit as the resumed
        // value.
        return ((UserInputFocusEffect) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before any focus request is made.
        kotlin.ResultKt.throwOnFailure(obj);
        if (this.shouldRequestFocus) {
            this.focusRequester.requestFocus();
        }
        return Unit.INSTANCE;
    }
}
