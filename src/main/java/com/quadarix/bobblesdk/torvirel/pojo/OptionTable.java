/*
 * Holds parallel arrays of option ids, display names and drawable resource ids, one index per
 * option, and loads relationship or age options from Android resources. The loaders pick arrays by
 * gender and light or dark theme, read drawable ids from a TypedArray, and reject tables whose
 * three arrays differ in length, so index lookups stay in bounds.
 */
package com.quadarix.bobblesdk.torvirel.pojo;

import android.content.Context;
import android.content.res.TypedArray;

import com.pelbezo.R;

import kotlin.collections.ArraysKt;

public final class OptionTable {
    public final int[] drawableIds;
    public final String[] ids;
    public final String[] names;

    public OptionTable(String[] ids, String[] names, int[] drawableIds) {
        this.ids = ids;
        this.names = names;
        this.drawableIds = drawableIds;
    }

    public final String getNameForId(String id) {
        // Linear search by equals; with duplicate ids the first match wins, and an unknown id
        // gives null.
        int index = ArraysKt.indexOf(this.ids, id);
        if (index == -1) {
            return null;
        }
        return this.names[index];
    }

    public final String resolve(String id) {
        return getNameForId(id);
    }

    public static final class OptionTableLoader {
        public static OptionTable loadRelationshipOptions(Context context, boolean isMale, boolean isDark) {
            // Ids and names depend only on gender; the theme changes only the drawables.
            String[] ids = context.getResources().getStringArray(isMale ? R.array.relationship_male_id : R.array.relationship_female_id);
            String[] names = context.getResources().getStringArray(isMale ? R.array.relationship_male_text : R.array.relationship_female_text);
            int arrayId = isMale ? isDark ? R.array.relationship_male_drawable_dark : R.array.relationship_male_drawable_light : isDark ? R.array.relationship_female_drawable_dark : R.array.relationship_female_drawable_light;
            TypedArray typedArray = context.getResources().obtainTypedArray(arrayId);

            int index = 0;
            int[] drawableIds = new int[typedArray.length()];
            int size = typedArray.length();
            while (index < size) {
                int next = index + 1;
                // Entries that are not resource references read as 0.
                drawableIds[index] = typedArray.getResourceId(index, 0);
                index = next;
            }
            // Recycled before the length check so the TypedArray is released on both paths.
            typedArray.recycle();
            // Example: five ids, five names and four drawables fail this check and throw.
            if (drawableIds.length == ids.length && ids.length == names.length) {
                return new OptionTable(ids, names, drawableIds);
            }
            // The checked Exception escapes undeclared; the throw keyword only satisfies the
            // compiler, since sneakyThrow never returns.
            throw sneakyThrow(new Exception("Invalid relationship details found, please check relationship_details.xml"));
        }

        public static OptionTable loadAgeOptions(Context context, boolean isMale, boolean isDark) {
            // Age ids and names are shared by both genders.
            String[] ids = context.getResources().getStringArray(R.array.age_id);
            String[] names = context.getResources().getStringArray(R.array.age_name);
            int arrayId = isMale ? isDark ? R.array.age_drawable_male_dark : R.array.age_drawable_male_light : isDark ? R.array.age_drawable_female_dark : R.array.age_drawable_female_light;
            TypedArray typedArray = context.getResources().obtainTypedArray(arrayId);

            int[] drawableIds = new int[typedArray.length()];
            int size = typedArray.length();
            for (int index = 0; index < size; index++) {
                drawableIds[index] = typedArray.getResourceId(index, 0);
            }
            typedArray.recycle();
            if (drawableIds.length == ids.length && ids.length == names.length) {
                return new OptionTable(ids, names, drawableIds);
            }
            throw sneakyThrow(new Exception("Invalid relationship details found, please check age_details.xml"));
        }

        // Throws a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased, so the Throwable is rethrown unchanged without a
            // checked-exception declaration.
            throw (T) thrown;
        }
    }
}
