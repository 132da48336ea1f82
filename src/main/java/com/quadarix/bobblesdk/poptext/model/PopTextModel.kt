/*
 * Wraps the mutable list of PopTextModelItem styles under keyboardPopTextStyles.
 */
package com.quadarix.bobblesdk.poptext.model

import androidx.annotation.Keep

@Keep
data class PopTextModel(val keyboardPopTextStyles: ArrayList<PopTextModelItem>)
