// Stand-in for the app's backend (https://developer.service.example/ and the chat socket server,
// which can't be had here): what RestStandIn and SocketStandIn keep in memory and answer from --
// accounts and their bearer tokens, the OTPs sent and the checksums they earn, likes, matches,
// blocks and reports, chat rooms and their messages. Users are JSON objects in the server's field
// names (the @SerializedName names the app's response models read).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class ServerState {
    public static final class Account {
        public final String id;
        String contact;
        String googleId;
        String facebookId;
        Double latitude;
        Double longitude;
        final JsonObject profile = new JsonObject();
        /** The push token and device details the user's app last registered. */
        final JsonObject device = new JsonObject();

        Account(String id) {
            this.id = id;
        }
    }

    public static final class Room {
        public final String id;
        final String creator;
        final String participator;
        final List<JsonObject> messages = new ArrayList<>();
        final Map<String, Integer> clearedUpTo = new HashMap<>();
        final Set<String> deletedFor = new HashSet<>();
        boolean vanishMode;
        /** The room's voice-call log; a room starts with CALL_SECONDS of calling time. */
        final JsonObject callLog = new JsonObject();

        Room(String id, String creator, String participator) {
            this.id = id;
            this.creator = creator;
            this.participator = participator;
            callLog.addProperty("remaining_time", String.valueOf(CALL_SECONDS));
        }

        String other(String userId) {
            return userId.equals(creator) ? participator : creator;
        }
    }

    /** Calling time a chat room starts with (the real allowance is the server's business; 10 minutes here). */
    static final int CALL_SECONDS = 600;
    /** Swipes (likes and dislikes) a day for a user without a subscription; nobody has one here, as billing answers unpaid (the real allowance is the server's business; 10 here). */
    static final int FREE_SWIPES = 10;
    private static final String[] MY_THINGS = {"relationship_status", "food_preference", "drinking", "smoking", "pet", "star_sign", "community", "i_am_here"};
    private static final String[] MY_BASICS = {"education", "university_college", "profession", "religion"};

    final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String[]> otps = new HashMap<>();
    private final Map<String, String> smsInbox = new HashMap<>();
    private final Map<String, String> checksums = new HashMap<>();
    private final Map<String, Set<String>> likes = new HashMap<>();
    private final Map<String, Set<String>> dislikes = new HashMap<>();
    private final Map<String, Set<String>> hidden = new HashMap<>();
    private final Map<String, Set<String>> blocked = new HashMap<>();
    private final Map<String, JsonObject> matches = new LinkedHashMap<>();
    /** Swipes made, by user and day ("id|date"). */
    private final Map<String, Integer> swipes = new HashMap<>();
    final Map<String, Room> rooms = new LinkedHashMap<>();
    public final List<JsonObject> reports = new ArrayList<>();
    /** Each user's last game status (game/update-game-status: 0 when the game opens or closes). */
    final Map<String, Integer> gameStatus = new HashMap<>();
    /** Game challenges sent (game/add-challenge): id, sender_id, receiver_id, challenges_date, Status. */
    final List<JsonObject> challenges = new ArrayList<>();
    /** Each user's saved Search-tab filters (discovery/set-detail), as sent. */
    final Map<String, JsonObject> discoveries = new HashMap<>();
    final Set<String> online = new LinkedHashSet<>();
    /** When each user's socket last dropped (epoch ms). */
    final Map<String, Long> offlineSince = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int sequence;

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private String nextId(String prefix) {
        return prefix + (++sequence);
    }

    private static Set<String> of(Map<String, Set<String>> relation, String userId) {
        return relation.computeIfAbsent(userId, key -> new LinkedHashSet<>());
    }

    // The sticker SDK's server: its users by device id, and the events its log server took

    private final Map<String, String> sdkUsers = new HashMap<>();
    private final List<JsonObject> sdkEvents = new ArrayList<>();

    /** The SDK user id of the device, the same one each time it registers. */
    public synchronized String registerSdkUser(String deviceId) {
        return sdkUsers.computeIfAbsent(String.valueOf(deviceId), key -> nextId("sdk-"));
    }

    public synchronized void logSdkEvents(JsonArray events) {
        for (JsonElement event : events) sdkEvents.add(event.getAsJsonObject());
    }

    /** The events the SDK's log server took, in order. */
    public synchronized List<JsonObject> sdkEvents() {
        return new ArrayList<>(sdkEvents);
    }

    // OTP and checksums

    /** Sends an OTP to the number (into the stand-in's SMS inbox) and returns its custom_id. */
    public synchronized String sendOtp(String contact) {
        String customId = UUID.randomUUID().toString();
        String otp = String.format("%06d", random.nextInt(1000000));
        otps.put(customId, new String[]{contact, otp});
        smsInbox.put(contact, otp);
        return customId;
    }

    /** The last OTP sent to a number: what the user reads from the SMS. */
    public synchronized String lastOtpSentTo(String contact) {
        return smsInbox.get(contact);
    }

    /** A checksum for the number when the OTP is the one sent under customId, else null. */
    public synchronized String verifyOtp(String customId, String otp) {
        String[] sent = otps.get(customId);
        if (sent == null || !sent[1].equals(otp)) return null;
        otps.remove(customId);
        return issueChecksum(sent[0]);
    }

    // The WhatsApp sign-in service (OTPless) the login page hands over to: the ids it gave out, by number

    private final Map<String, String> whatsAppIds = new HashMap<>();

    /** The user confirms a number on WhatsApp: the service's id for it, which its link back to the app carries. */
    public synchronized String signInOnWhatsApp(String mobile) {
        String waId = UUID.randomUUID().toString();
        whatsAppIds.put(waId, mobile);
        return waId;
    }

    synchronized String whatsAppNumber(String waId) {
        return waId == null ? null : whatsAppIds.get(waId);
    }

    public synchronized String issueChecksum(String contact) {
        String checksum = UUID.randomUUID().toString();
        checksums.put(checksum, contact);
        return checksum;
    }

    synchronized boolean checksumFits(String contact, String checksum) {
        return contact != null && contact.equals(checksums.get(checksum));
    }

    synchronized boolean numberVerified(String contact) {
        return contact != null && checksums.containsValue(contact);
    }

    // Accounts and tokens

    synchronized String issueToken(Account account) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, account.id);
        return token;
    }

    synchronized void revokeToken(String token) {
        tokens.remove(token);
    }

    synchronized Account byToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : accounts.get(id);
    }

    public synchronized Account account(String id) {
        return id == null ? null : accounts.get(id);
    }

    synchronized Account find(String field, String value) {
        if (value == null) return null;
        for (Account account : accounts.values()) {
            String own = field.equals("contact") ? account.contact : field.equals("google_id") ? account.googleId : account.facebookId;
            if (value.equals(own)) return account;
        }
        return null;
    }

    synchronized Account register(Map<String, String> fields) {
        Account account = new Account(nextId("u"));
        account.profile.addProperty("id", account.id);
        account.profile.addProperty("twilio_identifier", "user_" + account.id);
        JsonObject flags = new JsonObject();
        flags.addProperty("profile_setuped", true);
        flags.addProperty("verified_staus", "pending");
        account.profile.add("flags", flags);
        // The interests the user picked (none until set): the app's cards render the list as it comes.
        account.profile.add("interests", new JsonArray());
        accounts.put(account.id, account);
        update(account, fields);
        return account;
    }

    synchronized void delete(Account account) {
        accounts.remove(account.id);
        tokens.values().removeIf(account.id::equals);
        online.remove(account.id);
    }

    /** Writes the form fields of a sign-up or profile call into the account's profile. */
    synchronized void update(Account account, Map<String, String> fields) {
        JsonObject profile = account.profile;
        for (Map.Entry<String, String> field : fields.entrySet()) {
            String key = field.getKey();
            String value = field.getValue();
            switch (key) {
                case "first_name":
                case "last_name":
                case "full_name":
                    profile.addProperty(key, value);
                    String first = key.equals("full_name") ? value : text(profile, "first_name");
                    String last = key.equals("full_name") ? "" : text(profile, "last_name");
                    profile.addProperty("full_name", ((first == null ? "" : first) + " " + (last == null ? "" : last)).trim());
                    break;
                case "country_code":
                case "contact_no":
                    JsonObject contact = child(profile, "contact");
                    contact.addProperty(key.equals("country_code") ? "code" : "number", value);
                    if (key.equals("contact_no")) account.contact = value;
                    break;
                case "birth_date":
                    profile.addProperty(key, value);
                    try {
                        profile.addProperty("age", Period.between(LocalDate.parse(value), LocalDate.now()).getYears());
                    } catch (RuntimeException notIsoDate) {
                        profile.remove("age");
                    }
                    break;
                case "location":
                    JsonObject location = child(profile, "location");
                    location.addProperty("name", value);
                    location.addProperty("id", value.toLowerCase());
                    break;
                case "latitude":
                case "longitude":
                    try {
                        if (key.equals("latitude")) account.latitude = Double.valueOf(value);
                        else account.longitude = Double.valueOf(value);
                    } catch (NumberFormatException ignored) {
                    }
                    break;
                case "language":
                    JsonObject language = child(profile, "language");
                    language.addProperty("id", value);
                    language.addProperty("lang_code", value);
                    language.addProperty("language", value);
                    break;
                case "google_id":
                    account.googleId = value;
                    break;
                case "facebook_id":
                    account.facebookId = value;
                    break;
                case "isSocialUser":
                    child(profile, "flags").addProperty("social_user", value.equals("y"));
                    break;
                case "star_sign_id":
                    // the star sign of get-details that the id names
                    for (JsonObject option : slugs) {
                        if (text(option, "attribute").equals("star_sign") && text(option, "id").equals(value)) child(profile, "my_things").add("star_sign", option.deepCopy());
                    }
                    break;
                case "about_me":
                    child(profile, "extra").addProperty("aboutMe", value);
                    break;
                case "fav_movie":
                    child(profile, "extra").addProperty("favMovie", value);
                    break;
                case "email":
                case "gender":
                case "interest":
                case "profile_photo":
                case "status":
                    profile.addProperty(key, value);
                    break;
                default:
                    if (contains(MY_THINGS, key)) child(profile, "my_things").add(key, attribute(key, value));
                    else if (contains(MY_BASICS, key)) child(profile, "my_basics").add(key, attribute(key, value));
                    else if (key.startsWith("personalities[") || key.startsWith("remove_personalities[")) {
                        JsonObject basics = child(profile, "my_basics");
                        JsonArray list = basics.has("personalities") ? basics.getAsJsonArray("personalities") : new JsonArray();
                        basics.add("personalities", list);
                        for (int i = list.size() - 1; i >= 0; i--) {
                            if (value.equals(list.get(i).getAsJsonObject().get("id").getAsString())) list.remove(i);
                        }
                        if (key.startsWith("personalities[")) {
                            JsonObject personality = new JsonObject();
                            personality.addProperty("id", value);
                            personality.addProperty("title", value);
                            JsonObject item = new JsonObject();
                            item.addProperty("id", value);
                            item.add("personality", personality);
                            list.add(item);
                        }
                    }
            }
        }
    }

    /** The option of get-details that the slug names (as star_sign_id takes it), or the slug alone when none does. */
    private JsonObject attribute(String name, String value) {
        for (JsonObject option : slugs) {
            if (text(option, "attribute").equals(name) && text(option, "slug").equals(value)) return option.deepCopy();
        }
        JsonObject attribute = new JsonObject();
        attribute.addProperty("attribute", name);
        attribute.addProperty("type", name);
        attribute.addProperty("value", value);
        attribute.addProperty("slug", value);
        return attribute;
    }

    private static boolean contains(String[] names, String name) {
        for (String each : names) if (each.equals(name)) return true;
        return false;
    }

    static JsonObject child(JsonObject parent, String name) {
        if (!parent.has(name) || !parent.get(name).isJsonObject()) parent.add(name, new JsonObject());
        return parent.getAsJsonObject(name);
    }

    static String text(JsonObject object, String name) {
        JsonElement element = object == null ? null : object.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    /** The user as another user (or the user) sees it: the profile, with the distance and counts in flags. */
    synchronized JsonObject view(Account account, Account viewer) {
        JsonObject view = account.profile.deepCopy();
        JsonObject flags = child(view, "flags");
        double distance = 0.0;
        if (viewer != null && account.latitude != null && account.longitude != null && viewer.latitude != null && viewer.longitude != null) {
            double dLat = Math.toRadians(account.latitude - viewer.latitude);
            double dLon = Math.toRadians(account.longitude - viewer.longitude);
            double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(viewer.latitude))
                    * Math.cos(Math.toRadians(account.latitude)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
            distance = Math.round(6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 10) / 10.0;
        }
        flags.addProperty("distance", distance);
        flags.addProperty("online_status", online.contains(account.id) ? "online" : "offline");
        flags.addProperty("likes", likersOf(account.id).size());
        flags.addProperty("matches", matchesOf(account.id).size());
        flags.addProperty("chats", roomsOf(account.id).size());
        flags.addProperty("profile_percentage", completion(account.profile));
        view.addProperty("onlineStatus", online.contains(account.id) ? "online" : "offline");
        return view;
    }

    // Likes, matches, blocks and the feed

    private static String pair(String a, String b) {
        return a.compareTo(b) < 0 ? a + "|" + b : b + "|" + a;
    }

    /** Records the like; true when it makes a match (the other user already liked back, and they were not matched yet), with its chat room. */
    synchronized boolean like(String userId, String otherId) {
        of(likes, userId).add(otherId);
        of(dislikes, userId).remove(otherId);
        if (!of(likes, otherId).contains(userId)) return false;
        boolean made = !matches.containsKey(pair(userId, otherId));
        if (made) {
            JsonObject match = new JsonObject();
            match.addProperty("id", nextId("m"));
            match.addProperty("created_at", now());
            matches.put(pair(userId, otherId), match);
            room(otherId, userId, true);
        }
        return made;
    }

    synchronized void countSwipe(String userId) {
        swipes.merge(userId + "|" + LocalDate.now(), 1, Integer::sum);
    }

    /** Whether the user may still swipe today. */
    synchronized boolean swipesLeft(String userId) {
        return swipes.getOrDefault(userId + "|" + LocalDate.now(), 0) < FREE_SWIPES;
    }

    synchronized void dislike(String userId, String otherId) {
        of(dislikes, userId).add(otherId);
    }

    synchronized boolean unmatch(String userId, String otherId) {
        of(likes, userId).remove(otherId);
        of(likes, otherId).remove(userId);
        Room room = room(userId, otherId, false);
        if (room != null) rooms.remove(room.id);
        return matches.remove(pair(userId, otherId)) != null;
    }

    /** "block" and "hide" take the other user out of the feed, "block" also into the block list; "unblock" undoes both. */
    synchronized void block(String userId, String otherId, String status) {
        if (status.equals("unblock")) {
            of(blocked, userId).remove(otherId);
            of(hidden, userId).remove(otherId);
            return;
        }
        of(hidden, userId).add(otherId);
        if (status.equals("block")) of(blocked, userId).add(otherId);
    }

    synchronized void report(String userId, String otherId, String message) {
        JsonObject report = new JsonObject();
        report.addProperty("id", nextId("r"));
        report.addProperty("reporter", userId);
        report.addProperty("reported_user", otherId);
        report.addProperty("message", message);
        reports.add(report);
        of(hidden, userId).add(otherId);
    }

    synchronized boolean separated(String userId, String otherId) {
        return of(hidden, userId).contains(otherId) || of(hidden, otherId).contains(userId);
    }

    synchronized List<Account> feed(Account me) {
        List<Account> feed = new ArrayList<>();
        for (Account account : accounts.values()) {
            if (account == me || separated(me.id, account.id) || of(likes, me.id).contains(account.id)
                    || of(dislikes, me.id).contains(account.id)) continue;
            feed.add(account);
        }
        return feed;
    }

    /** Those who like the user and whom the user has not answered yet. */
    synchronized List<Account> likersOf(String userId) {
        List<Account> likers = new ArrayList<>();
        for (Account account : accounts.values()) {
            if (of(likes, account.id).contains(userId) && !of(likes, userId).contains(account.id)
                    && !of(dislikes, userId).contains(account.id) && !separated(userId, account.id)) likers.add(account);
        }
        return likers;
    }

    /** The user's matches, newest first: {id, created_at, user}. */
    synchronized List<JsonObject> matchesOf(String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, JsonObject> match : matches.entrySet()) {
            String[] ids = match.getKey().split("\\|");
            String otherId = ids[0].equals(userId) ? ids[1] : ids[1].equals(userId) ? ids[0] : null;
            Account other = otherId == null ? null : accounts.get(otherId);
            if (other == null || separated(userId, otherId)) continue;
            JsonObject item = match.getValue().deepCopy();
            item.addProperty("other", otherId);
            list.add(0, item);
        }
        return list;
    }

    synchronized List<Account> blockedBy(String userId) {
        List<Account> list = new ArrayList<>();
        for (String id : of(blocked, userId)) if (accounts.containsKey(id)) list.add(accounts.get(id));
        return list;
    }

    // Chat rooms and messages

    synchronized Room room(String creator, String participator, boolean create) {
        for (Room room : rooms.values()) {
            if (room.creator.equals(creator) && room.participator.equals(participator)
                    || room.creator.equals(participator) && room.participator.equals(creator)) {
                if (create) room.deletedFor.clear();
                return room;
            }
        }
        if (!create) return null;
        Room room = new Room(nextId("room"), creator, participator);
        rooms.put(room.id, room);
        return room;
    }

    synchronized Room memberRoom(String roomId, String userId) {
        Room room = roomId == null ? null : rooms.get(roomId);
        return room != null && (room.creator.equals(userId) || room.participator.equals(userId)) ? room : null;
    }

    synchronized List<Room> roomsOf(String userId) {
        List<Room> list = new ArrayList<>();
        for (Room room : rooms.values()) {
            if ((room.creator.equals(userId) || room.participator.equals(userId)) && !room.deletedFor.contains(userId)
                    && accounts.containsKey(room.other(userId))) list.add(0, room);
        }
        return list;
    }

    synchronized List<JsonObject> history(Room room, String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (int i = room.clearedUpTo.getOrDefault(userId, 0); i < room.messages.size(); i++) list.add(0, room.messages.get(i));
        return list;
    }

    /** A room as the viewer's chat list shows it. */
    synchronized JsonObject roomView(Room room, String viewerId) {
        JsonObject view = new JsonObject();
        view.addProperty("id", room.id);
        view.add("creator", member(room.creator));
        view.add("participator", member(room.participator));
        List<JsonObject> history = history(room, viewerId);
        view.add("latest_message", history.isEmpty() ? null : history.get(0));
        int unread = 0;
        for (JsonObject message : history) {
            if (!viewerId.equals(text(child(message, "sender"), "id")) && !"read".equals(text(message, "status"))) unread++;
        }
        view.addProperty("chat_messages_count", unread);
        view.addProperty("is_active", "1");
        view.addProperty("is_blocked", separated(room.creator, room.participator));
        view.addProperty("is_system_room", false);
        view.addProperty("vanish_mode", room.vanishMode);
        return view;
    }

    private JsonObject member(String userId) {
        Account account = accounts.get(userId);
        JsonObject member = new JsonObject();
        member.addProperty("id", userId);
        if (account == null) return member;
        member.addProperty("full_name", text(account.profile, "full_name"));
        member.addProperty("twilio_identifier", text(account.profile, "twilio_identifier"));
        member.addProperty("profile", text(account.profile, "profile_photo"));
        JsonObject language = new JsonObject();
        language.addProperty("lang_code", text(child(account.profile, "language"), "lang_code"));
        member.add("language", language);
        return member;
    }

    /** Stores a message the socket was sent (send-message) in its room; null when the sender is no member. */
    synchronized JsonObject addMessage(JsonObject sent) {
        String senderId = text(sent, "sender_id");
        Room room = memberRoom(text(sent, "room_id"), senderId);
        if (room == null || separated(room.creator, room.participator)) return null;
        JsonObject message = new JsonObject();
        message.addProperty("id", sent.has("id") ? text(sent, "id") : nextId("msg"));
        message.addProperty("room_id", room.id);
        message.addProperty("created_at", sent.has("time") ? text(sent, "time") : now());
        message.addProperty("updated_at", now());
        // The app reads an empty deleted_at as a live message (ChatActivity marks any other value deleted).
        message.addProperty("deleted_at", "");
        message.addProperty("status", "sent");
        message.addProperty("is_vanished", room.vanishMode);
        JsonObject sender = new JsonObject();
        sender.addProperty("id", senderId);
        sender.addProperty("name", text(accounts.get(senderId).profile, "full_name"));
        message.add("sender", sender);
        JsonObject body = new JsonObject();
        body.addProperty("type", text(sent, "message_type"));
        body.addProperty("value", text(sent, "message_value"));
        JsonObject other = new JsonObject();
        other.addProperty("path", text(sent, "message_file_path"));
        other.addProperty("type", text(sent, "message_file_type"));
        other.addProperty("thumbnail", text(sent, "message_file_thumbnail"));
        body.add("other", other);
        if (sent.has("reply_message_id")) {
            JsonObject reply = new JsonObject();
            for (String key : new String[]{"reply_sender_id", "reply_sender_name", "reply_message_id", "reply_type", "reply_value"}) {
                reply.addProperty(key, text(sent, key));
            }
            JsonObject replyOther = new JsonObject();
            replyOther.addProperty("reply_message_file_path", text(sent, "reply_message_file_path"));
            replyOther.addProperty("reply_message_file_type", text(sent, "reply_message_file_type"));
            reply.add("reply_other", replyOther);
            body.add("reply_message", reply);
        }
        message.add("message", body);
        room.messages.add(message);
        room.deletedFor.clear();
        return message;
    }

    /** Marks the message read (message-read) and returns it, or null. */
    synchronized JsonObject markRead(String roomId, String readerId, String messageId) {
        Room room = memberRoom(roomId, readerId);
        if (room == null) return null;
        for (JsonObject message : room.messages) {
            if (messageId != null && messageId.equals(text(message, "id")) && !readerId.equals(text(child(message, "sender"), "id"))) {
                message.addProperty("status", "read");
                message.addProperty("updated_at", now());
                return message;
            }
        }
        return null;
    }

    /** Deletes the sender's message (message-delete): true when it was there. */
    synchronized boolean deleteMessage(String roomId, String userId, String messageId) {
        Room room = memberRoom(roomId, userId);
        if (room == null) return false;
        for (JsonObject message : room.messages) {
            if (messageId != null && messageId.equals(text(message, "id")) && userId.equals(text(child(message, "sender"), "id"))) {
                message.addProperty("deleted_at", now());
                return true;
            }
        }
        return false;
    }

    synchronized void clear(Room room, String userId, boolean forBoth) {
        room.clearedUpTo.put(userId, room.messages.size());
        if (forBoth) room.clearedUpTo.put(room.other(userId), room.messages.size());
    }

    // Interests: the catalogue users pick from (get/interests), each with its parent (null at the
    // top), and each user's picks, kept in the profile's "interests" (set-interest).

    private final Map<String, JsonObject> interests = new LinkedHashMap<>();

    public synchronized void addInterest(String id, String title, String level, String parentId) {
        JsonObject interest = new JsonObject();
        interest.addProperty("id", id);
        interest.addProperty("title", title);
        interest.addProperty("level", level);
        interest.addProperty("parent_id", parentId);
        JsonObject parent = parentId == null ? null : interests.get(parentId);
        interest.addProperty("master_parent_id", parent == null ? parentId : text(parent, "master_parent_id") == null ? parentId : text(parent, "master_parent_id"));
        interests.put(id, interest);
    }

    /** One page of the children of parentId (the top level for an empty one) whose title holds the search, and how many match. */
    synchronized List<JsonObject> interests(String parentId, String search, int offset, int limit, int[] total) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject interest : interests.values()) {
            String parent = text(interest, "parent_id");
            boolean under = parentId == null || parentId.isEmpty() ? parent == null : parentId.equals(parent);
            if (under && (search == null || text(interest, "title").toLowerCase().contains(search.toLowerCase()))) {
                JsonObject item = interest.deepCopy();
                int children = 0;
                for (JsonObject other : interests.values()) if (text(interest, "id").equals(text(other, "parent_id"))) children++;
                item.addProperty("sub_interests_count", children);
                found.add(item);
            }
        }
        total[0] = found.size();
        return new ArrayList<>(found.subList(Math.min(offset, found.size()), Math.min(offset + limit, found.size())));
    }

    /** Takes the removed interests off the user's picks, then adds the picked ones. */
    synchronized void setInterests(Account account, Map<String, String> fields) {
        JsonArray picks = account.profile.has("interests") ? account.profile.getAsJsonArray("interests") : new JsonArray();
        account.profile.add("interests", picks);
        for (Map.Entry<String, String> field : fields.entrySet()) {
            if (!field.getKey().startsWith("remove_interests[")) continue;
            for (int i = picks.size() - 1; i >= 0; i--) {
                if (field.getValue().equals(text(picks.get(i).getAsJsonObject().getAsJsonObject("interest"), "id"))) picks.remove(i);
            }
        }
        for (Map.Entry<String, String> field : fields.entrySet()) {
            JsonObject interest = interests.get(field.getValue());
            if (!field.getKey().startsWith("interests[") || interest == null) continue;
            JsonObject pick = new JsonObject();
            pick.addProperty("id", nextId("ui"));
            pick.add("interest", interest.deepCopy());
            picks.add(pick);
        }
    }

    /** Whether the interest is among the user's picks. */
    synchronized boolean picked(Account account, String interestId) {
        for (JsonElement pick : account.profile.getAsJsonArray("interests")) {
            if (interestId.equals(text(pick.getAsJsonObject().getAsJsonObject("interest"), "id"))) return true;
        }
        return false;
    }

    // Media: the photos, intro video and voice answer the user uploaded (set-media names the file
    // generate-url gave; url is where the file is served).

    synchronized void setMedia(Account account, Map<String, String> fields, String baseUrl) {
        JsonObject media = child(account.profile, "media");
        JsonArray images = media.has("profileImages") ? media.getAsJsonArray("profileImages") : new JsonArray();
        JsonArray videos = media.has("profileVideos") ? media.getAsJsonArray("profileVideos") : new JsonArray();
        media.add("profileImages", images);
        media.add("profileVideos", videos);
        if (fields.containsKey("image_sequence[0]")) {
            // The photos in the order given (by url), any others after them.
            JsonArray ordered = new JsonArray();
            for (int i = 0; fields.containsKey("image_sequence[" + i + "]"); i++) {
                for (JsonElement image : images) {
                    if (fields.get("image_sequence[" + i + "]").equals(text(image.getAsJsonObject(), "url")) && !ordered.contains(image)) ordered.add(image);
                }
            }
            for (JsonElement image : images) if (!ordered.contains(image)) ordered.add(image);
            media.add("profileImages", ordered);
        }
        for (Map.Entry<String, String> field : fields.entrySet()) {
            String value = field.getValue();
            switch (field.getKey()) {
                case "image_path":
                    images.add(mediaItem(value, baseUrl));
                    break;
                case "video":
                    // One intro video: a new one replaces the old.
                    while (videos.size() > 0) videos.remove(0);
                    videos.add(mediaItem(value, baseUrl));
                    break;
                case "remove_image":
                case "remove_video":
                    JsonArray list = field.getKey().equals("remove_image") ? images : videos;
                    // A photo is named by its url (the editor sends the one it shows), a video by its id.
                    for (int i = list.size() - 1; i >= 0; i--) {
                        if (value.equals(text(list.get(i).getAsJsonObject(), "id")) || value.equals(text(list.get(i).getAsJsonObject(), "url"))) list.remove(i);
                    }
                    break;
                case "voice":
                    child(media, "profileVoice").addProperty("voice", baseUrl + value);
                    if (fields.containsKey("voice_answer")) child(media, "profileVoice").addProperty("voiceAnswer", fields.get("voice_answer"));
                    break;
                case "remove_voice":
                    media.remove("profileVoice");
                    break;
            }
        }
    }

    private JsonObject mediaItem(String fileName, String baseUrl) {
        JsonObject item = new JsonObject();
        item.addProperty("id", nextId("m"));
        item.addProperty("url", baseUrl + fileName);
        return item;
    }

    // Help: the questions users sent the support desk (submit-user-query), with the sender's id,
    // and the questions and answers the admins wrote (get/faqs), in the order added.

    private final List<JsonObject> queries = new ArrayList<>();

    synchronized void addQuery(String userId, Map<String, String> fields) {
        JsonObject query = new JsonObject();
        query.addProperty("user", userId);
        for (Map.Entry<String, String> field : fields.entrySet()) query.addProperty(field.getKey(), field.getValue());
        queries.add(query);
    }

    synchronized List<JsonObject> queries() {
        return new ArrayList<>(queries);
    }

    private final List<JsonObject> faqs = new ArrayList<>();

    public synchronized void addFaq(String question, String answer) {
        JsonObject faq = new JsonObject();
        faq.addProperty("id", nextId("faq"));
        faq.addProperty("question", question);
        faq.addProperty("answer", answer);
        faqs.add(faq);
    }

    /** One page of them, from offset, and how many there are in all. */
    synchronized List<JsonObject> faqs(int offset, int limit, int[] total) {
        total[0] = faqs.size();
        return new ArrayList<>(faqs.subList(Math.min(offset, faqs.size()), Math.min(offset + limit, faqs.size())));
    }

    // Profile details: the options of each attribute (star_sign, religion, drinking ...) users pick from (profile/get-details).

    private final List<JsonObject> slugs = new ArrayList<>();

    public synchronized void addSlug(String attribute, String slug, String value) {
        JsonObject option = new JsonObject();
        option.addProperty("id", slugs.size() + 1);
        option.addProperty("attribute", attribute);
        option.addProperty("type", attribute);
        option.addProperty("slug", slug);
        option.addProperty("value", value);
        slugs.add(option);
    }

    /** One page of the attribute's options whose value holds the search, and how many match in all. */
    synchronized List<JsonObject> slugs(String attribute, String search, int offset, int limit, int[] total) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject option : slugs) {
            if (option.get("attribute").getAsString().equals(attribute)
                    && (search == null || option.get("value").getAsString().toLowerCase().contains(search.toLowerCase()))) found.add(option);
        }
        total[0] = found.size();
        return new ArrayList<>(found.subList(Math.min(offset, found.size()), Math.min(offset + limit, found.size())));
    }

    // Payments. Nothing is paid unless the store's or the bank's side (a test's own call) says so.

    /** The plans on sale, by id, in the plans list's field names. */
    private final Map<String, JsonObject> plans = new LinkedHashMap<>();
    /** Each user's subscription, in the subscription details' field names. */
    private final Map<String, JsonObject> subscriptions = new HashMap<>();
    /** The coupon codes the server knows (with the plan each grants) and the users who used each. */
    private final Map<String, JsonObject> coupons = new HashMap<>();
    private final Map<String, Set<String>> couponUsers = new HashMap<>();
    /** Play purchase tokens the store reports as bought, with their product ids. */
    private final Map<String, String> playPurchases = new HashMap<>();
    /** UPI transactions by id: user, plan and status ("pending" until the bank reports them paid). */
    private final Map<String, JsonObject> upiTransactions = new HashMap<>();

    /** Puts a plan on sale and returns its id. */
    public synchronized String addPlan(String name, String androidProduct, int amount, int months) {
        JsonObject plan = new JsonObject();
        plan.addProperty("id", nextId("plan"));
        plan.addProperty("name", name);
        plan.addProperty("android_product", androidProduct);
        plan.addProperty("amount", amount);
        plan.addProperty("months", String.valueOf(months));
        plan.addProperty("day", String.valueOf(months * 30));
        plan.addProperty("description", months + " month");
        plan.addProperty("is_popular", "0");
        plan.addProperty("note", "");
        plans.put(text(plan, "id"), plan);
        return text(plan, "id");
    }

    /** Makes a coupon code known that grants the plan. */
    public synchronized void addCoupon(String code, String planId, boolean reusable) {
        JsonObject coupon = new JsonObject();
        coupon.addProperty("id", nextId("coupon"));
        coupon.addProperty("coupon", code);
        coupon.addProperty("title", code);
        coupon.addProperty("description", plans.get(planId).get("name").getAsString() + " plan free");
        coupon.addProperty("is_reusable", reusable ? "1" : "0");
        coupon.addProperty("is_universal", "1");
        coupon.addProperty("type", "plan");
        coupon.addProperty("value", planId);
        coupon.add("plan", plans.get(planId).deepCopy());
        coupons.put(code, coupon);
    }

    /** What the Play store reports once a purchase is bought: the token stands for the product. */
    public synchronized void storeReportsBought(String purchaseToken, String productId) {
        playPurchases.put(purchaseToken, productId);
    }

    /** What the bank (HDFC) reports once the user pays a UPI transaction. */
    public synchronized void bankReportsPaid(String transactionId) {
        upiTransactions.get(transactionId).addProperty("status", "success");
    }

    synchronized JsonArray plans() {
        JsonArray list = new JsonArray();
        for (JsonObject plan : plans.values()) list.add(plan.deepCopy());
        return list;
    }

    synchronized JsonObject plan(String planId) {
        return plans.get(planId);
    }

    /** The user's subscription, or null. */
    synchronized JsonObject subscription(String userId) {
        return subscriptions.get(userId);
    }

    /** The coupon, now used by the user, when the code is known and still usable by them; else null. */
    synchronized JsonObject redeemCoupon(String userId, String code) {
        JsonObject coupon = code == null ? null : coupons.get(code);
        if (coupon == null) return null;
        Set<String> users = of(couponUsers, code);
        if (users.contains(userId) || !users.isEmpty() && !"1".equals(text(coupon, "is_reusable"))) return null;
        users.add(userId);
        subscribe(userId, plans.get(text(coupon, "value"))).addProperty("coupon_used", true);
        return coupon.deepCopy();
    }

    /** Subscribes the user to the plan when the store reports the token bought for that plan's product. */
    synchronized boolean confirmPlayPurchase(String userId, String planId, String purchaseToken) {
        JsonObject plan = planId == null ? null : plans.get(planId);
        if (plan == null || purchaseToken == null || !text(plan, "android_product").equals(playPurchases.get(purchaseToken))) return false;
        playPurchases.remove(purchaseToken);
        subscribe(userId, plan);
        return true;
    }

    /** Starts a UPI transaction of the plan for the user (init-transaction), or null for no such plan. */
    synchronized JsonObject startUpiTransaction(String userId, String planId) {
        JsonObject plan = planId == null ? null : plans.get(planId);
        if (plan == null) return null;
        JsonObject transaction = new JsonObject();
        transaction.addProperty("transaction_id", nextId("HDFC"));
        transaction.addProperty("user", userId);
        transaction.addProperty("plan", planId);
        transaction.addProperty("status", "pending");
        upiTransactions.put(text(transaction, "transaction_id"), transaction);
        return transaction;
    }

    /** The user's UPI transaction (status-transaction), subscribing them once the bank reports it paid; or null. */
    synchronized JsonObject upiTransaction(String userId, String transactionId) {
        JsonObject transaction = transactionId == null ? null : upiTransactions.get(transactionId);
        if (transaction == null || !userId.equals(text(transaction, "user"))) return null;
        if ("success".equals(text(transaction, "status")) && !transaction.has("subscribed")) {
            subscribe(userId, plans.get(text(transaction, "plan")));
            transaction.addProperty("subscribed", true);
        }
        return transaction;
    }

    private JsonObject subscribe(String userId, JsonObject plan) {
        LocalDate start = LocalDate.now();
        JsonObject subscription = new JsonObject();
        subscription.addProperty("id", text(plan, "id"));
        subscription.addProperty("name", text(plan, "name"));
        subscription.addProperty("amount", plan.get("amount").getAsInt());
        subscription.addProperty("months", text(plan, "months"));
        subscription.addProperty("start_date", start.toString());
        subscription.addProperty("end_date", start.plusMonths(Integer.parseInt(text(plan, "months"))).toString());
        subscription.addProperty("status", "active");
        subscription.addProperty("coupon_used", false);
        subscriptions.put(userId, subscription);
        return subscription;
    }

    // The sticker SDK's content server: content categories and the contents in each (a type such as
    // "sticker" and its data in the SDK's field names, e.g. id, fixedWidthSmall, rawResourcesURL),
    // with the keywords a search finds them by; sticker and GIF packs with their contents; the
    // pop-text styles; the SDK's user config; the content-activity logs the SDK uploaded.

    private final Map<Integer, JsonObject> contentCategories = new LinkedHashMap<>();
    private final List<JsonObject> contents = new ArrayList<>();
    /** Packs by kind ("sticker", "gif") and id; each holds its contents under "items". */
    private final Map<String, JsonObject> packs = new LinkedHashMap<>();
    final JsonArray popTextStyles = new JsonArray();
    final List<String> contentActivityLogs = new ArrayList<>();
    /** The SDK's user config (users/config): the sticker panel lists stickers until a test or run changes it. */
    public final JsonObject sdkConfig = com.google.gson.JsonParser.parseString("{\"creUiSettings\": {\"otfModeSettings\": {\"contentTypes\": [\"sticker\"]},"
            + " \"searchModeSettings\": {\"contentTypes\": [\"sticker\"]}, \"categoryModeSettings\": {\"contentTypes\": [\"sticker\"]}}}").getAsJsonObject();

    /** A content category of the panel; returns its id. */
    public synchronized int addContentCategory(String name, String iconUrl) {
        JsonObject category = new JsonObject();
        category.addProperty("id", contentCategories.size() + 1);
        category.addProperty("name", name);
        category.addProperty("iconImageURL", iconUrl);
        category.add("paginationDetails", new JsonObject());
        contentCategories.put(contentCategories.size() + 1, category);
        return contentCategories.size();
    }

    /** A content (its data must hold an id) in the category (0 for none), found by search under the keywords. */
    public synchronized void addContent(int categoryId, String type, JsonObject data, String... keywords) {
        JsonObject content = new JsonObject();
        content.addProperty("category", categoryId);
        content.addProperty("type", type);
        content.add("data", data);
        content.addProperty("keywords", String.join(" ", keywords).toLowerCase());
        contents.add(content);
    }

    /** A sticker or GIF pack ("sticker" or "gif"; the pack's fields hold its id), with its contents' data. */
    public synchronized void addPack(String kind, JsonObject pack, boolean autoDownload, JsonObject... items) {
        JsonObject kept = pack.deepCopy();
        kept.addProperty("autoDownload", autoDownload);
        JsonArray list = new JsonArray();
        for (JsonObject item : items) list.add(item);
        kept.add("items", list);
        packs.put(kind + "|" + text(pack, "id"), kept);
    }

    /** The categories holding contents of the types (none given: of any type). */
    synchronized List<JsonObject> contentCategories(Set<String> types) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject category : contentCategories.values()) {
            for (JsonObject content : contents) {
                if (category.get("id").getAsInt() == content.get("category").getAsInt() && (types.isEmpty() || types.contains(text(content, "type")))) {
                    list.add(category.deepCopy());
                    break;
                }
            }
        }
        return list;
    }

    /** Contents of the types in the category (null: any), or whose keywords or category name hold the search (null: any). */
    synchronized List<JsonObject> contents(Integer categoryId, String search, Set<String> types) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject content : contents) {
            JsonObject category = contentCategories.get(content.get("category").getAsInt());
            String words = text(content, "keywords") + " " + (category == null ? "" : String.valueOf(text(category, "name")).toLowerCase());
            if ((types.isEmpty() || types.contains(text(content, "type"))) && (categoryId == null || categoryId == content.get("category").getAsInt())
                    && (search == null || words.contains(search.toLowerCase()))) {
                JsonObject item = new JsonObject();
                item.addProperty("type", text(content, "type"));
                item.add("data", content.get("data").deepCopy());
                list.add(item);
            }
        }
        return list;
    }

    /** The content of the kind ("sticker", "gif") with the id, from the contents or the packs; or null. */
    synchronized JsonObject content(String kind, String id) {
        for (JsonObject content : contents) {
            if (kind.equals(text(content, "type")) && id.equals(text(content.getAsJsonObject("data"), "id"))) return content.getAsJsonObject("data").deepCopy();
        }
        for (Map.Entry<String, JsonObject> pack : packs.entrySet()) {
            if (!pack.getKey().startsWith(kind + "|")) continue;
            for (JsonElement item : pack.getValue().getAsJsonArray("items")) {
                if (id.equals(text(item.getAsJsonObject(), "id"))) return item.getAsJsonObject().deepCopy();
            }
        }
        return null;
    }

    /** The packs of the kind: the auto-download ones, or those whose name holds the search (null: all). */
    synchronized List<JsonObject> packs(String kind, boolean autoDownloadOnly, String search) {
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, JsonObject> entry : packs.entrySet()) {
            JsonObject pack = entry.getValue();
            if (!entry.getKey().startsWith(kind + "|") || autoDownloadOnly && !pack.get("autoDownload").getAsBoolean()
                    || search != null && !String.valueOf(text(pack, "name")).toLowerCase().contains(search.toLowerCase())) continue;
            list.add(pack(kind, text(pack, "id")));
        }
        return list;
    }

    /** The pack without its contents, or null. */
    synchronized JsonObject pack(String kind, String id) {
        JsonObject pack = packs.get(kind + "|" + id);
        if (pack == null) return null;
        JsonObject copy = pack.deepCopy();
        copy.remove("items");
        copy.remove("autoDownload");
        return copy;
    }

    synchronized List<JsonObject> packItems(String kind, String id) {
        List<JsonObject> list = new ArrayList<>();
        JsonObject pack = packs.get(kind + "|" + id);
        if (pack != null) for (JsonElement item : pack.getAsJsonArray("items")) list.add(item.getAsJsonObject().deepCopy());
        return list;
    }

    /** The head SDK's mascot heads (mascots) and the keyboard languages (bobbleKeyboardLanguages), in the SDK's field names. */
    final JsonArray mascots = new JsonArray();
    final JsonArray keyboardLanguages = new JsonArray();

    public synchronized void addMascot(JsonObject mascot) {
        mascots.add(mascot);
    }

    public synchronized void addKeyboardLanguage(JsonObject language) {
        keyboardLanguages.add(language);
    }

    /** A pop-text style (keyboardPopTextStyles), in the SDK's field names. */
    public synchronized void addPopTextStyle(JsonObject style) {
        popTextStyles.add(style);
    }

    /** The content-activity logs the SDK uploaded (logs/contentActivity), as sent. */
    public synchronized List<String> contentActivityLogs() {
        return new ArrayList<>(contentActivityLogs);
    }

    // Colleges users pick from (colleges/get-list), by id, and the ones users asked to add (add-new),
    // which wait for review.

    private final Map<String, JsonObject> colleges = new LinkedHashMap<>();
    final List<JsonObject> collegeRequests = new ArrayList<>();

    public synchronized String addCollege(String name, String university, String district, String state) {
        JsonObject college = new JsonObject();
        college.addProperty("id", nextId("college"));
        college.addProperty("name", name);
        college.addProperty("university", university);
        college.addProperty("district", district);
        college.addProperty("state", state);
        colleges.put(text(college, "id"), college);
        return text(college, "id");
    }

    synchronized JsonObject college(String id) {
        return id == null ? null : colleges.get(id);
    }

    /** The colleges whose name holds the search, in the city and state when given (empty: any). */
    synchronized List<JsonObject> colleges(String search, String city, String state) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject college : colleges.values()) {
            if ((search == null || search.isEmpty() || text(college, "name").toLowerCase().contains(search.toLowerCase()))
                    && (city == null || city.isEmpty() || city.equalsIgnoreCase(text(college, "district")))
                    && (state == null || state.isEmpty() || state.equalsIgnoreCase(text(college, "state")))) found.add(college.deepCopy());
        }
        return found;
    }

    /** The states (or, for "district", the cities) the colleges are in, in order, holding the search. */
    synchronized List<String> collegePlaces(String field, String search) {
        Set<String> places = new java.util.TreeSet<>();
        for (JsonObject college : colleges.values()) {
            String place = text(college, field);
            if (place != null && (search == null || place.toLowerCase().contains(search.toLowerCase()))) places.add(place);
        }
        return new ArrayList<>(places);
    }

    synchronized JsonObject requestCollege(String userId, Map<String, String> fields) {
        JsonObject college = new JsonObject();
        college.addProperty("id", nextId("request"));
        for (String key : new String[]{"name", "university", "district", "state"}) college.addProperty(key, fields.get(key));
        college.addProperty("user", userId);
        collegeRequests.add(college);
        JsonObject answer = college.deepCopy();
        answer.remove("user");
        return answer;
    }

    // The app status (app-status): the sign-in switches of the Android app, and the site's pages that
    // its links name (pages/<name>: terms, about, privacy, community_safety, safety_tips), as HTML.

    boolean firebaseSmsEnabled;
    boolean whatsAppLoginEnabled;
    private final Map<String, String> pages = new HashMap<>();

    public synchronized void setPhoneAuth(boolean firebaseSms, boolean whatsAppLogin) {
        firebaseSmsEnabled = firebaseSms;
        whatsAppLoginEnabled = whatsAppLogin;
    }

    public synchronized void setPage(String name, String html) {
        pages.put(name, html);
    }

    synchronized String page(String name) {
        return pages.get(name);
    }

    // Countries the app's number field offers (get/countries): by ISO code, with the phone code.

    private final Map<String, JsonObject> countries = new java.util.TreeMap<>();

    public ServerState() {
        addCountry("IN", "India", 91);
    }

    public synchronized void addCountry(String iso, String name, int phoneCode) {
        JsonObject code = new JsonObject();
        code.addProperty("iso", iso);
        code.addProperty("phonecode", phoneCode);
        JsonObject country = new JsonObject();
        country.addProperty("id", iso.toLowerCase());
        country.addProperty("name", name);
        country.add("code", code);
        countries.put(name, country);
    }

    synchronized JsonArray countries() {
        JsonArray list = new JsonArray();
        for (JsonObject country : countries.values()) list.add(country.deepCopy());
        return list;
    }

    /** Whether the member fits the user's saved discovery settings: age range, city (or distance near the user), languages. */
    synchronized boolean discoverable(Account me, Account other) {
        JsonObject saved = discoveries.get(me.id);
        if (saved == null) return true;
        JsonElement age = other.profile.get("age");
        try {
            if (age != null && saved.has("start_age") && age.getAsInt() < Integer.parseInt(text(saved, "start_age"))) return false;
            if (age != null && saved.has("end_age") && age.getAsInt() > Integer.parseInt(text(saved, "end_age"))) return false;
            if ("1".equals(text(saved, "search_near_me")) && saved.has("distance")
                    && view(other, me).getAsJsonObject("flags").get("distance").getAsDouble() > Double.parseDouble(text(saved, "distance"))) return false;
        } catch (NumberFormatException notANumber) {
            // a filter sent as text the server can't read is left out
        }
        if (!"1".equals(text(saved, "search_near_me")) && saved.has("location")
                && !text(saved, "location").equalsIgnoreCase(text(child(other.profile.deepCopy(), "location"), "id"))) return false;
        JsonArray languages = saved.has("languages") ? saved.getAsJsonArray("languages") : new JsonArray();
        if (languages.size() == 0) return true;
        for (JsonElement language : languages) {
            if (text(language.getAsJsonObject(), "lang_code").equals(text(child(other.profile.deepCopy(), "language"), "lang_code"))) return true;
        }
        return false;
    }

    /** The profile's completion: the share of these filled in, in percent. */
    private static final String[] COMPLETION = {"full_name", "birth_date", "gender", "profile_photo", "location", "extra.aboutMe",
            "my_things.relationship_status", "my_things.star_sign", "my_things.drinking", "my_things.smoking", "my_basics.education",
            "my_basics.profession", "my_basics.religion", "my_basics.personalities", "interests", "media.profileImages", "media.profileVideos", "media.profileVoice"};

    static int completion(JsonObject profile) {
        int filled = 0;
        for (String path : COMPLETION) {
            JsonElement value = profile;
            for (String name : path.split("\\.")) value = value != null && value.isJsonObject() ? value.getAsJsonObject().get(name) : null;
            if (value != null && !value.isJsonNull() && !(value.isJsonArray() && value.getAsJsonArray().size() == 0)
                    && !(value.isJsonPrimitive() && value.getAsString().isEmpty())) filled++;
        }
        return Math.round(filled * 100f / COMPLETION.length);
    }
}
