/*
 * Reads and writes one category mode object whose only known key is contentTypes, a set of strings
 * handled by a Moshi set adapter built once in the constructor. Other keys are skipped on read,
 * and a null value is written as JSON null.
 */
package settings;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.Set;

/**
 * The Moshi adapter of CreUiSettings.CategoryModeSettings2: the content types of the panel's
 * categories; none given is the empty default.
 */
public final class CreUiSettings_CategoryModeSettings2JsonAdapter extends JsonAdapter<CreUiSettings.CategoryModeSettings2> {
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("contentTypes");
    private final JsonAdapter<Set<String>> setAdapter;

    public CreUiSettings_CategoryModeSettings2JsonAdapter(Moshi moshi) {
        this.setAdapter = moshi.adapter(Types.newParameterizedType(Set.class, String.class));
    }

    @Override
    public CreUiSettings.CategoryModeSettings2 fromJson(JsonReader reader) throws IOException {
        Set<String> contentTypes = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // Only contentTypes matches; if it repeats, the last value read wins.
            if (reader.selectName(OPTIONS) == 0) {
                contentTypes = setAdapter.fromJson(reader);
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // An object without contentTypes, such as {}, takes the no-argument constructor instead of
        // passing a null set.
        return contentTypes == null ? new CreUiSettings.CategoryModeSettings2() : new CreUiSettings.CategoryModeSettings2(contentTypes);
    }

    @Override
    public void toJson(JsonWriter writer, CreUiSettings.CategoryModeSettings2 value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("contentTypes");
        // The key is written even for an empty set, e.g. {"contentTypes":[]}.
        setAdapter.toJson(writer, value.contentTypes);
        writer.endObject();
    }
}
