/*
 * Static coroutine and job helpers together with three callback roles. It keeps a persisted
 * counter in the work database, creates and intercepts continuations, and wraps job scopes with an
 * origin job. It also lazily installs a per-lifecycle coroutine scope with a compare-and-set, so
 * only one scope and one registration coroutine exist per lifecycle. As a future callback it
 * ignores success and rethrows failure, as a worker factory it builds WorkerImpl, and as a flag
 * supplier it returns an int flag value.
 */
package androidx.camera.view;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleScopeRegistration;
import androidx.work.impl.WorkDatabase;

import com.google.android.gms.internal.measurement.MeasurementFlags;

import context.CoroutineContext;
import context.EmptyCoroutineContext;

import continuations.BaseContinuationImpl;
import continuations.ContinuationImpl;

import coroutines.BuildersKt;
import coroutines.CompletableJob;
import coroutines.Dispatchers;

import coroutines.MainDispatcher;

import errors.NoWhenBranchMatchedException;

import functions.Function2;

import futures.FutureCallback;

import java.util.List;

import jobs.ChildJob;
import jobs.DispatchedJob;
import jobs.DispatchedJobWrapper;
import jobs.Job;
import jobs.JobScope;
import jobs.JobWrapper;
import jobs.ParentJob;

import kotlin.coroutines.Continuation;

import lambdas.ContextLambdaContinuation;
import lambdas.RestrictedLambdaContinuation;

import markers.ConditionMarker;

import measurement.DefaultsHolder;
import measurement.FlagSupplier;

import prefs.CounterEntry;

import app.util3.Intrinsics;

import scheduling.DefaultDispatcher;

import scopes.ScopeProvider;

import worker.WorkerDelegate;

import workerimpl.WorkerImpl;

public class CoroutineUtils implements FutureCallback, WorkerDelegate.ResultCallback, FlagSupplier {
	public static final CoroutineUtils INSTANCE;
	public static final ConditionMarker conditionFalse;

	static {
		INSTANCE = new CoroutineUtils();
		conditionFalse = new ConditionMarker("CONDITION_FALSE", 2);
	}

	/**
	 * Reads the stored value for the key, with a missing value counting as 0, writes the next
	 * value and returns the value before the increment. The value wraps to 0 after
	 * Integer.MAX_VALUE: stored 5 writes 6 and returns 5, while stored MAX_VALUE writes 0 and
	 * returns MAX_VALUE. The read and the write are two separate DAO calls.
	 */
	public static final int incrementCounter(WorkDatabase workDatabase, String str) {
		Long l;
		l = workDatabase.preferenceDao().getLongValue(str);
		int intValue = l != null ? l.intValue() : 0;
		int i = 0;
		if (intValue != Integer.MAX_VALUE) {
			i = intValue + 1;
		}
		workDatabase.preferenceDao().insertPreference(new CounterEntry(str, i));
		return intValue;
	}

	/**
	 * A BaseContinuationImpl block creates its own continuation. Other blocks are wrapped in
	 * RestrictedLambdaContinuation when the completion's context is the EmptyCoroutineContext
	 * instance itself, and in ContextLambdaContinuation otherwise.
	 */
	public static final Continuation createUnintercepted(Object receiver, Continuation completion, Function2 block) {
		Continuation intrinsic;
		Function2 this_createUnintercepted = block;
		Intrinsics.checkNotNullParameter(this_createUnintercepted, "<this>");
		Intrinsics.checkNotNullParameter(completion, "completion");
		if (this_createUnintercepted instanceof BaseContinuationImpl) {
			intrinsic  = ((BaseContinuationImpl)block).create(receiver, completion);
		} else {
			CoroutineContext context = completion.getContext();
			CoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
			// Identity comparison: only the EmptyCoroutineContext singleton selects the restricted
			// wrapper.
			if (context == emptyContext) {
				intrinsic = new RestrictedLambdaContinuation(receiver, completion, block);
			} else {
				intrinsic = new ContextLambdaContinuation(completion, context, block, receiver);
			}
		}
		return intrinsic;
	}



	/**
	 * Only a ChildJob has a delegate; any other job yields null.
	 */
	public static final ParentJob getDelegateJob(ParentJob jobScope) {
		ParentJob delegateJob;
		delegateJob = null;
		Intrinsics.checkNotNullParameter(jobScope, "<this>");
		if (jobScope instanceof ChildJob) {
			delegateJob = ((ChildJob) jobScope).delegate();
		}
		return delegateJob;
	}



	// Returns the lifecycle's cached scope, installing a new one atomically when none is set yet.
	public static final LifecycleCoroutineScopeImpl getOrCreateLifecycleScope(LifecycleOwner lifecycleOwner) {
		Intrinsics.checkNotNullParameter(lifecycleOwner, "<this>");
		Lifecycle lifecycle = lifecycleOwner.getLifecycle();
		Intrinsics.checkNotNullParameter(lifecycle,"<this>");
		boolean bool = false;
		// The outer loop returns whatever scope is already stored. A newly built scope is
		// published only through compareAndSet on a null slot.
		do {
			LifecycleCoroutineScopeImpl lifecycleCoroutineScopeImpl = (LifecycleCoroutineScopeImpl)lifecycle.mInternalScopeRef.get();
			if (lifecycleCoroutineScopeImpl != null) {
				return lifecycleCoroutineScopeImpl;
			} else {
				CompletableJob job = ScopeProvider.newJob();
				DefaultDispatcher defaultDispatcher = Dispatchers.DEFAULT;
				LifecycleCoroutineScopeImpl lifecycleCoroutineScopeImpl2 = new LifecycleCoroutineScopeImpl(lifecycle, job.plus(MainDispatcher.dispatcher.getImmediate()));

				// A failed CAS is retried while the slot is still null. If another thread has
				// stored a scope, the inner loop exits and the outer loop returns that scope, and
				// the scope built here is discarded.
				while (true) {
					if (lifecycle.mInternalScopeRef.compareAndSet(null, lifecycleCoroutineScopeImpl2)) {
						bool = true;
						break;
					}
					if (lifecycle.mInternalScopeRef.get() != null) {
						break;
					}
				}

				// Only the thread that won the CAS launches the registration coroutine, so it runs
				// once per lifecycle scope.
				if (bool) {
					DefaultDispatcher dispatcher = Dispatchers.DEFAULT;
					BuildersKt.launch(lifecycleCoroutineScopeImpl2, MainDispatcher.dispatcher.getImmediate(), 0, new LifecycleScopeRegistration(lifecycleCoroutineScopeImpl2, null), 2);
					return lifecycleCoroutineScopeImpl2;
				}
			}
		} while (true);
	}

	/**
	 * The origin is first reduced to its delegate, which may be null. A null delegate leaves the
	 * scope unwrapped.
	 */
	public static final JobScope attachOrigin(JobScope jobScope, ParentJob parentJob) {
		Intrinsics.checkNotNullParameter(jobScope, "<this>");
		Intrinsics.checkNotNullParameter(parentJob, "origin");
		return wrapWithOrigin(jobScope, getDelegateJob(parentJob));
	}

	/**
	 * Maps 0..5 to 1..6, and any other input to 1. For example, i = 3 returns 4 and i = 9 returns
	 * 1.
	 */
	public static int mapOrdinalToValue(int i) {
		int[] i_array = {1,2,3,4,5,6};
		for (int i2 = 0; i2 < 6; i2++) {
			int nullCheck = i_array[i2];
			int i3 = nullCheck - 1;
			if (nullCheck == 0) {
				throw null;
			} else if (i3 == i) {
				return nullCheck;
			}
		}
		return 1;
	}

	/**
	 * For a ContinuationImpl, returns its intercepted continuation when that is non-null. Any
	 * other continuation is returned as it is.
	 */
	public static final Continuation getIntercepted(Continuation continuation) {
		Intrinsics.checkNotNullParameter(continuation, "<this>");
		ContinuationImpl continuationImpl = continuation instanceof ContinuationImpl ?
				(ContinuationImpl) continuation : null;
		if (continuationImpl != null) {
			Continuation<Object> intercepted = continuationImpl.intercepted();
			if (intercepted != null) {
				continuation = intercepted;
			}
		}
		return continuation;
	}


	/**
	 * ChildJob scopes are unwrapped recursively down to their origin. A wrapper is added only when
	 * the parent is non-null and not equal to the scope. Job and DispatchedJob scopes get their
	 * own wrapper types, and any other kind throws NoWhenBranchMatchedException.
	 */
	public static final JobScope wrapWithOrigin(JobScope jobScope, ParentJob parentJob) {
		Intrinsics.checkNotNullParameter(jobScope, "<this>");
		if (jobScope instanceof ChildJob) {
			return wrapWithOrigin(((ChildJob)jobScope).origin(), parentJob);
		} else if (parentJob != null && !Intrinsics.areEqual(parentJob, jobScope)) {
			JobScope jobWrapper;
			if (jobScope instanceof Job) {
				jobWrapper = new JobWrapper((Job)jobScope, parentJob);
			} else if (jobScope instanceof DispatchedJob) {
				jobWrapper = new DispatchedJobWrapper((DispatchedJob)jobScope, parentJob);
			} else {
				throw new NoWhenBranchMatchedException();
			}

			return jobWrapper;
		} else {
			return jobScope;
		}
	}

	/**
	 * Each parameter field is passed straight through to a new WorkerImpl, with no caching.
	 */
	@Override
	public WorkerDelegate create(WorkerDelegate.WorkerParams params) {
		return new WorkerImpl(params.context, params.name, params.callback,  params.useNoBackupDirectory,  params.allowDataLossOnRecovery);
	}

	@Override
	public void onSuccess(Object s) {
	}


	/**
	 * Success is ignored, and any failure is rethrown wrapped in an unchecked RuntimeException.
	 */
	@Override
	public void onFailure(Throwable t) {
		throw new RuntimeException(t);
	}


	/**
	 * The narrowing cast keeps only the low 32 bits of the long flag value.
	 */
	@Override
	public Object get() {
		List defaults = DefaultsHolder.values;
		return (int)MeasurementFlags.getLongValue();
	}

}
