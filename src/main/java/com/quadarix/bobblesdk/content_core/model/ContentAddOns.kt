package com.quadarix.bobblesdk.content_core.model

import com.quadarix.bobblesdk.content_core.model.accessory.Accessory
import com.quadarix.bobblesdk.content_core.model.expression.Expression
import com.quadarix.bobblesdk.content_core.model.wig.Wig

/**
 * What a content list response shares among its items, handed to the content adapters that parse
 * each item: the head add-ons (wigs, accessories, expressions), the locale of the text, the pack
 * and category the items come from, the recommendation version and the OTF text.
 */
class ContentAddOns(
    wigs: List<Wig>? = null,
    accessories: List<Accessory>? = null,
    expressions: List<Expression>? = null,
    val locale: String? = null,
    val packId: Int? = null,
    val creContentCategory: Int? = null,
    val recVersion: String? = null,
    val otf: String? = null
) {
    val wigs: MutableList<Wig> = wigs.orEmpty().toMutableList()
    val accessories: MutableList<Accessory> = accessories.orEmpty().toMutableList()
    val expression: MutableList<Expression> = expressions.orEmpty().toMutableList()
}
