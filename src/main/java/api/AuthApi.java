/*
 * Declares the sign-in and registration calls in the Java shape of Kotlin suspend functions: each
 * takes its arguments plus a trailing Continuation and returns Object, so a caller gets either the
 * result or a suspension marker, with the result delivered later through the continuation. Calls
 * typed with a model continuation name the model they complete with. getLocation and registerUser
 * take a raw Continuation, so this interface does not fix their result type.
 */
package api;

import com.pelbezo.core.model.GenChecksumModel;
import com.pelbezo.core.model.LoginModel;
import com.pelbezo.core.model.OTPModel;
import com.pelbezo.core.model.VerifyOTPModel;

import java.io.File;

import kotlin.coroutines.Continuation;

public interface AuthApi {
    /**
     * Latitude and longitude travel as strings, not numbers, so the caller formats them before the
     * call.
     */
    Object getLocation(
            String lat,
            String longitude,
            String fields,
            Continuation continuation
    );
     Object genChecksum(
            String phoneNumber,
            Continuation<? super GenChecksumModel> continuation
    );
     Object sendOTP(
            String phoneNumber,
            Continuation<? super OTPModel> continuation
    );
    /**
     * Every profile field, including height, weight and the rate bounds, is a string, so numeric
     * values are formatted by the caller; the photo is the only File.
     */
    Object registerUser(
            File photo,
            String name,
            String email,
            String phoneNumber,
            String dob,
            String gender,
            String country,
            String state,
            String city,
            String bio,
            String height,
            String weight,
            String minRate,
            String maxRate,
            String diet,
            String smoking,
            String drinking,
            String occupation,
            String education,
            String preferredLang,
            String referral_code,
            Continuation continuation
    );
     Object login(
            String countryCode,
            String phoneNumber,
            Continuation<? super LoginModel> continuation
    );
     /**
      * Completes with VerifyOTPModel, while login, getWhatsAppUserDetails and socialLogin all
      * complete with LoginModel.
      */
     Object verifyOTP(
            String phoneNumber,
            String otp,
            Continuation<? super VerifyOTPModel> continuation
    );
    Object getWhatsAppUserDetails(
            String userId,
            Continuation<? super LoginModel> continuation
    );
    /**
     * Identifies the user by userId and carries a File, rather than the phone number used by the
     * OTP calls.
     */
    Object socialLogin(
            String userId,
            String name,
            File file,
            String email,
            String city,
            String bio,
            String dob,
            Continuation<? super LoginModel> continuation
    );

}
