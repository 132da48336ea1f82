/*
 * Collects request parameters into one string map through chained with calls, each of which
 * returns the builder so the calls can be strung together. Subclasses fill most entries through
 * the abstract populate hooks, while locale, resolution, time zone and device type are written
 * here directly. Any later call that writes a key already in the map replaces the earlier value.
 * The Authorization header pair is computed apart from the map and never enters it.
 */
package com.quadarix.bobblesdk.core.builders

import androidx.annotation.Keep

import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.utils.ThemeUtil

import java.util.Calendar
import java.util.HashMap
import java.util.TimeZone

@Keep
abstract class ApiParamsBuilder {
  /**
   * One map per builder, shared by every with call and returned by build, so it keeps growing
   * across calls.
   */
  private val hashMap: HashMap<String, String> = hashMapOf()

  private fun getTimeZone(): String {
    return Calendar.getInstance(TimeZone.getDefault()).timeZone.id ?: ""
  }

  abstract fun populateAdvertisementId(hashMap: HashMap<String, String>)
  abstract fun populateCellularData(hashMap: HashMap<String, String>)
  abstract fun populateClientIdParams(
    hashMap: HashMap<String, String>,
    oldClientId: String?
  )
  abstract fun populateDeviceIdParams(
    hashMap: HashMap<String, String>,
    deviceId: String?
  )
  abstract fun populateDeviceManufacturer(hashMap: HashMap<String, String>)
  abstract fun populateGPSCoordinates(hashMap: HashMap<String, String>)
  abstract fun populateGeoLocationParams(hashMap: HashMap<String, String>)
  /**
   * The body is empty, so withLanguageCode adds nothing unless a subclass overrides this.
   */
  open fun populateLanguageCodeParams(hashMap: HashMap<String, String>) { }
  abstract fun populateLimitAdTracking(hashMap: HashMap<String, String>)
  abstract fun populateLocationV2Params(hashMap: HashMap<String, String>)
  abstract fun populateUtmCampaignParams(hashMap: HashMap<String, String>)
  abstract fun populateVersionParams(hashMap: HashMap<String, String>)

  private fun populateLocaleParams(hashMap: HashMap<String, String>) {
    hashMap["locale"] = BobbleCoreSDK.crossAppInterface.activeLanguageLocale
  }

  /**
   * Returns null when there are no credentials, no token or an empty token; a token "abc" gives
   * the pair ("Authorization", "Bearer abc").
   */
  open fun getAuthorisationKeyAndValue(): Pair<String, String>? {
    return BobbleCoreSDK.appController.loginCredentials?.accessToken?.takeIf { it.isNotEmpty() }
      ?.let { "Bearer $it" }?.let { "Authorization" to it }
  }

  /**
   * deviceType is written last, so it replaces any deviceType a populate hook set; the live map is
   * returned, not a copy, so later with calls still change it.
   */
  fun build(): HashMap<String, String> {
    hashMap["deviceType"] = "android"
    return hashMap
  }

  fun withAdvertisementId() = apply {
    populateAdvertisementId(hashMap)
  }

  fun withCellularData() = apply {
    populateCellularData(hashMap)
  }

  fun withClientId(oldClientId: String? = null) = apply {
    populateClientIdParams(hashMap, oldClientId)
  }

  fun withDeviceId(deviceId: String? = null) = apply {
    populateDeviceIdParams(hashMap, deviceId)
  }

  fun withDeviceManufacturer() = apply {
    populateDeviceManufacturer(hashMap)
  }

  fun withGPSCoordinates() = apply {
    populateGPSCoordinates(hashMap)
  }

  fun withGeoLocation() = apply {
    populateGeoLocationParams(hashMap)
  }

  fun withLanguageCode() = apply {
    populateLanguageCodeParams(hashMap)
  }

  fun withLimitAdTracking() = apply {
    populateLimitAdTracking(hashMap)
  }

  fun withLocale() = apply {
    populateLocaleParams(hashMap)
  }

  fun withLocationV2() = apply {
    populateLocationV2Params(hashMap)
  }

  fun withResolution() = apply {
    // The value comes from ThemeUtil using the SDK application context, so BobbleCoreSDK must
    // already hold that context.
    hashMap["resolution"] = ThemeUtil.getScreenResolution(BobbleCoreSDK.applicationContext)
  }

  fun withTimeZone() = apply {
    hashMap["timezone"] = getTimeZone()
  }

  fun withUtmCampaign() = apply {
    populateUtmCampaignParams(hashMap)
  }

  fun withVersion() = apply {
    populateVersionParams(hashMap)
  }
}
