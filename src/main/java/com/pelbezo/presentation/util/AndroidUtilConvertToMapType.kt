package com.pelbezo.presentation.util

import com.google.gson.reflect.TypeToken

/**
 * Type token for converting to a Map.
 */
class AndroidUtilConvertToMapType : TypeToken<HashMap<String, Any>>()
