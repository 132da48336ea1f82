/*
 * Converts JSON objects to and from ApiContentList with Moshi. The constructor asks the Moshi
 * instance once for an adapter for each field type. fromJson reads fields in any order, skips
 * unknown names and uses mask0 to record whether "contents" was present. If it was, the object is
 * built with the normal constructor. If not, the synthetic default-arguments constructor is looked
 * up by reflection, cached in constructorRef and given the mask. toJson always writes the six
 * names in a fixed order through the same adapters.
 */
package com.quadarix.bobblesdk.cre_data_general.domain.model.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadarix.bobblesdk.content_core.model.accessory.Accessory
import com.quadarix.bobblesdk.content_core.model.expression.Expression
import com.quadarix.bobblesdk.content_core.model.wig.Wig
import java.lang.reflect.Constructor

internal class ApiContentListJsonAdapter(moshi: Moshi) : JsonAdapter<ApiContentList>() {
    /**
     * Indices returned by selectName follow this order, so the when branches 0 to 5 in fromJson
     * must keep matching it if a name is added or moved.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contents", "nextToken", "accessories", "expressions", "wigs", "recVersion")
    private val contentsAdapter: JsonAdapter<List<ApiContentInfo>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, ApiContentInfo::class.java),
            emptySet(),
            "contents"
        )
        /**
         * Shared by nextToken and recVersion, since both are nullable strings.
         */
        private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "nextToken")
        private val nullableListOfAccessoryAdapter: JsonAdapter<List<Accessory>> =
            moshi.adapter(
                Types.newParameterizedType(List::class.java, Accessory::class.java),
                emptySet(),
                "accessories"
            )
        private val nullableListOfExpressionAdapter: JsonAdapter<List<Expression>> =
            moshi.adapter(
                Types.newParameterizedType(List::class.java, Expression::class.java),
                emptySet(),
                "expressions"
            )
        private val nullableListOfWigAdapter: JsonAdapter<List<Wig>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Wig::class.java), emptySet(), "wigs")

        /**
         * Volatile so a cached constructor written by one thread is seen by others. If two threads
         * race, each just repeats the same lookup and stores an equivalent constructor.
         */
        @Volatile
        private var constructorRef: Constructor<ApiContentList>? = null

        override fun fromJson(reader: JsonReader): ApiContentList {
            var contents: List<ApiContentInfo>? = null
            var nextToken: String? = null
            var accessories: List<Accessory>? = null
            var expressions: List<Expression>? = null
            var wigs: List<Wig>? = null
            var recVersion: String? = null
            // A cleared bit marks a defaulted property that was present in the JSON.
            var mask0 = -1
            reader.beginObject()
            while (reader.hasNext()) {
                // For a repeated name, the later value replaces the earlier one.
                when (reader.selectName(options)) {
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                    0 -> {
                        // An explicit JSON null for contents is rejected here rather than treated
                        // as absent. A present value clears bit 0, so mask0 goes from -1 to -2.
                        contents = this.contentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contents","contents", reader)
                        mask0 = mask0 and 1.inv()
                    }
                    // Explicit nulls are accepted for the remaining fields, and none of them
                    // touches mask0.
                    1 -> nextToken = nullableStringAdapter.fromJson(reader)
                    2 -> accessories = nullableListOfAccessoryAdapter.fromJson(reader)
                    3 -> expressions = nullableListOfExpressionAdapter.fromJson(reader)
                    4 -> wigs = nullableListOfWigAdapter.fromJson(reader)
                    5 -> recVersion = nullableStringAdapter.fromJson(reader)
                }
            }
            reader.endObject()
            // -2 means only bit 0 was cleared, so contents was read and every constructor argument
            // is known. Example: {"contents":[]} yields -2 and takes this path, while {} leaves -1
            // and falls through to reflection.
            if (mask0 == -2) {
                return ApiContentList(
                    contents = contents as List<ApiContentInfo>,
                    nextToken = nextToken,
                    accessories = accessories,
                    expressions = expressions,
                    wigs = wigs,
                    recVersion = recVersion
                )
            }
            // Missing defaulted properties go through the synthetic default-arguments constructor.
            val localConstructor: Constructor<ApiContentList> = this.constructorRef
                ?: ApiContentList::class.java.getDeclaredConstructor(
                    List::class.java, String::class.java, List::class.java, List::class.java, List::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask tells the synthetic constructor which parameters to replace with their
            // declared defaults, and the final null fills the marker parameter.
            return localConstructor.newInstance(contents, nextToken, accessories, expressions, wigs, recVersion, mask0, null)
        }

        override fun toJson(writer: JsonWriter, value: ApiContentList?) {
            // Null values are rejected rather than written as JSON null.
            value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            writer.beginObject()
            writer.name("contents")
            this.contentsAdapter.toJson(writer, value.contents)
            writer.name("nextToken")
            nullableStringAdapter.toJson(writer, value.nextToken)
            writer.name("accessories")
            nullableListOfAccessoryAdapter.toJson(writer, value.accessories)
            writer.name("expressions")
            nullableListOfExpressionAdapter.toJson(writer, value.expressions)
            writer.name("wigs")
            nullableListOfWigAdapter.toJson(writer, value.wigs)
            writer.name("recVersion")
            nullableStringAdapter.toJson(writer, value.recVersion)
            writer.endObject()
        }

        /**
         * The capacity 36 is only a size hint for the builder.
         */
        override fun toString(): String {
            return buildString(36) {
                append("GeneratedJsonAdapter(")
                append("ApiContentList")
                append(')')
            }
        }
}
