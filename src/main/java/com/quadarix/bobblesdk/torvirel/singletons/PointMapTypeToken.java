/*
 * Gson type token describing a face-point map from Long keys to Point values.
 */
package com.quadarix.bobblesdk.torvirel.singletons;

import android.graphics.Point;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class PointMapTypeToken extends TypeToken<Map<Long, ? extends Point>> {
}
