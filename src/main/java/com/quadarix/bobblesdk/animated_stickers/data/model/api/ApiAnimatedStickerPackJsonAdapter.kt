/*
 * Converts ApiAnimatedStickerPack to and from JSON by matching keys against a fixed name table,
 * with one adapter per value type reused across fields. fromJson collects each field into a
 * nullable local and skips unknown keys. Once the object closes, it checks the required id and
 * builds the pack. toJson writes every key in a fixed order. Both methods expect the reader or
 * writer to be positioned at an object.
 */
package com.quadarix.bobblesdk.animated_stickers.data.model.api

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiAnimatedStickerPackJsonAdapter(moshi: Moshi) : JsonAdapter<ApiAnimatedStickerPack>() {
    /**
     * Key order here fixes the index that selectName returns in fromJson, so "sku" maps to 3 and
     * "allowUserDelete" to 9. Reordering this list without updating the when branches would store
     * values in the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id", "name", "description", "sku", "banner", "icon",
            "shareURL", "isHeadSupported", "requireUserHead", "allowUserDelete"
        )
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Integer.TYPE, emptySet(), "id")
    /**
     * Shared by name, description, sku and shareURL; whatever it returns is stored as is,
     * including null.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")
    private val bannerAdapter: JsonAdapter<Banner?> =
        moshi.adapter(Banner::class.java, emptySet(), "banner")
    private val iconAdapter: JsonAdapter<Icon?> =
        moshi.adapter(Icon::class.java, emptySet(), "icon")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(java.lang.Boolean.TYPE, emptySet(), "isHeadSupported")
    /**
     * Boxed Boolean adapter, so allowUserDelete keeps three states: true, false, or null when the
     * key is absent or the adapter yields null.
     */
    private val booleanAdapter2: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "allowUserDelete")

    override fun toString(): String = "GeneratedJsonAdapter(ApiAnimatedStickerPack)"

    override fun fromJson(reader: JsonReader): ApiAnimatedStickerPack {
        // Every local starts null, so after the loop null means the key never appeared; a repeated
        // key simply overwrites the earlier value.
        var id: Int? = null
        var name: String? = null
        var description: String? = null
        var sku: String? = null
        var banner: Banner? = null
        var icon: Icon? = null
        var shareURL: String? = null
        var isHeadSupported: Boolean? = null
        var requireUserHead: Boolean? = null
        var allowUserDelete: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = this.stringAdapter.fromJson(reader)
                2 -> description = this.stringAdapter.fromJson(reader)
                3 -> sku = this.stringAdapter.fromJson(reader)
                4 -> banner = this.bannerAdapter.fromJson(reader)
                5 -> icon = this.iconAdapter.fromJson(reader)
                6 -> shareURL = this.stringAdapter.fromJson(reader)
                // The primitive Boolean result must not be null. An explicit null for
                // isHeadSupported or requireUserHead throws, while a missing key later falls back
                // to false.
                7 -> isHeadSupported = this.booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isHeadSupported", "isHeadSupported", reader)
                8 -> requireUserHead = this.booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("requireUserHead", "requireUserHead", reader)
                9 -> allowUserDelete = this.booleanAdapter2.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // id is the only key whose absence throws; for example {"id":7} yields a pack with id 7,
        // null texts and images, and both head flags false.
        id ?: throw Util.missingProperty("id", "id", reader)
        return ApiAnimatedStickerPack(
            id = id,
            name = name,
            description = description,
            sku = sku,
            banner = banner,
            icon = icon,
            shareURL = shareURL,
            isHeadSupported = isHeadSupported ?: false,
            requireUserHead = requireUserHead ?: false,
            allowUserDelete = allowUserDelete
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiAnimatedStickerPack?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Each name call must come right before its value. Nullable fields are handed to their
        // adapters as null rather than being skipped here.
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.name("description")
        this.stringAdapter.toJson(writer, value.description)
        writer.name("sku")
        this.stringAdapter.toJson(writer, value.sku)
        writer.name("banner")
        this.bannerAdapter.toJson(writer, value.banner)
        writer.name("icon")
        this.iconAdapter.toJson(writer, value.icon)
        writer.name("shareURL")
        this.stringAdapter.toJson(writer, value.shareURL)
        writer.name("isHeadSupported")
        this.booleanAdapter.toJson(writer, value.isHeadSupported)
        writer.name("requireUserHead")
        this.booleanAdapter.toJson(writer, value.requireUserHead)
        writer.name("allowUserDelete")
        this.booleanAdapter2.toJson(writer, value.allowUserDelete)
        writer.endObject()
    }
}
