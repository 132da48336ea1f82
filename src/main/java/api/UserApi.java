/*
 * Declares the user-facing calls for likes, matches, search, location, device tokens and profiles
 * as suspend-style methods that take a typed Continuation and return Object, the result or a
 * suspension marker. Each continuation names the model the call completes with, and addDeviceToken
 * is the only call typed with a raw Gson JsonObject.
 */
package api;

import com.google.gson.JsonObject;
import com.pelbezo.core.model.AddDeviceTokenModel;
import com.pelbezo.core.model.BlockUnblockModel;
import com.pelbezo.core.model.CommonAgeModel;
import com.pelbezo.core.model.CommonModel;
import com.pelbezo.core.model.FilteredLocationModel;
import com.pelbezo.core.model.GetDiscoveryModel;
import com.pelbezo.core.model.LikesModel;
import com.pelbezo.core.model.LoginModel;
import com.pelbezo.core.model.ProfileModel;
import com.pelbezo.core.model.ReportProfileModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

public interface UserApi {
    Object dislikeUser(
            String userId,
            Continuation<? super CommonModel> continuation
    );
    /**
     * Completes with a Gson JsonObject, while getDeviceToken completes with AddDeviceTokenModel.
     */
    Object addDeviceToken(
            String token,
            String deviceId,
            String deviceType,
            String appVersion,
            String deviceVersion,
            String zone,
            Continuation<? super JsonObject> continuation
    );
    /**
     * Looks up the token by user id rather than by the device id that addDeviceToken sends.
     */
    Object getDeviceToken(
            String userId,
            Continuation<? super AddDeviceTokenModel> continuation
    );
    Object getCommonAge(
            Continuation<? super CommonAgeModel> continuation
    );
    Object unmatch(
            String userId,
            Continuation<? super CommonModel> continuation
    );
    Object getUserList(
            int page,
            int limit,
            Continuation<? super ProfileModel> continuation
    );
    /**
     * The block or unblock choice is a string argument, not a boolean.
     */
    Object blockUnblockUser(
            String userId,
            String blockUnblock,
            Continuation<? super BlockUnblockModel> continuation
    );

    Object addNewLike(
            String userId,
            Continuation<? super CommonModel> continuation
    );

    /**
     * interest is a List but citiesList an ArrayList; isLocationFiltered, min, max and height are
     * all strings.
     */
    Object advanceSearch(
            int page,
            int limit,
            String search,
            List<String> interest,
            String gender,
            String isLocationFiltered,
            ArrayList<String> citiesList,
            String min,
            String max,
            String height,
            Continuation<? super ProfileModel> continuation
    );


    Object getDiscovery(
            Continuation<? super GetDiscoveryModel> continuation
    );
    /**
     * getFilteredLocations and getLikes take an int named id where other paged calls take page,
     * with limit beside it.
     */
    Object getFilteredLocations(
            int id,
            int limit,
            String search,
            Continuation<? super FilteredLocationModel> continuation
    );
    Object getLikes(
            int id,
            int limit,
            Continuation<? super LikesModel> continuation
    );


    /**
     * The id is a String and the call completes with LoginModel, the model AuthApi sign-in calls
     * also use.
     */
    Object getProfile(
            String id,
            Continuation<? super LoginModel> continuation
    );
    /**
     * Sends a reason string with a File to the reported user.
     */
    Object reportProfile(
            String userId,
            String reason,
            File file,
            Continuation<? super ReportProfileModel> continuation
    );
    /**
     * Coordinates are strings, as in AuthApi.getLocation.
     */
    Object setLatLong(
            String lat,
            String longitude,
            Continuation<? super CommonModel> continuation
    );
    /**
     * Ranges come as pairs of boxed Integers for age, weight, height and radius, while interests
     * is an ArrayList.
     */
    Object updateProfile(
            String name,
            String email,
            String dob,
            String gender,
            String bio,
            ArrayList<String> interests,
            Integer minAge,
            Integer maxAge,
            Integer minWeight,
            Integer maxWeight,
            String city,
            Integer minHeight,
            Integer maxHeight,
            Integer radiusMin,
            Integer radiusMax,
            Continuation<? super CommonModel> continuation
    );
}
