/*
 * Gson TypeToken that captures UPIResponseModel for generic deserialization.
 */
package com.pelbezo.presentation.util

import com.google.gson.reflect.TypeToken
import com.pelbezo.core.model.UPIResponseModel

class PaymentUtilsResponseModelType : TypeToken<UPIResponseModel>()
