/*
 * Declares the flag and setting getters an implementation supplies. It also has default aliases
 * that just forward to them, so unless they are overridden, several screen-facing names share one
 * underlying value.
 */
package config

import com.pelbezo.core.model.AppUpdateDetailsModel

/**
 * Feature flags and settings from remote config.
 */
interface RemoteConfigProvider2 {
    fun initialize()

    fun isGmailLoginEnabled(): Boolean

    fun isGamesEnabled(): Boolean

    fun isFacebookLoginEnabled(): Boolean

    fun isCustomUpiChooserEnabled(): Boolean

    fun getRestrictedUPIApps(): List<String>

    fun isPayViaUpiEnabled(): Boolean

    fun isPayViaGooglePlayEnabled(): Boolean

    fun isInAppReviewEnabled(): Boolean

    fun getInAppReviewTimeLine(): Long

    fun nameFieldValidationStrings(): List<String>

    fun isCouponsEnabled(): Boolean

    fun isVoiceCallEnabled(): Boolean

    fun getAppUpdateDetails(): AppUpdateDetailsModel?

    /** The WhatsApp login option. */
    fun isOtherOptionEnabled(): Boolean

    /** The Bobble content (stickers) in the chat. */
    fun isAdsEnabled(): Boolean

    // The names the screens call the flags by.
    fun fetchConfig() = initialize()

    /**
     * isGameEnabled, isGameChallengeEnabled and isOnline all return isGamesEnabled, so switching
     * that one flag turns all three on or off together.
     */
    fun isGameEnabled() = isGamesEnabled()

    fun isGameChallengeEnabled() = isGamesEnabled()

    fun isOnline() = isGamesEnabled()

    fun isSocialLoginEnabled() = isGmailLoginEnabled()

    fun isUpiEnabled() = isPayViaUpiEnabled()

    fun isCardEnabled() = isPayViaGooglePlayEnabled()

    fun isUpiChooserEnabled() = isCustomUpiChooserEnabled()

    fun isCouponEnabled() = isCouponsEnabled()

    /**
     * Both voice aliases forward to isVoiceCallEnabled, just as fetchConfig only calls initialize.
     */
    fun isVoiceChatEnabled() = isVoiceCallEnabled()

    fun isCallEnabled() = isVoiceCallEnabled()

    fun getUpdateDetails() = getAppUpdateDetails()
}
