/*
 * A two-argument function that takes a string and an Integer event id, wraps the id with its
 * stored event list in a kind-0 DispatchTask, hands it to BaseVMActivity's executor and returns
 * Unit.
 */
package app.events;

import cb.BaseVMActivity;
import kotlin.Unit;
import errorcodes.ErrorCode;

import java.util.List;
import java.util.Map;

import pu.Function2;

import kotlin.jvm.internal.Lambda;

public final class EventSubmitter extends Lambda implements Function2 {
    public final List<Map<String, Object>> events;

    public EventSubmitter(List<? extends Map<String, ? extends Object>> list) {
        super(2);
        // The list is stored as given, so later changes to it show when the task runs.
        this.events = (List<Map<String, Object>>) (List)list;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        String str = (String) o;
        Integer num = (Integer) o2;
        ErrorCode errorCode = ErrorCode.INSTANCE;
        DispatchTask task = new DispatchTask(0, num, this.events);
        try {
            BaseVMActivity.getExecutor().execute(task);
        } catch (Exception e) {
            // Scheduling failures are ignored.
        }
        return Unit.INSTANCE;
    }
}
