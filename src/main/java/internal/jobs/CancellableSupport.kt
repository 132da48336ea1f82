/*
 * Collects shared helpers in a companion object next to a ServiceFactory whose create result comes
 * from zzng.zzn(). The companion holds one-time instances of condition markers and boolean Empty
 * values. It also runs element handlers and folds any thrown exception into a BaseVMActivity,
 * copies an AnimationVector index by index, and merges a list of JobScope values into one. The
 * merge sorts each entry as Job or DispatchedJob and returns early on dynamic or error entries.
 * Otherwise it intersects the lower bounds, and adds the intersection of upper bounds only when a
 * DispatchedJob was seen.
 */
package internal.jobs

import activities.BaseVMActivity
import animation.AnimationVector
import bounds.TypeBounds
import collections.CollectionsKt
import collections.ListUtils
import com.google.android.gms.internal.measurement.zzng
import errors.UnexpectedTypeException
import errortypes.ErrorKind
import errortypes.ErrorTypes
import exceptions.ExceptionUtils
import functions.Function1
import handlers.DeleteChatAction
import handlers.Empty
import handlers.UndeliveredHandler
import intersection.TypeCombiner
import listeners.ImageSourceClickListener
import markers.ConditionMarker
import services.DefaultsHolder
import services.ServiceFactory
import text.TextFormat
import tracking.TrackEvent
import types.DispatchedJob
import types.Job
import types.JobScope
import types.TypeChecks
import types.TypeUnions

class CancellableSupport : ServiceFactory<Any?> {

    companion object {
        /**
         * A different object from serviceFactory below, though both are built once when the
         * companion initializes.
         */
        @JvmField
        val instance = CancellableSupport()

        @JvmField
        val alreadyCompleting = ConditionMarker("COMPLETING_ALREADY", 2)

        @JvmField
        val completingWaitingChildren = ConditionMarker("COMPLETING_WAITING_CHILDREN", 2)

        @JvmField
        val completingRetry = ConditionMarker("COMPLETING_RETRY", 2)

        @JvmField
        val tooLateToCancel = ConditionMarker("TOO_LATE_TO_CANCEL", 2)

        @JvmField
        val sealed = ConditionMarker("SEALED", 2)

        @JvmField
        val booleanFalse = Empty(false)

        @JvmField
        val booleanTrue = Empty(true)

        @JvmField
        val serviceFactory = CancellableSupport()

        @JvmStatic
        fun <E> Function1<E, Unit>.callUndeliveredElement(e: E, context: ImageSourceClickListener) {
            // Passing null means any handler exception becomes a new BaseVMActivity, which then
            // goes to UndeliveredHandler; a handler that returns normally triggers nothing.
            invokeUndeliveredHandler(e, null)?.let { cause ->
                UndeliveredHandler.handle(context, cause)
            }
        }

        // Wraps a handler failure in a new exception, or attaches it as suppressed to an existing one with another cause.
        @JvmStatic
        fun <E> Function1<E, Unit>.invokeUndeliveredHandler(
            e: E,
            existing: BaseVMActivity?
        ): BaseVMActivity? {
            try {
                invoke(e)
            } catch (exception: Throwable) {
                // If the thrown exception is already the cause of existing, a fresh wrapper
                // replaces existing rather than attaching the exception to its own wrapper.
                if (existing == null || existing.cause === exception) {
                    return BaseVMActivity(
                        TextFormat.concat("Exception in undelivered element handler for ", e), exception
                    )
                }
                ExceptionUtils.addSuppressed(existing, exception)
            }
            // On success this returns existing unchanged, so a null input stays null.
            return existing
        }

        @JvmStatic
        fun AnimationVector.copy(): AnimationVector {
            val result = this.createDefault()
            // The loop runs to the size of the new vector, so indices follow what createDefault
            // returned.
            for (i in 0 until result.size()) {
                result.setValue(this.valueAt(i), i)
            }
            return result
        }

        @JvmStatic
        fun combineSuspendFunctions(suspendFunctions: ArrayList<JobScope>): JobScope {
            val size = suspendFunctions.size
            // An empty list throws, and a single entry comes back unchanged without any
            // intersection.
            when (size) {
                0 -> throw IllegalStateException("Expected some types".toString())
                1 -> return ListUtils.single(suspendFunctions) as JobScope
                else -> {
                    val convertedSuspendFunctions = ArrayList<Job>(CollectionsKt.sizeOrDefault(suspendFunctions))
                    var hasSuspendingNandler = false
                    var hasContinuationType = false
                    for (type in suspendFunctions) {
                        // Error entries are only acted on after the loop, so a dynamic
                        // DispatchedJob returns first even if an error entry comes before it.
                        hasContinuationType = hasContinuationType || TrackEvent.isError(type)
                        when (type) {
                            is Job -> {
                                convertedSuspendFunctions.add(type)
                            }
                            is DispatchedJob -> {
                                // The first dynamic entry becomes the whole result.
                                if (TypeChecks.isDynamic(type)) return type
                                hasSuspendingNandler = true
                                convertedSuspendFunctions.add(type.lowerBound)
                            }
                            else -> throw UnexpectedTypeException()
                        }
                    }
                    if (hasContinuationType) return ErrorTypes.create(
                        ErrorKind.INTERSECTION_OF_ERROR_TYPES, suspendFunctions.toString()
                    )

                    // With only Job entries the result is just the plain intersection.
                    if (!hasSuspendingNandler) return TypeCombiner.instance.intersect(convertedSuspendFunctions)
                    val suspendingNandlers = ArrayList<JobScope>(CollectionsKt.sizeOrDefault(suspendFunctions))
                    for (type in suspendFunctions) {
                        // Upper bounds are taken for every entry, Job entries included.
                        suspendingNandlers.add(TypeBounds.upperBound(type))
                    }
                    // Example: for [Job A, DispatchedJob B with lower bound L], this yields
                    // combine(intersect[A, L], intersect[upperBound(A), upperBound(B)]).
                    return TypeUnions.combine(
                        TypeCombiner.instance.intersect(convertedSuspendFunctions),
                        TypeCombiner.instance.intersect(suspendingNandlers)
                    )
                }
            }
        }

        // Returns the wrapped value of a DeleteChatAction when present, otherwise the argument itself.
        @JvmStatic
        fun unwrapIfWrapped(event: Any?): Any? =
            (event as? DeleteChatAction)?.checkListener ?: event
    }

    /**
     * Each call returns whatever zzng.zzn() yields; nothing is cached here.
     */
    override fun create(): Any? {
        val items = DefaultsHolder.items
        return zzng.zzn()
    }
}
