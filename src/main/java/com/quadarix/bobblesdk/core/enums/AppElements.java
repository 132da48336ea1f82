/*
 * Defines twenty enum constants naming app, device, client, login and session values, among them
 * tokens, identifiers, versions, phone details and a keyboard language code.
 */
package com.quadarix.bobblesdk.core.enums;

public enum AppElements {
    ACCESS_TOKEN,
    GAID,
    DEVICE_ID,
    CLIENT_ID,
    DEVICE_TYPE,
    SDK_VERSION,
    APP_VERSION,
    SUPPORTED_CODE_LENGTH,
    OTP_AUTO_DETECTION_SOURCE,
    PHONE_NUMBER,
    COUNTRY_CODE,
    CLIENT_SECRET,
    TOKEN_TYPE,
    EXPIRES_IN,
    PACKAGE_NAME,
    SESSION_ID,
    REFRESH_TOKEN,
    FACEBOOK_ID,
    KB_LANGUAGE_CODE,
    LOGIN_TYPE,
}
