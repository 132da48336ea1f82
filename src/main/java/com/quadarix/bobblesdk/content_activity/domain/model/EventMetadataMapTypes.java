/*
 * Holds one shared Moshi type token for Map<String, EventMetadata>, cast to Moshi's internal
 * parameterized type class.
 */
package com.quadarix.bobblesdk.content_activity.domain.model;

import com.squareup.moshi.internal.Util;

import java.util.Map;

import com.squareup.moshi.Types;

public final class EventMetadataMapTypes {
    public static final Util.ParameterizedTypeImpl eventMetadataMapType = (Util.ParameterizedTypeImpl) Types.newParameterizedType(Map.class, String.class, EventMetadata.class);
}
