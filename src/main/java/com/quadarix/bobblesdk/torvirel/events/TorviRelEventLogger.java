/*
 * Builds analytics events for the head creation flow through the core EventBuilder: process
 * actions, head panel actions, per-step API progress, the landed result and permission popup
 * clicks. Each method that logs fills a builder with an event name, screen name, session flag and
 * labels, and calls log() as its last step. An exception thrown while mapping a numeric code
 * therefore stops the event before it is logged. Integer codes become label strings through
 * switches, and defaultsMask bits null out optional arguments before they are used.
 * ApiRequestTracker holds per-request state (request id, start time, head id) that its successive
 * logStep calls share.
 */
package com.quadarix.bobblesdk.torvirel.events;

import com.quadarix.bobblesdk.core.interfaces.logger.EventBuilder;
import com.quadarix.bobblesdk.core.model.BobbleHead;
import com.quadarix.bobblesdk.torvirel.exceptions.TorviRelException;
import com.quadarix.bobblesdk.torvirel.model.db.HeadData;

import kotlin.NoWhenBranchMatchedException;

import network.ApiError;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no instance fields; the outer logging methods are static and take all their data as
 * arguments.
 */
public final class TorviRelEventLogger {
    public static final TorviRelEventLogger instance = new TorviRelEventLogger();

    // Bits of defaultsMask reset the optional selections to null
    public static void logProcessAction(TorviRelEventLogger logger, String torviRelUniqueIdentifier, String screenName, int action, boolean sessionId, String selectedGender, String selectedRelation, String selectedAgeGroup, String selectedCamera, int defaultsMask) {
        // Example: a mask of 48 (16 | 32) nulls gender and relation but keeps age group and
        // camera; bits below 16 are not read here.
        if ((defaultsMask & 16) != 0) {
            selectedGender = null;
        }
        if ((defaultsMask & 32) != 0) {
            selectedRelation = null;
        }
        if ((defaultsMask & 64) != 0) {
            selectedAgeGroup = null;
        }
        if ((defaultsMask & 128) != 0) {
            selectedCamera = null;
        }
        EventBuilder builder = new EventBuilder().withEventName("head_creation_process_action_taken").withScreenName(screenName).withSessionId(sessionId).withEventAction("feature").addLabelParam("head_creation_unique_identifier", torviRelUniqueIdentifier);
        String actionName;
        // Action codes run from 1 to 11; for example, 9 becomes flip_camera. The name is resolved
        // before any action label is added.
        switch (action) {
            case 1:
                actionName = "click_picture";
                break;
            case 2:
                actionName = "back_button_pressed";
                break;
            case 3:
                actionName = "gender_selected";
                break;
            case 4:
                actionName = "relation_selected";
                break;
            case 5:
                actionName = "agegroup_selected";
                break;
            case 6:
                actionName = "later";
                break;
            case 7:
                actionName = "try_now";
                break;
            case 8:
                actionName = "click_gallery_media";
                break;
            case 9:
                actionName = "flip_camera";
                break;
            case 10:
                actionName = "crop_done";
                break;
            case 11:
                actionName = "rotate_picture";
                break;
            // throw null raises a NullPointerException, so an action of 0 or 12 ends the call with
            // nothing logged.
            default:
                throw null;
        }
        // Selections that are null, whether passed in or cleared by the mask, reach addLabelParam
        // as null; log() is the last call in the chain.
        builder.addLabelParam("action", actionName).addLabelParam("selected_gender", selectedGender).addLabelParam("selected_relation", selectedRelation).addLabelParam("selected_gender", selectedGender).addLabelParam("selected_agegroup", selectedAgeGroup).addLabelParam("selected_camera", selectedCamera).log();
    }

    // option and action are 1-based ordinals; 0 means no value
    public static void logHeadPanelAction(String screenName, int option, int action, BobbleHead bobbleHead, List headIds, ArrayList selectedHeadIds, Boolean sessionId, int defaultsMask) {
        // Here the mask bits start at 2: 2 option, 4 action, 8 head, 16 head ids, 32 selected ids,
        // 64 session flag. For example, a mask of 12 leaves action_taken and every head_ label
        // null.
        if ((defaultsMask & 2) != 0) {
            option = 0;
        }
        if ((defaultsMask & 4) != 0) {
            action = 0;
        }
        if ((defaultsMask & 8) != 0) {
            bobbleHead = null;
        }
        if ((defaultsMask & 16) != 0) {
            headIds = null;
        }
        if ((defaultsMask & 32) != 0) {
            selectedHeadIds = null;
        }
        if ((defaultsMask & 64) != 0) {
            sessionId = null;
        }
        // One encoder instance serves both the head_id and the selected_head_id list labels.
        HeadIdFunction encoder = new HeadIdFunction();
        // headSource stays null when there is no head; otherwise isMascotHead chooses between
        // mascot and user_created.
        String headSource = null;
        if (bobbleHead != null) {
            headSource = bobbleHead.isMascotHead() ? "mascot" : "user_created";
        }
        EventBuilder builder = new EventBuilder().withEventName("head_panel_action_taken").withScreenName(screenName).withEventAction("feature").withSessionId(sessionId).withPackageName(sessionId);
        String optionTaken;
        // An option of 0 gives a null option_taken; 1 to 7 map in order, so 5 gives
        // set_as_default.
        if (option != 0) {
            if (option == 1) {
                optionTaken = "hold";
            } else if (option == 2) {
                optionTaken = "delete";
            } else if (option == 3) {
                optionTaken = "select";
            } else if (option == 4) {
                optionTaken = "create_new";
            } else if (option == 5) {
                optionTaken = "set_as_default";
            } else if (option == 6) {
                optionTaken = "change_relation";
            } else {
                // Any option above 7 or below 0 reaches throw null and ends the call with a
                // NullPointerException before log().
                if (option != 7) {
                    throw null;
                }
                optionTaken = "add_name";
            }
        } else {
            optionTaken = null;
        }
        EventBuilder optionBuilder = builder.addLabelParam("option_taken", optionTaken);
        String actionTaken;
        // action works the same way with codes 1 to 4 (3 gives done); 0 gives null, and any other
        // value throws before logging.
        if (action != 0) {
            if (action == 1) {
                actionTaken = "back_pressed";
            } else if (action == 2) {
                actionTaken = "revert";
            } else if (action == 3) {
                actionTaken = "done";
            } else {
                if (action != 4) {
                    throw null;
                }
                actionTaken = "shared_head";
            }
        } else {
            actionTaken = null;
        }
        // Each head_ label reads the same head, or is null when there is none; head_section and
        // shared_package are always null from this method.
        optionBuilder.addLabelParam("action_taken", actionTaken).addLabelListParam("head_id", headIds, encoder).addLabelListParam("selected_head_id", selectedHeadIds, encoder).addLabelParam("head_relation", bobbleHead != null ? bobbleHead.getRelation() : null).addLabelParam("head_type", bobbleHead != null ? Integer.valueOf(bobbleHead.getBobbleType()) : null).addLabelParam("head_age", bobbleHead != null ? bobbleHead.getAgeGroup() : null).addLabelParam("head_gender", bobbleHead != null ? bobbleHead.getGender() : null).addLabelParam("head_source", headSource).addLabelParam("head_section", (String) null).addLabelParam("shared_package", (String) null).log();
    }

    /**
     * Tracks one API request across its processing steps: the constructor fixes the inputs and a
     * fresh request id, and logStep adds timing and per-state labels to each step event.
     */
    public static final class ApiRequestTracker {
        public final String apiRequestId;
        public final String torviRelUniqueIdentifier;
        public final List<HeadData> headDataList;
        /**
         * headId and headType stay writable after construction; headType goes into every step
         * event, while headId is read only when a step completes (state 3).
         */
        public String headId;
        public int headType;
        public final String imageSource;
        public final Boolean sessionId;
        /**
         * Set only by a started step (state 1) and read by failed and completed steps, so it times
         * the most recently started step; log state 1 before 2 or 3.
         */
        public long startTime;

        public ApiRequestTracker(String imageSource, int headType, Boolean sessionId, List<HeadData> headDataList, String torviRelUniqueIdentifier) {
            // imageSource must be non-null, or the Kotlin check throws before any field is set.
            Intrinsics.checkNotNullParameter(imageSource, "imageSource");
            this.imageSource = imageSource;
            this.headType = headType;
            this.sessionId = sessionId;
            this.headDataList = headDataList;
            this.torviRelUniqueIdentifier = torviRelUniqueIdentifier;
            // A new random UUID per tracker becomes the api_request_identifier shared by every
            // step event from this tracker.
            String uuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
            this.apiRequestId = uuid;
        }

        // step and state are 1-based ordinals
        public final void logStep(int step, int state, TorviRelException torviRelException) {
            // status and timeTaken stay null unless a state sets them, so a started step logs no
            // time_taken.
            Integer status = null;
            Long timeTaken = null;
            // Example: a step started at 1000 ms and completed at 1450 ms logs a time_taken of 450
            // on the completed event.
            if (1 == state) {
                this.startTime = System.currentTimeMillis();
            } else {
                timeTaken = Long.valueOf(System.currentTimeMillis() - this.startTime);
            }
            // stepEventName and stepName run while this builder is made, so a state outside 1 to 3
            // or a step outside 1 to 5 throws NoWhenBranchMatchedException here, before anything
            // is logged.
            EventBuilder builder = new EventBuilder().withEventName(stepEventName(state)).withEventAction("feature").withScreenName("app_head_creation_screen").withPackageName(this.sessionId).withSessionId(this.sessionId).addLabelParam("api_request_identifier", this.apiRequestId).addLabelParam("step", stepName(step)).addLabelParam("head_type", Integer.valueOf(this.headType)).addLabelParam("time_taken", timeTaken).addLabelParam("head_creation_unique_identifier", this.torviRelUniqueIdentifier);
            if (state == 0) {
                throw null;
            }
            // Shifts to a 0-based index: 0 started, 1 failed, 2 completed.
            int stateIndex = state - 1;
            if (stateIndex != 0) {
                if (stateIndex == 1) {
                    // A failed step may pass a null exception; both messages and the status then
                    // stay null.
                    builder = builder.addLabelParam("error_message", torviRelException != null ? torviRelException.getMessage() : null).addLabelParam("raw_error_message", torviRelException != null ? torviRelException.getRootCause() : null);
                    if (torviRelException != null) {
                        Throwable cause = torviRelException.getThrowable();
                        // The status comes from ApiError.errorCode when the wrapped throwable is
                        // an ApiError, and otherwise from the exception's own code.
                        ApiError apiError = cause instanceof ApiError ? (ApiError) cause : null;
                        if (apiError != null) {
                            status = Integer.valueOf(apiError.errorCode);
                        } else {
                            status = Integer.valueOf(torviRelException.code);
                        }
                    }
                    builder = builder.addLabelParam("request_http_status", status, 0);
                } else if (stateIndex == 2) {
                    builder = builder.addLabelParam("head_id", this.headId);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                // A started step records which heads already exist: their server ids and bobble
                // types, both read from headDataList through the two mapping functions.
                HeadServerIdFunction headServerIdFunction = new HeadServerIdFunction();
                HeadBobbleTypeFunction headBobbleTypeFunction = new HeadBobbleTypeFunction();
                builder.addLabelParam("image_source", this.imageSource);
                builder.addLabelListParam("corresponding_head_id_present", this.headDataList, headServerIdFunction);
                builder = builder.addLabelListParam("corresponding_head_type_present", this.headDataList, headBobbleTypeFunction);
            }
            builder.log();
        }
    }

    /**
     * Logs the end of a creation run, with timeTaken under head_creation_user_time_taken, the
     * resulting head id and any failure; screenName and torviRelUniqueIdentifier must be non-null,
     * or the Kotlin checks throw before the builder is made.
     */
    public static void logProcessLanded(String screenName, String headId, String torviRelUniqueIdentifier, Long timeTaken, TorviRelException torviRelException, Boolean sessionId, String gender, String relation, String age, String imageSource) {
        Integer num;
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        Intrinsics.checkNotNullParameter(torviRelUniqueIdentifier, "torviRelUniqueIdentifier");
        // Exception details are null when torviRelException is null.
        EventBuilder builder = new EventBuilder().withEventName("head_creation_process_landed").withEventAction("feature").withScreenName(screenName).withSessionId(sessionId).addLabelParam("head_creation_unique_identifier", torviRelUniqueIdentifier).addLabelParam("head_creation_user_time_taken", timeTaken).addLabelParam("head_id", headId).addLabelParam("error_message", torviRelException != null ? torviRelException.getMessage() : null).addLabelParam("raw_error_message", torviRelException != null ? torviRelException.getRootCause() : null);
        Integer num2 = null;
        // The status follows the same rule as logStep: ApiError.errorCode when the throwable is
        // one, else the exception's code, and null when there is no exception.
        if (torviRelException == null) {
            num = null;
        } else {
            Throwable cause = torviRelException.getThrowable();
            ApiError apiError = cause instanceof ApiError ? (ApiError) cause : null;
            if (apiError != null) {
                num = Integer.valueOf(apiError.errorCode);
            } else {
                num = Integer.valueOf(torviRelException.code);
            }
        }
        if (num != null) {
            num2 = num;
        }
        builder.addLabelParam("request_http_status", num2, 0).addLabelParam("head_gender", gender).addLabelParam("head_relation", relation).addLabelParam("head_age", age).addLabelParam("image_source", imageSource).log();
    }

    /**
     * Logs a permission popup click with popup_type fixed to permission and the event action
     * app_permission; grant is passed as a Boolean that may be null.
     */
    public static void logPermissionPopupClicked(String source, String action, String uniquePermissionIdentifier, String identifier, String screenName, boolean sessionId, Boolean grant) {
        EventBuilder builder = new EventBuilder().withEventName("popup_clicked").withScreenName(screenName).withEventAction("app_permission").withSessionId(sessionId).addLabelParam("popup_type", "permission").addLabelParam("popup_source", source);
        builder.addLabelParam("action", action).addLabelParam("grant", grant).addLabelParam("unique_permission_identifier", uniquePermissionIdentifier).addLabelParam("head_creation_unique_identifier", identifier).log();
    }

    /**
     * instance is declared earlier, so static initialization in text order has already set it when
     * this copies it, and both names refer to one object.
     */
    public static final TorviRelEventLogger INSTANCE = instance;

    /**
     * Forwards every argument unchanged to logProcessAction, so its action codes, mask bits and
     * exceptions apply as they are.
     */
    public static void logEvent(TorviRelEventLogger logger, String torviRelUniqueIdentifier, String screenName, int action, boolean sessionId, String selectedGender, String selectedRelation, String selectedAgeGroup, String selectedCamera, int defaultsMask) {
        logProcessAction(logger, torviRelUniqueIdentifier, screenName, action, sessionId, selectedGender, selectedRelation, selectedAgeGroup, selectedCamera, defaultsMask);
    }

    /**
     * Same forwarding as logEvent; only the defaultsMask passed in decides which selections are
     * cleared.
     */
    public static void logEvent$default(TorviRelEventLogger logger, String torviRelUniqueIdentifier, String screenName, int action, boolean sessionId, String selectedGender, String selectedRelation, String selectedAgeGroup, String selectedCamera, int defaultsMask) {
        logProcessAction(logger, torviRelUniqueIdentifier, screenName, action, sessionId, selectedGender, selectedRelation, selectedAgeGroup, selectedCamera, defaultsMask);
    }

    /** logProcessAction under the name the head option screens call it (CameraClickListener, OptionSelectedHandler). */
    public static void logHeadPanelAction(TorviRelEventLogger logger, String torviRelUniqueIdentifier, String screenName, int action, boolean sessionId, String selectedGender, String selectedRelation, String selectedAgeGroup, String selectedCamera, int defaultsMask) {
        // Java tells this ten-argument overload apart from the eight-argument panel logger by its
        // parameter list; this one logs head_creation_process_action_taken, not
        // head_panel_action_taken.
        logProcessAction(logger, torviRelUniqueIdentifier, screenName, action, sessionId, selectedGender, selectedRelation, selectedAgeGroup, selectedCamera, defaultsMask);
    }

    /**
     * Another forwarder to logProcessAction, with the same behaviour and the same mask bits.
     */
    public static void logAction$default(TorviRelEventLogger logger, String torviRelUniqueIdentifier, String screenName, int action, boolean sessionId, String selectedGender, String selectedRelation, String selectedAgeGroup, String selectedCamera, int defaultsMask) {
        logProcessAction(logger, torviRelUniqueIdentifier, screenName, action, sessionId, selectedGender, selectedRelation, selectedAgeGroup, selectedCamera, defaultsMask);
    }

    // step: 1 resize, 2 face detection, 3 crop, 4 api call, 5 processing the response
    static String stepName(int step) {
        // Example: step 4 gives api_call, while 0 or 6 throws NoWhenBranchMatchedException, which
        // logStep does not catch.
        switch (step) {
            case 1:
                return "resize_image";
            case 2:
                return "detect_face";
            case 3:
                return "crop_face";
            case 4:
                return "api_call";
            case 5:
                return "process_response";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // state: 1 started, 2 failed, 3 completed
    static String stepEventName(int state) {
        // Decides which of three event names a step reports; logStep calls this before its own
        // state branches, so an invalid state fails here first.
        switch (state) {
            case 1:
                return "head_creation_api_step_started";
            case 2:
                return "head_creation_api_step_failed";
            case 3:
                return "head_creation_api_step_completed";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
