/*
 * Captures the generic type List<InterestsItem> so Gson can deserialize into it.
 */
package com.pelbezo.data.storage

import com.google.gson.reflect.TypeToken
import com.pelbezo.core.model.InterestsItem

class InterestListTypeToken : TypeToken<List<InterestsItem>>()
