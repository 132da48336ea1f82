/*
 * Fans analytics events out to a set of EventSink trackers on a background scope. The constructor
 * starts two collections: one runs AnalyticsStartup for each tracker, and the other runs
 * AnalyticsTrackLoop for each event on eventChannel. handle launches a TrackEventCoroutine per
 * event and returns at once.
 */
package app.analytics2;

import analytics.AnalyticsEvent;

import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class EventDispatcher implements EventListener {

    public final Set<EventSink> trackers;

    public final MutableSharedFlow<AnalyticsEvent> eventChannel;

    public final CoroutineScope scope;

    public EventDispatcher(Set<EventSink> trackers) {

        this.trackers = trackers;

        // No replay and room for 50 buffered events. When 50 events are waiting on a slow
        // collector, the next emitter suspends instead of dropping. Because there is no replay, an
        // event emitted before the collector below subscribes is lost.
        this.eventChannel = SharedFlowKt.MutableSharedFlow(0, 50, BufferOverflow.SUSPEND);

        // SupervisorJob keeps one failed child from cancelling the others. The IO dispatcher runs
        // the work off the caller's thread.
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));


        Flow<EventSink> trackerSource = FlowKt.asFlow(trackers);


        Function2<EventSink, Continuation<? super kotlin.Unit>, Object> startup =
                (tracker, continuation) -> new AnalyticsStartup(tracker).invoke(continuation);

        Flow<EventSink> startupFlow =
                FlowKt.onEach(trackerSource, startup);

        // The two collections run concurrently, so nothing here makes a tracker's startup finish
        // before events reach it.
        FlowKt.launchIn(startupFlow, scope);


        Function2<AnalyticsEvent, Continuation<? super kotlin.Unit>, Object> trackLoop =
                (event, continuation) -> new AnalyticsTrackLoop(this, event).invoke(continuation);

        Flow<AnalyticsEvent> trackFlow =
                FlowKt.onEach(this.eventChannel,
                        trackLoop);


        FlowKt.launchIn(trackFlow, scope);
    }


    @Override
    public final void handle(AnalyticsEvent event) {

        TrackEventCoroutine coroutine = new TrackEventCoroutine(this, event);
        // Each call runs as its own coroutine on IO threads, so this code does not keep events in
        // call order.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> coroutine.invoke(continuation));
    }


}
