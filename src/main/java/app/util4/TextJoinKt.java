package app.util4;

import com.pelbezo.data.api.data.response.Data;
import com.pelbezo.data.api.data.response.Meta;

public final class TextJoinKt {
    public static String buildLabel(String str, Data data, String separator, Meta meta,
        String str2) {
        // Joins str, data, separator, meta and str2 in that order; str must be non-null, and a
        // null in any later argument is appended as "null".
        StringBuilder sb2 = new StringBuilder(str);

        sb2.append(data);
        sb2.append(separator);
        sb2.append(meta);
        sb2.append(str2);
        str = sb2.toString();

        return str;
    }
}
