/*
 * Reads and writes the sticker panel settings as JSON, handing each mode's object to its own
 * nested Moshi adapter, made once from the Moshi instance. fromJson fills the otf and category
 * modes and passes flags for what was absent. toJson writes otf, search and category, in that
 * order.
 */
package settings;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

/**
 * The Moshi adapter of CreUiSettings (@JsonClass(generateAdapter = true)), the sticker panel's
 * settings of the SDK user config. A missing mode takes its default; the class keeps one instance
 * for the otf and search modes, so "searchModeSettings" is read past.
 */
public final class CreUiSettingsJsonAdapter extends JsonAdapter<CreUiSettings> {
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("otfModeSettings", "categoryModeSettings");
    private final JsonAdapter<CreUiSettings.OtfModeSettings2> otfAdapter;
    private final JsonAdapter<CreUiSettings.CategoryModeSettings2> categoryAdapter;

    public CreUiSettingsJsonAdapter(Moshi moshi) {
        this.otfAdapter = moshi.adapter(CreUiSettings.OtfModeSettings2.class);
        this.categoryAdapter = moshi.adapter(CreUiSettings.CategoryModeSettings2.class);
    }

    @Override
    public CreUiSettings fromJson(JsonReader reader) throws IOException {
        CreUiSettings.OtfModeSettings2 otf = null;
        CreUiSettings.CategoryModeSettings2 category = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // selectName returns the key's index in OPTIONS, so 0 is otf and 1 is category; any
            // other key gives -1 and is skipped together with its value.
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    otf = otfAdapter.fromJson(reader);
                    break;
                case 1:
                    category = categoryAdapter.fromJson(reader);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        // The flags are 1 when no otf object was read, 4 when no category object was read, and 2
        // always, for the search mode that is never read. A config with only otfModeSettings gives
        // 2|4 = 6.
        return new CreUiSettings(otf, category, (otf == null ? 1 : 0) | 2 | (category == null ? 4 : 0));
    }

    @Override
    public void toJson(JsonWriter writer, CreUiSettings value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("otfModeSettings");
        otfAdapter.toJson(writer, value.otfModeSettings);
        writer.name("searchModeSettings");
        otfAdapter.toJson(writer, value.searchModeSettings);
        writer.name("categoryModeSettings");
        categoryAdapter.toJson(writer, value.categoryModeSettings);
        writer.endObject();
    }
}
