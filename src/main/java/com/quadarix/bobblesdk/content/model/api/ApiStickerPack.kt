/*
 * Holds one sticker pack as decoded from JSON by a generated Moshi adapter. Optional parts default
 * to null or false when absent, and two helpers pull image URLs out of the nested banner and icon.
 */
package com.quadarix.bobblesdk.content.model.api

import com.squareup.moshi.JsonClass
import com.quadarix.bobblesdk.content_core.model.accessory.Accessory
import com.quadarix.bobblesdk.content_core.model.expression.Expression
import com.quadarix.bobblesdk.content_core.model.wig.Wig

@JsonClass(generateAdapter = true)
data class ApiStickerPack(
  var id: Int,
  var name: String?,
  var description: String?,
  var sku: String?,
  var banner: Banner? =null,
  var icon: Icon? =null,
  var shareURL :String?=null,
  var isHeadSupported: Boolean = false,
  var requireUserHead: Boolean = false,
  var accessories: List<Accessory>? = null,
  var wigs: List<Wig>? = null,
  var expressions : List<Expression>? =null,
  var allowUserDelete:Boolean?=null
  ) {
  fun getBannerUri(): String?{
    // Yields null when the banner, its jpg entry or that entry's url is missing, so callers must
    // handle a pack with no usable image.
    return banner?.jpg?.url
  }
  fun getIconUri(): String?{
    return icon?.png?.url
  }

}
