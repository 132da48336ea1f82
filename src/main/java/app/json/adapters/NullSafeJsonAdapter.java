/*
 * Moshi adapter wrapper that maps JSON null to a Java null and back. It passes every non-null
 * value to the wrapped adapter, which therefore never sees null in either direction.
 */
package app.json.adapters;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

public final class NullSafeJsonAdapter<T> extends JsonAdapter<T> {
    public final JsonAdapter<T> delegate;

    public NullSafeJsonAdapter(JsonAdapter<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final T fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            // The null token must be consumed here, or the reader would still sit on it at the
            // next read.
            reader.nextNull();
            return null;
        }
        return this.delegate.fromJson(reader);
    }

    @Override
    public final void toJson(JsonWriter writer, T t) throws IOException {
        if (t == null) {
            // Writes a JSON null literal without calling the delegate.
            writer.nullValue();
        } else {
            this.delegate.toJson(writer, t);
        }
    }

    @Override
    public final String toString() {
        // Described as the delegate's own description followed by .nullSafe().
        return this.delegate + ".nullSafe()";
    }
}
