package com.quadarix.bobblesdk.core.model

import kr.d0_2
import kr.g0_2
import kr.r_2
import kr.w_2

@Suppress("GeneratedCode")
public class TrackerJsonAdapter(
  moshi: g0_2
) : r_2<Tracker>() {
  /**
   * The name order here sets the indexes matched below: 0 is "type", 1 is "url".
   */
  private val options: w_2.a_2 = w_2.a_2.a("type", "url")

  private val nullableStringAdapter: r_2<String?> = moshi.c(String::class.java, emptySet(),
      "type")

  @Suppress("DEPRECATION")
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Tracker").append(')')
   }

  /**
   * Only names present in the JSON are assigned. An absent name keeps Tracker's null default, and
   * an explicit null also sets null.
   */
  public override fun fromJson(reader: w_2): Tracker {
    var type: String? = null
    var typeSet: Boolean = false
    var url: String? = null
    var urlSet: Boolean = false
    reader.b()
    while (reader.r()) {
      when (reader.X(options)) {
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
          typeSet = true
        }
        1 -> {
          url = nullableStringAdapter.fromJson(reader)
          urlSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.f0()
          reader.j0()
        }
      }
    }
    reader.n()
    var result = Tracker().apply {
      if (typeSet) {
          this.type = type
      }
      if (urlSet) {
          this.url = url
      }
      }
    return result
  }

  /**
   * A null Tracker throws. Both names are always written, even when their values are null.
   */
  public override fun toJson(writer: d0_2, value_: Tracker?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.v("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.v("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.p()
  }
}
