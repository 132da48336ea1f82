/*
 * Accepts file names made of the anr_log_ prefix, a run of digits and a json ending, for use with
 * File.listFiles; the directory argument is ignored.
 */
package app.crashlog;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class AnrLogFilter implements FilenameFilter {
    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String name) {
        Intrinsics.checkNotNullExpressionValue(name, "name");
        // The ^ and $ anchors force a whole-name match: anr_log_7.json passes, while
        // x_anr_log_7.json fails because the prefix must open the name.
        String format = String.format("^%s[0-9]+.json$", Arrays.copyOf(new Object[]{"anr_log_"}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        Pattern pattern = Pattern.compile(format);
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
        Matcher matcher = pattern.matcher(name);
        return matcher.matches();
    }
}
