package events;

/**
 * A source of five-value events; its callback tells whether it consumed one.
 */
public final class EventSource {

    public interface Callback {
        boolean onEvent(int first, int second, int third, int fourth, int fifth);
    }
}
