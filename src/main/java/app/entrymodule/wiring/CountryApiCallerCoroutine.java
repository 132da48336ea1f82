/*
 * Kotlin suspend lambda for the country screen that starts the country download. The coroutine
 * runtime calls create to bind a fresh instance to a continuation, invoke to create one and run
 * it, and invokeSuspend for the body. The body never suspends: it passes getCountriesCoroutine to
 * BaseVM.launch on the SignUpVM and returns Unit at once, so the fetch runs under the ViewModel's
 * launch rather than in this coroutine.
 */
package app.entrymodule.wiring;

import com.pelbezo.presentation.base.BaseVM;
import com.pelbezo.presentation.entrymodule.view.CountryAct;
import com.pelbezo.presentation.entrymodule.vm.SignUpVM;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.signup.work.GetCountriesCoroutineKt;

@DebugMetadata(c="com.pelbezo.presentation.entrymodule.view.CountryAct$apiCaller$1", f="CountryAct.kt", l={}, m="invokeSuspend")
public final class CountryApiCallerCoroutine
  extends SuspendLambda
  implements Function2<Object, Object, Object>
{
  public final CountryAct activity;
  
  public CountryApiCallerCoroutine(CountryAct countryAct, Continuation<? super CountryApiCallerCoroutine> continuation)
  {
    super(2, (Continuation)continuation);
    activity = countryAct;
  }
  
  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> continuation)
  {
    // Each start gets a new instance that shares the same activity, because a suspend lambda's
    // state cannot be reused.
    return (Continuation)new CountryApiCallerCoroutine(activity, (Continuation)continuation);
  }
  
  @Override
  public final Object invoke(Object scope, Object continuation)
  {
    return ((CountryApiCallerCoroutine)(Object)create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Object invokeSuspend(Object result)
  {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows when the coroutine was resumed with a failure, before any work is started.
    ResultKt.throwOnFailure(result);
    SignUpVM viewModel = activity.getViewModel();
    BaseVM.launch(viewModel, (scope, continuation) -> GetCountriesCoroutineKt.getCountriesCoroutine(viewModel, continuation));
    return Unit.INSTANCE;
  }
}
