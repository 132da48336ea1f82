/*
 * Moshi adapter wrapper that rejects null in both directions. Every non-null value goes to the
 * wrapped adapter, and a null raises JsonDataException naming the current JSON path.
 */
package app.json.adapters;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

public final class NonNullJsonAdapter<T> extends JsonAdapter<T> {
    public final JsonAdapter<T> delegate;

    public NonNullJsonAdapter(JsonAdapter<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final T fromJson(JsonReader reader) throws IOException {
        // Peeking does not consume the token, so the delegate still reads the whole value from the
        // same position.
        if (reader.peek() != JsonReader.Token.NULL) {
            return this.delegate.fromJson(reader);
        }
        // A JSON null is left unconsumed on the reader when the exception is thrown.
        throw new JsonDataException("Unexpected null at " + reader.getPath());
    }

    @Override
    public final void toJson(JsonWriter writer, T t) throws IOException {
        if (t != null) {
            this.delegate.toJson(writer, t);
            return;
        }
        // Nothing is written for a null value, and the message carries the writer's current path.
        throw new JsonDataException("Unexpected null at " + writer.getPath());
    }

    @Override
    public final String toString() {
        // Described as the delegate's own description followed by .nonNull().
        return this.delegate + ".nonNull()";
    }
}
