/*
 * Wraps an ApiAnimatedSticker as ANIMATED BobbleContent. The constructor copies the trackers, the
 * raw resource URL and the head-support flag out of the API model. Most other getters read the
 * model on each call. getPreviewUrl picks a fixed-width rendition by screen density and falls back
 * through the other sizes, and getShareTexts flattens the share text objects into strings. The
 * constructor needs AnimatedStickersSDK for the content type, and getPreviewUrl needs
 * ContentCoreSDK to supply an application context.
 */
package com.quadarix.bobblesdk.animated_stickers.sdk;

import android.content.Context;

import com.quadarix.bobblesdk.animated_stickers.data.model.api.ApiAnimatedSticker;
import com.quadarix.bobblesdk.animated_stickers.data.model.api.FixedWidthResource;
import com.quadarix.bobblesdk.animated_stickers.data.model.api.ShareTexts;
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContent;
import com.quadarix.bobblesdk.content_core.model.accessory.Accessory;
import com.quadarix.bobblesdk.content_core.model.expression.Expression;
import com.quadarix.bobblesdk.content_core.model.wig.Wig;
import com.quadarix.bobblesdk.content_core.sdk.ContentCoreSDK;
import com.quadarix.bobblesdk.core.enums.Gender;
import com.quadarix.bobblesdk.core.model.Tracker;
import com.quadarix.bobblesdk.core.utils.ThemeUtil;

import java.util.ArrayList;
import java.util.List;

public final class AnimatedStickerContent extends BobbleContent {

  public final ApiAnimatedSticker apiSticker;
  public final String source;
  public final Integer legacyId;
  public final List<Accessory> accessories;
  public final List<Wig> wigs;
  public final List<Expression> expressions;
  public final Integer contentCategoryId;
  public final String recVersion;
  public final List<Tracker> impressionTrackers;
  public final List<Tracker> shareTrackers;
  public final String rawResourcesUrl;
  public final String contentType;
  public final boolean headSupported;

  /**
   * Leaves contentCategoryId and recVersion null.
   */
  public AnimatedStickerContent(ApiAnimatedSticker apiSticker, String source, Integer legacyId, List<Accessory> accessories, List<Wig> wigs, List<Expression> expressions){
    this(apiSticker, source, legacyId, accessories, wigs, expressions, null, null);
  }

  public AnimatedStickerContent(ApiAnimatedSticker apiAnimatedSticker, String source, Integer legacyId, List<Accessory> accessories, List<Wig> wigs, List<Expression> expressions, Integer contentCategoryId, String recVersion) {
    // Gender is derived from the API sticker's gender value. The sticker is dereferenced here
    // before anything else, so a null argument fails at once.
    super(apiAnimatedSticker.id, Type.ANIMATED, Gender.Companion.from(apiAnimatedSticker.gender),
        null,null);
    this.apiSticker = apiAnimatedSticker;
    this.source = source;
    this.legacyId = legacyId;
    this.accessories = accessories;
    this.wigs = wigs;
    this.expressions = expressions;
    this.contentCategoryId = contentCategoryId;
    this.recVersion = recVersion;
    // These reads go through the already assigned apiSticker field, so they must stay after its
    // assignment. The lists are shared by reference, not copied.
    this.impressionTrackers = apiSticker.impressionTrackers;
    this.shareTrackers = apiSticker.shareTrackers;
    this.rawResourcesUrl = apiSticker.rawResourcesURL;
    this.contentType = AnimatedStickersSDK.INSTANCE.getCodeName();
    // Both conditions must hold: head details must be present and the flag set, otherwise the
    // result is false.
    this.headSupported = apiSticker.customHeadDetails != null && apiSticker.isHeadSupported;
  }

  @Override
  public Integer getContentCategoryId() {
    return contentCategoryId;
  }

  @Override
  public List<Tracker> getImpressionTrackers() {
    return impressionTrackers;
  }

  @Override
  public String getRecVersion() {
    return recVersion;
  }

  @Override
  public List<Tracker> getShareTrackers() {
    return shareTrackers;
  }

  @Override
  public String getRawResourcesUrl() {
    return rawResourcesUrl;
  }

  @Override
  public String getContentType() {
    return contentType;
  }

  @Override
  public boolean isOtfSupported() {
    // On-the-fly text also requires customTextDetails to be present, not just the flag.
    return apiSticker.useUserProvidedText
        && apiSticker.customTextDetails != null;
  }

  @Override
  public String getPreviewUrl(){
    // A null density string, or any bucket not listed below (for example "mdpi"), falls to the
    // tiny rendition.
    Context context = ContentCoreSDK.INSTANCE.getApplicationContext();
    FixedWidthResource quality = null;
    String screenResolution = ThemeUtil.getScreenResolution(context);
    if(screenResolution!=null) {
        // xxhdpi and xxxhdpi share the full-width rendition.
        switch (screenResolution) {
          case "hdpi":
            quality = apiSticker.fixedWidthSmall;
            break;
          case "xhdpi":
            quality = apiSticker.fixedWidthMedium;
            break;
          case "xxhdpi":
            quality = apiSticker.fixedWidthFull;
            break;
          case "xxxhdpi":
            quality = apiSticker.fixedWidthFull;
            break;
          default:
            quality = apiSticker.fixedWidthTiny;
            break;
        }
    } else {
      quality = apiSticker.fixedWidthTiny;
    }

    // A missing choice is retried as small, then medium, then full; tiny is never retried here.
    // For example, on xhdpi with fixedWidthMedium null, small is used even if full exists.
    if(quality==null){
      quality = apiSticker.fixedWidthSmall;
      if(quality==null) {
        quality = apiSticker.fixedWidthMedium;
        if(quality == null) {
          quality = apiSticker.fixedWidthFull;
        }
      }
    }

    // GIF is preferred. WebP is used only when the GIF or its URL is missing, and its own URL may
    // still be null. The method returns null when no rendition exists.
    if(quality!=null && quality.gif != null && quality.gif.url != null){
      return quality.gif.url;
    } else if(quality!=null && quality.webp != null){
      return quality.webp.url;
    } else {
      return null;
    }
  }

  @Override
  public List<String> getShareTexts(){
    // A null list yields null, not an empty list. Order is preserved, and a null text becomes a
    // null entry.
    List<ShareTexts> shareTexts = apiSticker.shareTexts;
    List<String> shareTextsStrings = null;

    if(shareTexts != null) {
      shareTextsStrings = new ArrayList<>(shareTexts.size());
      for(ShareTexts shareText : shareTexts){
        shareTextsStrings.add(shareText.text);
      }
    }

    return shareTextsStrings;
  }

  @Override
  public boolean getEnableShareTextInKeyboard() {
    return apiSticker.enableShareTextInKeyboard;
  }

  @Override
  public List<Accessory> getAccessories() {
    return accessories;
  }

  @Override
  public List<Expression> getExpressions() {
    return expressions;
  }

  @Override
  public List<Wig> getWigs() {
    return wigs;
  }

  @Override
  public boolean isHeadSupported() {
    return headSupported;
  }
}
