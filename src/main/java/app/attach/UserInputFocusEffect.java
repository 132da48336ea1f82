package app.attach;

import kotlin.coroutines.Continuation;

import cu.Unit;

import hu.CoroutineSingletons;

import ix.CoroutineScope;

import pu.Function2;

/**
 * One-shot effect body. focusRequester.a() runs only when shouldRequestFocus was true at creation.
 * The body never suspends.
 */
@iu.DebugMetadata(c = "com.pelbezo.presentation.components.UserInput2Kt$UserInputTextField$3$1", f = "UserInput2.kt", l = {}, m = "invokeSuspend")
public final class UserInputFocusEffect extends iu.SuspendLambda implements Function2 {
    public final boolean shouldRequestFocus;
    public final b2.p_2 focusRequester;

    public UserInputFocusEffect(boolean shouldRequestFocus, b2.p_2 focusRequester, Continuation<? super UserInputFocusEffect> continuation) {
        super(2, (Continuation) continuation);
        this.shouldRequestFocus = shouldRequestFocus;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UserInputFocusEffect(this.shouldRequestFocus, this.focusRequester, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UserInputFocusEffect) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        j7.a_2.e(obj);
        if (this.shouldRequestFocus) {
            this.focusRequester.a();
        }
        return Unit.INSTANCE;
    }
}
