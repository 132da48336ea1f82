// Stand-in for the app's REST API (https://developer.service.example/, not reachable here): an
// okhttp MockWebServer dispatcher that answers the endpoints of the app's Retrofit services
// (com.pelbezo.data.api.service) that the jobs call, from ServerState. It reads the form and
// multipart fields the services send, checks the Bearer token that AuthInterceptor adds (issued by
// login and sign-up), and answers {"data": ..., "meta": {...}} in the response models' field names.
// Other endpoints answer 404.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class RestStandIn extends Dispatcher {
    private final ServerState state;
    private final Map<String, byte[]> media = new HashMap<>();
    /** The head SDK's characters of each SDK user id, by character id. */
    private final Map<String, Map<String, JsonObject>> characters = new HashMap<>();
    /** The heads made by the head SDK's head creation, by head id. */
    private final Map<String, JsonObject> heads = new HashMap<>();
    /** The photos the head SDK sent for debugging (no face found on the device), as media URLs. */
    private final List<String> debugImages = new java.util.ArrayList<>();
    private int nextCharacterId = 1;
    String baseUrl = "/";

    public RestStandIn(ServerState state) {
        this.state = state;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath().substring(1);
        try {
            if (path.startsWith("media/")) {
                if ("PUT".equals(request.getMethod())) {
                    media.put(path, request.getBody().readByteArray());
                    return new MockResponse();
                }
                byte[] bytes = media.get(path);
                return bytes == null ? error(404, "No such file") : new MockResponse().setBody(new Buffer().write(bytes));
            }
            Map<String, String> form = fields(request);
            if (path.startsWith("bobble/")) {
                synchronized (state) {
                    MockResponse sdk = sdkServer(path, request);
                    if (sdk == null) sdk = contentServer(path.substring(path.indexOf('/', "bobble/".length()) + 1), request.getRequestUrl());
                    return sdk != null ? sdk : headSdk(path, form, request.getRequestUrl());
                }
            }
            String auth = request.getHeader("Authorization");
            synchronized (state) {
                ServerState.Account me = state.byToken(auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null);
                MockResponse open = open(path, form, me);
                if (open != null) return open;
                if (me == null) return error(401, "Unauthenticated");
                return signedIn(path, form, me, auth.substring(7));
            }
        } catch (RuntimeException | IOException e) {
            return error(400, String.valueOf(e.getMessage()));
        }
    }

    /** Endpoints that need no token; null for the others. */
    private MockResponse open(String path, Map<String, String> form, ServerState.Account me) {
        String contact = form.get("contact_no");
        if (path.startsWith("pages/")) {
            String page = state.page(path.substring("pages/".length()));
            return page == null ? error(404, "No such page") : new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(page);
        }
        switch (path) {
            case "api/v1/app-status": {
                JsonObject android = new JsonObject();
                android.addProperty("firebase_sms_enabled", state.firebaseSmsEnabled);
                android.addProperty("whatsapp_login_enabled", state.whatsAppLoginEnabled);
                JsonObject phoneAuth = new JsonObject();
                phoneAuth.add("android", android);
                JsonObject data = new JsonObject();
                data.add("phone_auth_type", phoneAuth);
                // The site's pages that the app links to, on this server.
                JsonObject links = new JsonObject();
                for (String page : new String[]{"terms", "about", "privacy", "community_safety", "safety_tips"}) {
                    JsonObject en = new JsonObject();
                    en.addProperty("en", baseUrl + "pages/" + page);
                    links.add(page, en);
                }
                data.add("links", links);
                return ok(data, meta("App status"));
            }
            case "api/v1/get/countries":
                return ok(state.countries(), meta("Countries"));
            case "api/v1/gupshup-otp-authenticate": {
                JsonObject data = new JsonObject();
                // LoginAct sends the number with its country code (91...), the resend and the login
                // the number alone: the code is sent for the number the account goes by.
                String number = contact != null && contact.length() > 10 ? contact.substring(contact.length() - 10) : contact;
                data.addProperty("custom_id", state.sendOtp(number));
                data.addProperty("contact_no", contact);
                return ok(data, meta("OTP sent"));
            }
            case "api/v1/gupshup-otp-verify": {
                String checksum = state.verifyOtp(form.get("custom_id"), form.get("otp"));
                if (checksum == null) return ok(null, meta("Invalid OTP"));
                JsonObject data = new JsonObject();
                data.addProperty("data", "verified");
                data.addProperty("checksum", checksum);
                return ok(data, meta("OTP verified"));
            }
            case "api/v1/generate-checksum": {
                JsonObject data = new JsonObject();
                data.addProperty("data", contact);
                data.addProperty("checksum", state.issueChecksum(contact));
                return ok(data, meta("Checksum"));
            }
            case "api/v1/login": {
                if (!state.checksumFits(contact, form.get("security_token"))) return error(401, "Number not verified");
                ServerState.Account account = state.find("contact", contact);
                return account == null ? error(403, "User not registered") : signedInAs(account, "Login successful");
            }
            case "api/v1/otpless/login": {
                // The number behind the WhatsApp id signs in, or goes on to sign-up when it has no account.
                String mobile = state.whatsAppNumber(form.get("wa_id"));
                if (mobile == null) return error(401, "Unknown WhatsApp id");
                ServerState.Account account = state.find("contact", mobile.substring(Math.max(0, mobile.length() - 10)));
                JsonObject meta = meta(account == null ? "User not registered" : "Login successful");
                JsonObject otpLess = new JsonObject();
                otpLess.addProperty("userMobile", mobile);
                meta.add("otp_less_data", otpLess);
                if (account == null) {
                    JsonObject body = new JsonObject();
                    body.add("meta", meta);
                    return json(422, body);
                }
                meta.addProperty("auth_token", state.issueToken(account));
                meta.addProperty("is_subscribed", state.subscription(account.id) != null);
                return ok(state.view(account, account), meta);
            }
            case "api/v2/social/login": {
                ServerState.Account account = form.containsKey("google_id") ? state.find("google_id", form.get("google_id"))
                        : state.find("facebook_id", form.get("facebook_id"));
                return account == null ? error(412, "User not registered") : signedInAs(account, "Login successful");
            }
            case "api/v1/user/set-profile": {
                if (me != null) {
                    state.update(me, form);
                    return ok(state.view(me, me), meta("Profile updated"));
                }
                form.values().removeIf(String::isEmpty);
                boolean social = form.containsKey("google_id") || form.containsKey("facebook_id");
                if (!social && !state.numberVerified(contact)) return error(422, "Number not verified");
                if (contact != null && state.find("contact", contact) != null) return error(403, "Number already registered");
                return signedInAs(state.register(form), "Registered");
            }
            case "api/v1/profile/get-details": {
                // Sign-up asks for the star signs before it has a token: the options need none.
                int offset = Integer.parseInt(form.getOrDefault("offset", "0")), limit = Integer.parseInt(form.getOrDefault("limit", "20"));
                int[] total = new int[1];
                JsonArray page = new JsonArray();
                for (JsonObject option : state.slugs(form.get("attribute"), form.get("search"), offset, limit, total)) page.add(option);
                if (page.size() == 0) return error(404, "No data found");
                JsonObject meta = meta("Details");
                meta.addProperty("total", total[0]);
                meta.addProperty("offset", offset);
                meta.addProperty("limit", limit);
                return ok(page, meta);
            }
            default:
                return null;
        }
    }

    private MockResponse signedIn(String path, Map<String, String> form, ServerState.Account me, String token) {
        String userId = form.get("user_id");
        ServerState.Account other = userId == null ? null : state.accounts.get(userId);
        switch (path) {
            case "api/v1/user/get-list": {
                if (!state.swipesLeft(me.id)) return error(403, "Swipe limit reached");
                List<ServerState.Account> feed = state.feed(me);
                // The gender the saved Search-tab filters ask for ("Both" or none: everyone).
                String wanted = ServerState.text(state.discoveries.getOrDefault(me.id, new JsonObject()), "interest");
                if ("Male".equals(wanted) || "Female".equals(wanted)) feed.removeIf(a -> !wanted.equals(ServerState.text(a.profile, "gender")));
                feed.removeIf(a -> !state.discoverable(me, a));
                JsonArray page = new JsonArray();
                int offset = number(form, "offset", 0);
                for (int i = offset; i < Math.min(feed.size(), offset + number(form, "limit", 20)); i++) {
                    page.add(state.view(feed.get(i), me));
                }
                if (page.size() == 0) return error(404, "No data found");
                JsonObject meta = meta("User list");
                meta.addProperty("total", feed.size());
                meta.addProperty("is_swipe_allow", true);
                return ok(page, meta);
            }
            case "api/v1/user/add-like":
            case "api/v1/user/add-dislike": {
                if (other == null || other == me) return error(404, "User not found");
                if (!state.swipesLeft(me.id)) return error(403, "Swipe limit reached");
                state.countSwipe(me.id);
                boolean matched = false;
                if (path.endsWith("add-like")) matched = state.like(me.id, other.id);
                else state.dislike(me.id, other.id);
                JsonObject data = new JsonObject();
                data.addProperty("is_matched", matched);
                data.addProperty("is_swipe_allow", state.swipesLeft(me.id));
                return ok(data, meta(matched ? "It's a match" : "Saved"));
            }
            case "api/v1/user/profile-filters": {
                // Advanced search: the feed's members whose profile has each attribute asked for.
                List<ServerState.Account> found = state.feed(me);
                String[][] filters = {{"relationship_status", "my_things", "relationship_status"}, {"star_sign", "my_things", "star_sign"},
                        {"community", "my_things", "community"}, {"religion", "my_basics", "religion"}, {"college", "my_basics", "university_college"}};
                for (String[] filter : filters) {
                    String wanted = form.get(filter[0]);
                    if (wanted == null || wanted.isEmpty()) continue;
                    found.removeIf(a -> !wanted.equals(ServerState.text(ServerState.child(a.profile.deepCopy(), filter[1]).getAsJsonObject(filter[2]), "slug")));
                }
                // and each interest asked for (interests[]: the interests' ids) among the member's picks
                for (Map.Entry<String, String> field : form.entrySet()) {
                    if (field.getKey().startsWith("interests[")) found.removeIf(a -> !state.picked(a, field.getValue()));
                }
                JsonArray page = new JsonArray();
                int offset = number(form, "offset", 0);
                for (int i = offset; i < Math.min(found.size(), offset + number(form, "limit", 10)); i++) page.add(state.view(found.get(i), me));
                JsonObject meta = meta("Profiles");
                meta.addProperty("total", found.size());
                meta.addProperty("is_swipe_allow", true);
                return ok(page, meta);
            }
            case "api/v1/get/locations": {
                // The cities the members live in, by name, filtered by the search text, a page at a time.
                Map<String, JsonObject> cities = new java.util.TreeMap<>();
                String search = form.get("search");
                for (ServerState.Account account : state.accounts.values()) {
                    JsonElement home = account.profile.get("location");
                    String name = home != null && home.isJsonObject() ? ServerState.text(home.getAsJsonObject(), "name") : null;
                    if (name == null || search != null && !name.toLowerCase().contains(search.toLowerCase())) continue;
                    JsonObject city = home.getAsJsonObject().deepCopy();
                    city.addProperty("is_active", "y");
                    cities.put(name, city);
                }
                JsonArray page = new JsonArray();
                List<JsonObject> all = new java.util.ArrayList<>(cities.values());
                int offset = number(form, "offset", 0);
                for (int i = offset; i < Math.min(all.size(), offset + number(form, "limit", 20)); i++) page.add(all.get(i));
                JsonObject meta = meta("Locations");
                meta.addProperty("total", all.size());
                return ok(page, meta);
            }
            case "api/v1/discovery/set-detail": {
                JsonObject discovery = new JsonObject();
                JsonArray languages = new JsonArray();
                for (Map.Entry<String, String> field : form.entrySet()) {
                    if (field.getValue().isEmpty()) continue;   // an unset filter
                    if (!field.getKey().startsWith("languages[")) {
                        discovery.addProperty(field.getKey(), field.getValue());
                        continue;
                    }
                    JsonObject language = new JsonObject();
                    language.addProperty("lang_code", field.getValue());
                    languages.add(language);
                }
                discovery.add("languages", languages);
                state.discoveries.put(me.id, discovery);
                return ok(null, meta("Discovery saved"));
            }
            case "api/v1/discovery/get-detail": {
                // None saved yet answers 404: the Search tab then starts from its own defaults.
                JsonObject saved = state.discoveries.get(me.id);
                if (saved == null) return error(404, "No discovery settings");
                JsonObject data = saved.deepCopy();
                JsonObject location = new JsonObject();
                location.addProperty("id", ServerState.text(saved, "location"));
                for (ServerState.Account account : state.accounts.values()) {
                    JsonElement home = account.profile.get("location");
                    if (home != null && home.isJsonObject() && String.valueOf(ServerState.text(home.getAsJsonObject(), "id")).equals(ServerState.text(saved, "location"))) {
                        location.add("name", home.getAsJsonObject().get("name"));
                    }
                }
                data.add("location", location);
                return ok(data, meta("Discovery settings"));
            }
            case "api/v1/game/add-challenge": {
                if (other == null || other == me) return error(404, "User not found");
                JsonObject challenge = new JsonObject();
                challenge.addProperty("id", "challenge-" + (state.challenges.size() + 1));
                challenge.addProperty("sender_id", me.id);
                challenge.addProperty("receiver_id", other.id);
                challenge.addProperty("challenges_date", ServerState.now());
                challenge.addProperty("Status", "pending");
                state.challenges.add(challenge);
                JsonObject data = new JsonObject();
                data.addProperty("message", "Challenge sent");
                return ok(data, meta("Challenge sent"));
            }
            case "api/v1/game/get-challenges": {
                // The challenges the user received, each with its sender's name, gender, age and photo.
                JsonArray received = new JsonArray();
                for (JsonObject challenge : state.challenges) {
                    if (!me.id.equals(ServerState.text(challenge, "receiver_id"))) continue;
                    JsonObject sender = state.view(state.accounts.get(ServerState.text(challenge, "sender_id")), me);
                    JsonObject item = challenge.deepCopy();
                    item.remove("receiver_id");
                    for (String key : new String[]{"full_name", "gender", "age", "profile_photo"}) {
                        if (sender.has(key)) item.add(key, sender.get(key));
                    }
                    received.add(item);
                }
                return ok(received, meta("Game challenges"));
            }
            case "api/v1/game/update-game-status": {
                state.gameStatus.put(me.id, number(form, "status", 0));
                JsonObject data = new JsonObject();
                data.addProperty("message", "Game status updated");
                return ok(data, meta("Game status updated"));
            }
            case "api/v1/game/play-game": {
                // The answer to the opponent's challenge to play (status: the mode picked).
                if (other == null || other == me) return error(404, "User not found");
                JsonObject challenge = null;
                for (JsonObject each : state.challenges) {
                    if (me.id.equals(ServerState.text(each, "receiver_id")) && other.id.equals(ServerState.text(each, "sender_id"))) challenge = each;
                }
                if (challenge == null) return error(404, "No challenge from the user");
                challenge.addProperty("Status", form.get("status"));
                JsonObject data = new JsonObject();
                data.addProperty("message", "Game request sent");
                return ok(data, meta("Game request sent"));
            }
            case "api/v1/user/change-user-status": {
                String status = form.get("status");
                if (!"active".equals(status) && !"inactive".equals(status)) return error(422, "Unknown status");
                me.profile.addProperty("status", status);
                JsonObject meta = meta("Account " + status);
                meta.addProperty("user_status", status);
                return ok(null, meta);
            }
            case "api/v1/colleges/get-states":
            case "api/v1/colleges/get-cities": {
                JsonArray places = new JsonArray();
                for (String place : state.collegePlaces(path.endsWith("get-states") ? "state" : "district", form.get("search"))) places.add(place);
                if (places.size() == 0) return error(404, "No data found");
                return ok(places, meta(path.endsWith("get-states") ? "States" : "Cities"));
            }
            case "api/v1/colleges/get-list": {
                List<JsonObject> found = state.colleges(form.get("search"), form.get("city"), form.get("state"));
                if (found.isEmpty()) return error(404, "No data found");
                JsonArray page = new JsonArray();
                int offset = number(form, "offset", 0), limit = number(form, "limit", 20);
                for (int i = offset; i < Math.min(found.size(), offset + limit); i++) page.add(found.get(i));
                JsonObject meta = meta("Colleges");
                meta.addProperty("total", found.size());
                meta.addProperty("offset", offset);
                meta.addProperty("limit", limit);
                return ok(page, meta);
            }
            case "api/v1/colleges/add-new":
                if (form.get("name") == null || form.get("name").isEmpty()) return error(422, "Name required");
                return json(201, okBody(state.requestCollege(me.id, form), meta("College requested")));
            case "api/v1/user/set-college": {
                JsonObject college = state.college(form.get("college_id"));
                if (college == null) return error(404, "No such college");
                JsonObject slug = new JsonObject();
                slug.addProperty("attribute", "university_college");
                slug.addProperty("type", "university_college");
                slug.addProperty("slug", ServerState.text(college, "id"));
                slug.addProperty("value", ServerState.text(college, "name"));
                ServerState.child(me.profile, "my_basics").add("university_college", slug);
                return ok(college.deepCopy(), meta("College saved"));
            }
            case "api/v1/match/remove-match":
                return state.unmatch(me.id, userId) ? ok(null, meta("Unmatched")) : error(404, "No match");
            case "api/v1/user/get-likes": {
                JsonArray likes = new JsonArray();
                for (ServerState.Account liker : state.likersOf(me.id)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", liker.id);
                    item.add("user", state.view(liker, me));
                    likes.add(item);
                }
                return ok(likes, subscribed(me, "Likes"));
            }
            case "api/v1/match/new-matches": {
                // The matches whose member's name holds the search, a page at a time, and how many in all.
                List<JsonObject> found = state.matchesOf(me.id);
                String search = form.get("search");
                if (search != null) found.removeIf(m -> !String.valueOf(ServerState.text(state.accounts.get(ServerState.text(m, "other")).profile, "full_name")).toLowerCase().contains(search.toLowerCase()));
                JsonArray matches = new JsonArray();
                int offset = number(form, "offset", 0);
                for (JsonObject match : found.subList(Math.min(offset, found.size()), Math.min(found.size(), offset + number(form, "limit", 10)))) {
                    match.add("user", state.view(state.accounts.get(ServerState.text(match, "other")), me));
                    match.remove("other");
                    matches.add(match);
                }
                JsonObject meta = meta("Matches");
                meta.addProperty("total", found.size());
                return ok(matches, meta);
            }
            case "api/v1/user/block-unblock":
                if (other == null) return error(404, "User not found");
                state.block(me.id, other.id, form.getOrDefault("status", "block"));
                return ok(null, meta("User " + form.getOrDefault("status", "block") + "ed"));
            case "api/v1/user/profile-report": {
                ServerState.Account reported = state.accounts.get(form.get("reported_user"));
                if (reported == null) return error(404, "User not found");
                state.report(me.id, reported.id, form.get("message"));
                JsonObject data = new JsonObject();
                data.add("reported_user", state.view(reported, me));
                data.addProperty("message", form.get("message"));
                data.addProperty("image", form.get("image"));
                return ok(data, meta("Reported"));
            }
            case "api/v1/user/block-list": {
                JsonArray list = new JsonArray();
                for (ServerState.Account account : state.blockedBy(me.id)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", account.id);
                    item.add("blocked_to", state.view(account, me));
                    list.add(item);
                }
                return ok(list, meta("Blocked users"));
            }
            case "api/v1/user/get-profile":
            case "api/v1/user/my-profile": {
                ServerState.Account account = state.accounts.get(form.getOrDefault("id", me.id));
                if (account == null || account != me && state.separated(me.id, account.id)) return error(404, "User not found");
                JsonObject meta = meta("Profile");
                String status = ServerState.text(account.profile, "status");
                meta.addProperty("user_status", status == null ? "active" : status);
                return ok(state.view(account, me), meta);
            }
            case "api/v1/user/common-age": {
                // The birth dates of the youngest and the oldest user, the bounds of the age filters.
                String youngest = null, oldest = null;
                for (ServerState.Account account : state.accounts.values()) {
                    String born = ServerState.text(account.profile, "birth_date");
                    if (born == null) continue;
                    if (youngest == null || born.compareTo(youngest) > 0) youngest = born;
                    if (oldest == null || born.compareTo(oldest) < 0) oldest = born;
                }
                JsonObject data = new JsonObject();
                data.addProperty("max_date", youngest);
                data.addProperty("min_date", oldest);
                return ok(data, meta("Common age"));
            }
            case "api/v1/verify/get-details": {
                // Photo as moderation left it, the number verified by its sign-up OTP, the e-mail
                // under review once its link is sent (pending before).
                JsonObject photo = new JsonObject();
                photo.addProperty("verifiedStatus", ServerState.text(ServerState.child(me.profile, "flags"), "verified_staus"));
                JsonObject email = new JsonObject();
                email.addProperty("verifiedStatus", me.profile.has("email") ? "under_review" : "pending");
                JsonObject contact = new JsonObject();
                contact.addProperty("verified_status", me.contact != null ? "verified" : "pending");
                JsonObject flags = new JsonObject();
                flags.add("photo", photo);
                flags.add("email", email);
                flags.add("contact_no", contact);
                JsonObject data = new JsonObject();
                data.add("flags", flags);
                return ok(data, meta("Verification details"));
            }
            case "api/v1/verify/upload-detail":
                // The selfie photo or video (kept as a file by fields()) goes to moderation: the
                // photo status stays under review until moderation decides.
                if (form.get("file") == null) return error(422, "No file");
                ServerState.child(me.profile, "flags").addProperty("verified_staus", "under_review");
                ServerState.child(me.profile, "flags").addProperty("verification_" + form.get("type"), form.get("file"));
                return ok(null, meta("Sent for verification"));
            case "api/v1/verify/verify-email": {
                String email = form.get("email");
                for (ServerState.Account account : state.accounts.values()) {
                    if (account != me && email.equalsIgnoreCase(ServerState.text(account.profile, "email"))) return error(404, "Email already exists");
                }
                me.profile.addProperty("email", email);
                return ok(null, meta("Verification link sent"));
            }
            case "api/v1/user/set-full-profile":
                state.update(me, form);
                return ok(state.view(me, me), meta("Profile updated"));
            case "api/v1/user/set-latlong":
                state.update(me, form);
                return ok(null, meta("Location updated"));
            case "api/v1/user/delete-account":
                state.delete(me);
                return ok(null, meta("Account deleted"));
            case "api/v1/logout":
                state.revokeToken(token);
                return ok(null, meta("Logged out"));
            case "api/v1/get/interests": {
                int offset = Integer.parseInt(form.getOrDefault("offset", "0")), limit = Integer.parseInt(form.getOrDefault("limit", "20"));
                int[] total = new int[1];
                JsonArray page = new JsonArray();
                for (JsonObject interest : state.interests(form.get("parent_id"), form.get("search"), offset, limit, total)) page.add(interest);
                if (page.size() == 0) return error(404, "No interests found");
                JsonObject meta = meta("Interests");
                meta.addProperty("total", total[0]);
                return ok(page, meta);
            }
            case "api/v1/user/set-interest":
                state.setInterests(me, form);
                return ok(state.view(me, me), meta("Interests updated"));
            case "api/v1/user/set-media":
                state.setMedia(me, form, baseUrl);
                return ok(state.view(me, me), meta("Media updated"));
            case "api/v1/submit-user-query":
                if (form.get("email") == null || form.get("description") == null) return error(422, "Missing fields");
                state.addQuery(me.id, form);
                return ok(null, meta("Query submitted"));
            case "api/v1/get/faqs": {
                int offset = Integer.parseInt(form.getOrDefault("offset", "0")), limit = Integer.parseInt(form.getOrDefault("limit", "10"));
                int[] total = new int[1];
                JsonArray page = new JsonArray();
                for (JsonObject faq : state.faqs(offset, limit, total)) page.add(faq);
                JsonObject meta = meta("FAQs");
                meta.addProperty("total", total[0]);
                meta.addProperty("offset", offset);
                meta.addProperty("limit", limit);
                return ok(page, meta);
            }
            case "api/v1/chat/create-room": {
                ServerState.Account participant = state.accounts.get(form.get("participant_id"));
                if (participant == null || state.separated(me.id, participant.id)) return error(404, "User not found");
                return ok(state.roomView(state.room(me.id, participant.id, true), me.id), meta("Room"));
            }
            case "api/v2/chat/get-rooms": {
                JsonArray list = new JsonArray();
                String search = form.get("search");
                for (ServerState.Room room : state.roomsOf(me.id)) {
                    String name = ServerState.text(state.accounts.get(room.other(me.id)).profile, "full_name");
                    if (search == null || name != null && name.toLowerCase().contains(search.toLowerCase())) {
                        list.add(state.roomView(room, me.id));
                    }
                }
                return ok(list, meta("Rooms"));
            }
            case "api/v1/chat/get-messages": {
                ServerState.Room room = state.memberRoom(form.get("room"), me.id);
                if (room == null) return error(403, "Not a member of the room");
                List<JsonObject> history = state.history(room, me.id);
                JsonArray page = new JsonArray();
                int offset = number(form, "offset", 0);
                for (int i = offset; i < Math.min(history.size(), offset + number(form, "limit", 12)); i++) page.add(history.get(i));
                JsonObject meta = meta("Messages");
                meta.addProperty("total", history.size());
                meta.addProperty("offset", offset);
                meta.addProperty("vanish_mode", room.vanishMode);
                meta.addProperty("remaining_time", ServerState.text(room.callLog, "remaining_time"));
                // When the other member was last online (epoch ms): now while their socket is connected, else when it dropped.
                String member = room.other(me.id);
                meta.addProperty("last_online", state.online.contains(member) ? Long.valueOf(java.time.Instant.now().toEpochMilli()) : state.offlineSince.get(member));
                return ok(page, meta);
            }
            case "api/v1/chat/clear-room":
            case "api/v1/chat/delete-room":
            case "api/v1/chat/set-vanish-mode": {
                ServerState.Room room = state.memberRoom(form.get("room_id"), me.id);
                if (room == null) return error(403, "Not a member of the room");
                if (path.endsWith("clear-room")) state.clear(room, me.id, "true".equals(form.get("clear_for_both")));
                else if (path.endsWith("delete-room") && "true".equals(form.get("delete_for_both"))) state.rooms.remove(room.id);
                else if (path.endsWith("delete-room")) room.deletedFor.add(me.id);
                else room.vanishMode = "true".equals(form.get("vanish_mode"));
                JsonObject data = new JsonObject();
                data.addProperty("room_id", room.id);
                data.addProperty("vanish_mode", room.vanishMode);
                return ok(data, meta("Room updated"));
            }
            case "api/v1/twillio/receiver-detail": {
                // What the chat's call button needs of the other user: gender, plan and Twilio names.
                ServerState.Account user = state.account(form.get("user_id"));
                if (user == null || state.separated(me.id, user.id)) return error(404, "User not found");
                JsonObject subscription = state.subscription(user.id);
                JsonObject data = new JsonObject();
                data.addProperty("id", user.id);
                data.addProperty("gender", ServerState.text(user.profile, "gender"));
                data.addProperty("is_subscribed", subscription != null);
                if (subscription != null) data.addProperty("subscription_end_date", subscription.get("end_date").getAsString());
                data.addProperty("twilio_identifier", ServerState.text(user.profile, "twilio_identifier"));
                data.addProperty("twilio_rcv_show_name", ServerState.text(user.profile, "full_name"));
                return ok(data, meta("Receiver details"));
            }
            case "api/v1/twillio/get-call-log":
            case "api/v1/twillio/store-call-log": {
                ServerState.Room room = state.memberRoom(form.get("room"), me.id);
                if (room == null) return error(403, "Not a member of the room");
                if (path.endsWith("store-call-log")) {
                    for (String key : new String[]{"start_time", "end_time", "remaining_time"}) room.callLog.addProperty(key, form.get(key));
                    room.callLog.addProperty("date", ServerState.now().substring(0, 10));
                }
                JsonObject data = room.callLog.deepCopy();
                data.addProperty("id", room.id);
                return ok(data, meta("Call log"));
            }
            case "api/v1/user/add-device-token": {
                String[][] names = {{"device", "device_name"}, {"token", "token"}, {"type", "type"},
                        {"version", "os_version"}, {"os", "os_name"}, {"app_version", "app_version"}};
                for (String[] name : names) me.device.addProperty(name[1], form.get(name[0]));
                return ok(me.device.deepCopy(), meta("Device token saved"));
            }
            case "api/v1/user/get-device-token": {
                ServerState.Account user = state.account(form.get("user_id"));
                if (user == null) return error(404, "No such user");
                return ok(user.device.deepCopy(), meta("Device token"));
            }
            case "api/v1/get/subscription-plans":
                return ok(state.plans(), meta("Subscription plans"));
            case "api/v1/user/subscriptions-details": {
                // No plan answers 404: the Likes tab reads a non-200 as "not subscribed" (200 carries the plan's status).
                JsonObject subscription = state.subscription(me.id);
                if (subscription == null) return error(404, "No subscription");
                return ok(subscription.deepCopy(), subscribed(me, "Subscription details"));
            }
            case "api/v1/coupons/validate": {
                JsonObject coupon = state.redeemCoupon(me.id, form.get("coupon"));
                return coupon == null ? error(422, "Invalid or used coupon code") : ok(coupon, subscribed(me, "Coupon applied"));
            }
            case "api/v1/payment/update-payment-status": {
                // A Play purchase (ProfileVM.verifySignature): the purchase token comes as order_id and is
                // checked with what the store reports as bought; nothing else is confirmed here.
                boolean paid = "Google Play".equals(form.get("payment_type"))
                        && state.confirmPlayPurchase(me.id, form.get("plan_id"), form.get("order_id"));
                JsonObject data = new JsonObject();
                data.addProperty("status", paid ? "active" : "failed");
                return ok(data, subscribed(me, paid ? "Payment confirmed" : "Payment not confirmed"));
            }
            case "api/v1/payment/hdfc/init-transaction": {
                JsonObject transaction = state.startUpiTransaction(me.id, form.get("plan_id"));
                if (transaction == null) return error(404, "No such plan");
                JsonObject plan = state.plan(form.get("plan_id"));
                JsonObject data = new JsonObject();
                data.addProperty("merchant_id", "HDFC0001");
                data.addProperty("merchant_vpa", "pelbezo@hdfcbank");
                data.addProperty("merchant_name", "Pelbezo");
                data.addProperty("mc", 7273);
                data.addProperty("transaction_id", transaction.get("transaction_id").getAsString());
                data.addProperty("amount", plan.get("amount").getAsString() + ".00");
                data.addProperty("cu", "INR");
                data.addProperty("plan_name", plan.get("name").getAsString());
                return ok(data, meta("Transaction started"));
            }
            case "api/v1/payment/hdfc/status-transaction": {
                JsonObject transaction = state.upiTransaction(me.id, form.get("transaction_id"));
                if (transaction == null) return error(404, "No such transaction");
                JsonObject data = new JsonObject();
                data.addProperty("status", transaction.get("status").getAsString());
                data.addProperty("transaction_id", transaction.get("transaction_id").getAsString());
                return ok(data, subscribed(me, "Transaction status"));
            }
            case "api/v1/twillio/create-access-token": {
                JsonObject data = new JsonObject();
                // Unlike a Twilio access token, which is a signed JWT, this token is only the
                // identity and a random UUID joined into one plain string.
                data.addProperty("token", "token-" + form.get("identity") + "-" + java.util.UUID.randomUUID());
                return ok(data, meta("Access token"));
            }
            case "api/v1/aws/generate-url": {
                String key = "media/" + form.getOrDefault("path", "chat") + "/" + java.util.UUID.randomUUID() + "." + form.get("extension");
                JsonObject data = new JsonObject();
                data.addProperty("url", baseUrl + key);
                data.addProperty("filename", key);
                return ok(data, meta("Upload URL"));
            }
            default:
                return error(404, "Not served by the stand-in: " + path);
        }
    }

    /**
     * The SDK server's registration (RegisterCallWorker: the device of its deviceId header gets its
     * SDK user id, the country is its locale header's) and its log server (EventDatabase.flush);
     * null for the other routes.
     */
    private MockResponse sdkServer(String path, RecordedRequest request) {
        if (path.equals("bobble/v1/users/register") && "POST".equals(request.getMethod())) {
            String locale = String.valueOf(request.getHeader("locale"));
            JsonObject body = new JsonObject();
            body.addProperty("userId", state.registerSdkUser(request.getHeader("deviceId")));
            body.addProperty("ipAddressCountryCode", locale.substring(locale.indexOf('_') + 1));
            return json(200, body);
        }
        if (path.equals("bobble/log/logs/contentActivity")) {
            state.contentActivityLogs.add(request.getBody().readUtf8());
            return new MockResponse().setHeader("Content-Type", "application/json").setBody("\"ok\"");
        }
        if (path.equals("bobble/log/logs/events")) {
            state.logSdkEvents(com.google.gson.JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject().getAsJsonArray("events"));
            return json(200, new JsonObject());
        }
        return null;
    }

    /**
     * The SDK's content server below bobble/v1 (the sticker panel's categories, contents and search;
     * sticker and GIF packs; pop-text styles), from ServerState, paged by the request's own
     * nextToken (an offset) or offset, and limit; null for the other routes.
     */
    private MockResponse contentServer(String path, okhttp3.HttpUrl url) {
        String types = url.queryParameter("contentTypes");
        java.util.Set<String> wanted = new java.util.HashSet<>();
        if (types != null && !types.isEmpty()) wanted.addAll(java.util.Arrays.asList(types.split(",")));
        String[] parts = path.split("/");
        JsonObject body = new JsonObject();
        if (path.equals("contentCategories")) {
            JsonArray categories = new JsonArray();
            for (JsonObject category : state.contentCategories(wanted)) categories.add(category);
            body.add("categories", categories);
            return json(200, body);
        }
        if (path.equals("contents") || parts.length == 3 && parts[0].equals("contentCategories") && parts[2].equals("contents")) {
            List<JsonObject> found = path.equals("contents") ? state.contents(null, url.queryParameter("searchString"), wanted)
                    : state.contents(Integer.valueOf(parts[1]), null, wanted);
            int offset = url.queryParameter("nextToken") == null ? 0 : Integer.parseInt(url.queryParameter("nextToken"));
            int end = Math.min(found.size(), offset + Integer.parseInt(String.valueOf(url.queryParameter("limit")).replace("null", "12")));
            JsonArray page = new JsonArray();
            for (int i = Math.min(offset, end); i < end; i++) page.add(found.get(i));
            body.add("contents", page);
            if (end < found.size()) body.addProperty("nextToken", String.valueOf(end));
            return json(200, body);
        }
        if (path.equals("mascots") || path.equals("bobbleKeyboardLanguages")) {
            body.add(path.equals("mascots") ? "mascots" : "keyboardLanguages", (path.equals("mascots") ? state.mascots : state.keyboardLanguages).deepCopy());
            return json(200, body);
        }
        if (path.equals("keyboardPopTextStyles")) {
            body.add("keyboardPopTextStyles", state.popTextStyles.deepCopy());
            return json(200, body);
        }
        String kind = parts[0].startsWith("sticker") ? "sticker" : parts[0].startsWith("gif") ? "gif" : null;
        if (kind == null) return null;
        String packs = kind + "Packs";
        String items = kind.equals("sticker") ? "stickers" : "gifs";
        if (path.equals(packs + "/autoDownload") || path.equals(kind + "PackStore")) {
            List<JsonObject> found = state.packs(kind, path.endsWith("autoDownload"), url.queryParameter("searchString"));
            int limit = url.queryParameter("limit") == null ? found.size() : Integer.parseInt(url.queryParameter("limit"));
            int page = url.queryParameter("page") == null ? 0 : Math.max(0, Integer.parseInt(url.queryParameter("page")) - 1);
            JsonArray list = new JsonArray();
            for (int i = page * limit; i < Math.min(found.size(), page * limit + limit); i++) list.add(found.get(i));
            body.add(packs, list);
            return json(200, body);
        }
        if (parts.length == 2 && parts[0].equals(packs)) {
            JsonObject pack = state.pack(kind, parts[1]);
            if (pack == null) return error(404, "No such pack");
            body.add(kind + "Pack", pack);
            return json(200, body);
        }
        if (parts.length == 3 && parts[0].equals(packs) && parts[2].equals(items)) {
            if (state.pack(kind, parts[1]) == null) return error(404, "No such pack");
            List<JsonObject> found = state.packItems(kind, parts[1]);
            int offset = url.queryParameter("offset") == null ? 0 : Integer.parseInt(url.queryParameter("offset"));
            int limit = url.queryParameter("limit") == null ? found.size() : Integer.parseInt(url.queryParameter("limit"));
            JsonArray list = new JsonArray();
            for (int i = offset; i < Math.min(found.size(), offset + limit); i++) list.add(found.get(i));
            body.add(items, list);
            return json(200, body);
        }
        if (parts.length == 2 && parts[0].equals(items)) {
            JsonObject content = state.content(kind, parts[1]);
            if (content == null) return error(404, "No such " + kind);
            body.add(kind.equals("sticker") ? "sticker" : "gif", content);
            return json(200, body);
        }
        return null;
    }

    /**
     * The head SDK's routes (below AppInterfaceImpl's bobble/ URLs; no app token): head creation
     * and the sync of the user's characters, kept here by the SDK user's id (its userId field).
     */
    private MockResponse headSdk(String path, Map<String, String> form, okhttp3.HttpUrl url) {
        switch (path) {
            case "bobble/bobblification/head": {
                // The head SDK's head creation (ServerHeadCreator): the uploaded face crop (a PNG, kept
                // in media by fields()) becomes the head of the requested bobbleType, at its own size.
                String image = form.get("image");
                byte[] upload = image == null ? null : media.get(image.substring(baseUrl.length()));
                if (upload == null || upload.length < 24 || upload[1] != 'P' || upload[2] != 'N' || upload[3] != 'G') {
                    return error(422, "No PNG image uploaded");
                }
                JsonObject picture = new JsonObject();
                picture.addProperty("data", java.util.Base64.getEncoder().encodeToString(upload));
                picture.addProperty("width", java.nio.ByteBuffer.wrap(upload, 16, 4).getInt());
                picture.addProperty("height", java.nio.ByteBuffer.wrap(upload, 20, 4).getInt());
                JsonObject head = new JsonObject();
                head.addProperty("id", java.util.UUID.randomUUID().toString());
                head.addProperty("type", number(form, "bobbleType", 0));
                head.add("image", picture);
                heads.put(head.get("id").getAsString(), head);
                JsonObject body = new JsonObject();
                body.add("head", head);
                return json(200, body);
            }
            case "bobble/v1/users/syncUserCharacter": {
                // An upload (isDeleted false) adds the character or, with its id, replaces it; a
                // deletion drops it. Uploaded images are kept in media and named by their URLs.
                Map<String, JsonObject> mine = characters.computeIfAbsent(form.get("userId"), k -> new LinkedHashMap<>());
                if ("true".equals(form.get("isDeleted"))) {
                    return mine.remove(form.get("id")) == null ? error(404, "No such character") : json(200, new JsonObject());
                }
                JsonObject character = form.containsKey("id") && mine.containsKey(form.get("id")) ? mine.get(form.get("id"))
                        : new JsonObject();
                if (!character.has("id")) {
                    character.addProperty("id", nextCharacterId++);
                    character.addProperty("shareURL", baseUrl + "share/" + character.get("id").getAsString());
                    character.add("faceVariants", new JsonArray());
                }
                for (String[] name : new String[][]{{"name", "name"}, {"gender", "gender"}, {"relationship", "relationship"},
                        {"originalImage", "originalImageURL"}}) {
                    if (form.containsKey(name[0])) character.addProperty(name[1], form.get(name[0]));
                }
                String type = form.get("faceVariants[0][type]");
                if (type != null) {
                    JsonObject variant = new JsonObject();
                    variant.addProperty("type", Integer.parseInt(type));
                    variant.addProperty("faceImageURL", form.get("faceImage_" + type));
                    variant.addProperty("skinColor", form.get("faceVariants[0][skinColor]"));
                    String points = form.get("faceVariants[0][faceFeaturePoints]");
                    if (points != null && !points.isEmpty()) variant.add("faceFeaturePoints", com.google.gson.JsonParser.parseString(points));
                    JsonArray variants = new JsonArray();
                    for (JsonElement old : character.getAsJsonArray("faceVariants")) {
                        if (old.getAsJsonObject().get("type").getAsInt() != Integer.parseInt(type)) variants.add(old);
                    }
                    variants.add(variant);
                    character.add("faceVariants", variants);
                }
                mine.put(character.get("id").getAsString(), character);
                JsonObject body = new JsonObject();
                body.add("userCharacter", character);
                return json(200, body);
            }
            case "bobble/v1/users/getUserCharacters": {
                JsonArray list = new JsonArray();
                for (JsonObject character : characters.getOrDefault(url.queryParameter("userId"), new LinkedHashMap<>()).values()) {
                    list.add(character);
                }
                JsonObject body = new JsonObject();
                body.add("userCharacters", list);
                return json(200, body);
            }
            case "bobble/v1/users/config":
                // The SDK's user config (NetworkUtils.syncData), as ServerState holds it: the sticker
                // panel's settings (creUiSettings), kept by ConfigInitializer.
                return json(200, state.sdkConfig.deepCopy());
            case "bobble/bobblification/head/clientHeadDebugging": {
                // HeadDebugUploadWorker: a photo in which the device found no face.
                if (form.get("inputImage") == null) return error(422, "No image uploaded");
                debugImages.add(form.get("inputImage"));
                return json(200, new JsonObject());
            }
            default:
                if (path.startsWith("bobble/bobblification/heads/") && path.endsWith("/metadata")) {
                    // HeadMetaDataWorker: the head type, gender, age range and relationship of a made head.
                    JsonObject head = heads.get(path.substring("bobble/bobblification/heads/".length(), path.length() - "/metadata".length()));
                    if (head == null) return error(404, "No such head");
                    for (String name : new String[]{"headType", "gender", "minAge", "maxAge", "relationship"}) {
                        if (form.containsKey(name)) head.addProperty(name, form.get(name));
                    }
                    return json(200, new JsonObject());
                }
                return error(404, "Not served by the stand-in: " + path);
        }
    }

    /** A meta with the user's subscription state (is_subscribed, is_feature_allow, subscription_end_date). */
    private JsonObject subscribed(ServerState.Account me, String message) {
        JsonObject subscription = state.subscription(me.id);
        JsonObject meta = meta(message);
        meta.addProperty("is_subscribed", subscription != null);
        meta.addProperty("is_feature_allow", subscription != null);
        if (subscription != null) meta.addProperty("subscription_end_date", subscription.get("end_date").getAsString());
        return meta;
    }

    private MockResponse signedInAs(ServerState.Account account, String message) {
        JsonObject meta = subscribed(account, message);
        meta.addProperty("auth_token", state.issueToken(account));
        // No image moderation here: a member's photo passes as safe.
        if (account.profile.has("profile_photo")) meta.addProperty("safe_image", true);
        return ok(state.view(account, account), meta);
    }

    /** The form-urlencoded or multipart fields of a request; a file part is kept and named by its URL. */
    private Map<String, String> fields(RecordedRequest request) throws IOException {
        Map<String, String> fields = new LinkedHashMap<>();
        String type = request.getHeader("Content-Type");
        if (type == null) return fields;
        if (type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : request.getBody().readUtf8().split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    String name = URLDecoder.decode(pair.substring(0, eq), "UTF-8");
                    // A list's fields (name[]) are kept as name[0], name[1] ..., as a multipart list's are sent.
                    if (name.endsWith("[]")) {
                        int i = 0;
                        while (fields.containsKey(name.replace("[]", "[" + i + "]"))) i++;
                        name = name.replace("[]", "[" + i + "]");
                    }
                    fields.put(name, URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        } else if (type.startsWith("multipart/")) {
            MediaType mediaType = MediaType.get(type);
            try (MultipartReader reader = new MultipartReader(request.getBody(), mediaType.parameter("boundary"))) {
                MultipartReader.Part part;
                while ((part = reader.nextPart()) != null) {
                    String disposition = part.headers().get("Content-Disposition");
                    String name = parameter(disposition, "name");
                    String fileName = parameter(disposition, "filename");
                    if (name == null) continue;
                    if (fileName == null) {
                        fields.put(name, part.body().readUtf8());
                    } else {
                        String key = "media/" + java.util.UUID.randomUUID() + "/" + fileName;
                        media.put(key, part.body().readByteArray());
                        fields.put(name, baseUrl + key);
                    }
                }
            }
        }
        return fields;
    }

    private static String parameter(String disposition, String name) {
        if (disposition == null) return null;
        for (String piece : disposition.split(";")) {
            String trimmed = piece.trim();
            if (trimmed.startsWith(name + "=")) return trimmed.substring(name.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int number(Map<String, String> form, String name, int fallback) {
        try {
            return Integer.parseInt(form.get(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static JsonObject meta(String message) {
        JsonObject meta = new JsonObject();
        meta.addProperty("message", message);
        meta.addProperty("language", "en");
        return meta;
    }

    private static MockResponse ok(JsonElement data, JsonObject meta) {
        return json(200, okBody(data, meta));
    }

    private static JsonObject okBody(JsonElement data, JsonObject meta) {
        JsonObject body = new JsonObject();
        body.add("data", data);
        body.add("meta", meta);
        return body;
    }

    private static MockResponse error(int code, String message) {
        JsonObject body = new JsonObject();
        body.add("meta", meta(message));
        return json(code, body);
    }

    private static MockResponse json(int code, JsonObject body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json")
                .setBody(new Gson().toJson(body));
    }
}
