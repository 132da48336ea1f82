/*
 * Reads and writes one otf mode object. contentTypes goes through a Moshi set adapter built once,
 * while the pagination limits are only written, as a nested object taken from the value's
 * paginationDetails. A null value is written as JSON null.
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
 * The Moshi adapter of CreUiSettings.OtfModeSettings2: the content types of the panel's otf mode.
 * Pagination details always take their fixed values (PaginationDetails2 keeps none it is given).
 */
public final class CreUiSettings_OtfModeSettings2JsonAdapter extends JsonAdapter<CreUiSettings.OtfModeSettings2> {
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("contentTypes");
    private final JsonAdapter<Set<String>> setAdapter;

    public CreUiSettings_OtfModeSettings2JsonAdapter(Moshi moshi) {
        this.setAdapter = moshi.adapter(Types.newParameterizedType(Set.class, String.class));
    }

    @Override
    public CreUiSettings.OtfModeSettings2 fromJson(JsonReader reader) throws IOException {
        Set<String> contentTypes = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // Any key besides contentTypes, including the paginationDetails that toJson writes, is
            // skipped together with its value.
            if (reader.selectName(OPTIONS) == 0) {
                contentTypes = setAdapter.fromJson(reader);
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // The second argument flags defaults: 1 when contentTypes was absent, and 2 always, for
        // the pagination details. E.g. {} gives 3 and {"contentTypes":["a"]} gives 2.
        return new CreUiSettings.OtfModeSettings2(contentTypes, (contentTypes == null ? 1 : 0) | 2);
    }

    @Override
    public void toJson(JsonWriter writer, CreUiSettings.OtfModeSettings2 value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("contentTypes");
        setAdapter.toJson(writer, value.contentTypes);
        writer.name("paginationDetails");
        // The nested object is opened inside the outer one and must be closed before it, hence the
        // two endObject calls.
        writer.beginObject();
        writer.name("firstLoadLimit").value(value.paginationDetails.firstLoadLimit);
        writer.name("limit").value(value.paginationDetails.limit);
        writer.endObject();
        writer.endObject();
    }
}
