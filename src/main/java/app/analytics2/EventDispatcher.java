package app.analytics2;

import com.google.common.collect.y_2;

import coroutines.CoroutineLauncher;
import coroutines.DispatcherPool;
import coroutines.ScopeFactory;

import events.AnalyticsEvent;

import flows.CollectFlowTask;
import flows.EventFlow;
import flows.IterableFlow;
import flows.OnEachFlow;

import java.util.Set;

import jobs.JobFactory;

import scopes.ContextScope;

import sharedflows.SharedFlowFactory;

/**
 * Fans AnalyticsEvents out to a set of EventSinks, with all work on one background coroutine
 * scope.
 */
public final class EventDispatcher implements EventListener {

    public final Set<EventSink> trackers;

    public final EventFlow eventChannel;

    public final ContextScope scope;

    public EventDispatcher(y_2 trackers) {

        this.trackers = trackers;

        this.eventChannel = SharedFlowFactory.create(0, 50, null, 5);

        // Pairs a new job with the background dispatcher, so nothing here runs on the caller's
        // thread.
        this.scope = ScopeFactory.create(JobFactory.create().plus(DispatcherPool.background));


        IterableFlow trackerSource = new IterableFlow(trackers);


        AnalyticsStartup startup = new AnalyticsStartup(null);

        OnEachFlow startupFlow =
                new OnEachFlow(trackerSource, startup);

        // Runs AnalyticsStartup once for each tracker in its own coroutine, so the constructor
        // returns at once.
        CoroutineLauncher.launch(scope, null, 0, new CollectFlowTask(startupFlow, null), 3);


        AnalyticsTrackLoop trackLoop =
                new AnalyticsTrackLoop(this, null);

        OnEachFlow trackFlow =
                new OnEachFlow(this.eventChannel,
                        trackLoop);


        // This collector runs alongside the startup one. An event can reach a sink before that
        // sink's initialize has run.
        CoroutineLauncher.launch(scope, null, 0, new CollectFlowTask(trackFlow, null), 3);
    }


    @Override
    public final void handle(AnalyticsEvent event) {

        TrackEventCoroutine coroutine = new TrackEventCoroutine(this, event, null);
        // Each event gets its own coroutine, so handle never blocks the caller.
        CoroutineLauncher.launch(this.scope, null, 0, coroutine, 3);
    }


}
