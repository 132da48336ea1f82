package functions;

import io.reactivex.functions.Consumer;

/**
 * Receives the result of a head list task; as an Rx Consumer it takes the success value of a
 * Single.
 */
public interface ResultConsumer extends Consumer<Object> {
    void onHeadsLoaded(Object result);

    @Override
    default void accept(Object result) {
        onHeadsLoaded(result);
    }
}
