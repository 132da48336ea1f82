// Stand-in for the app's chat socket.io server (https://chat.service.example, not reachable here),
// on the served netty-socketio. It answers the events the app emits and relays them to the other
// party, keeping the messages in ServerState (so the REST history has them):
//   join-global {user_id}         -> joins the user's own channel; "online" [ids] to everyone
//   join-room {room_id, user_id}  -> joins the chat room (members only); "online-status" {user_id,
//                                    last_online} of the other member to the joiner, of the joiner to the room
//   send-message {id, room_id, sender_id, message_type, message_value, ...}
//                                 -> stored; "receive-message" to the room, "new-message" (the room)
//                                    to the receiver's channel; "went-wrong" to a non-member
//   message-read {id, room_id}    -> stored as read; "updated-message" to the room
//   message-delete {id, room_id, ...} -> stored as deleted; relayed to the room (the sender's own echo too)
//   disconnect-room {room_id}     -> leaves the room; a dropped connection sends "offline" [id] (and
//                                    is kept as when that user was last online).
package server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.ToNumberPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public final class SocketStandIn {
    private final Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).serializeNulls().create();
    private final ServerState state;
    private final SocketIOServer server;

    public SocketStandIn(ServerState state, int port) {
        this.state = state;
        Configuration configuration = new Configuration();
        configuration.setHostname("127.0.0.1");
        configuration.setPort(port);
        configuration.getSocketConfig().setReuseAddress(true);
        server = new SocketIOServer(configuration);
        server.addEventListener("join-global", Map.class, (client, data, ack) -> {
            String userId = ServerState.text(json(data), "user_id");
            if (state.account(userId) == null) {
                wrong(client, "Unknown user");
                return;
            }
            client.set("user_id", userId);
            client.joinRoom("user:" + userId);
            ArrayList<String> online;
            synchronized (state) {
                state.online.add(userId);
                online = new ArrayList<>(state.online);
            }
            server.getBroadcastOperations().sendEvent("online", online);
        });
        server.addEventListener("join-room", Map.class, (client, data, ack) -> {
            JsonObject join = json(data);
            String userId = client.get("user_id") != null ? client.get("user_id") : ServerState.text(join, "user_id");
            ServerState.Room room = state.memberRoom(ServerState.text(join, "room_id"), userId);
            if (room == null) {
                wrong(client, "Not a member of the room");
                return;
            }
            client.joinRoom("room:" + room.id);
            client.sendEvent("online-status", status(room.other(userId)));
            server.getRoomOperations("room:" + room.id).sendEvent("online-status", client, status(userId));
        });
        server.addEventListener("send-message", Map.class, (client, data, ack) -> {
            JsonObject sent = json(data);
            if (client.get("user_id") != null) sent.addProperty("sender_id", (String) client.get("user_id"));
            JsonObject message = state.addMessage(sent);
            if (message == null) {
                wrong(client, "Message not sent");
                return;
            }
            ServerState.Room room = state.memberRoom(ServerState.text(message, "room_id"), ServerState.text(sent, "sender_id"));
            String receiver = room.other(ServerState.text(sent, "sender_id"));
            server.getRoomOperations("room:" + room.id).sendEvent("receive-message", map(message));
            server.getRoomOperations("user:" + receiver).sendEvent("new-message", map(state.roomView(room, receiver)));
        });
        server.addEventListener("message-read", Map.class, (client, data, ack) -> {
            JsonObject read = json(data);
            JsonObject message = state.markRead(ServerState.text(read, "room_id"), client.get("user_id"), ServerState.text(read, "id"));
            if (message != null) {
                server.getRoomOperations("room:" + ServerState.text(message, "room_id")).sendEvent("updated-message", map(message));
            }
        });
        server.addEventListener("message-delete", Map.class, (client, data, ack) -> {
            JsonObject deleted = json(data);
            String roomId = ServerState.text(deleted, "room_id");
            if (state.deleteMessage(roomId, client.get("user_id"), ServerState.text(deleted, "id"))) {
                server.getRoomOperations("room:" + roomId).sendEvent("message-delete", map(deleted));
            } else {
                wrong(client, "Message not deleted");
            }
        });
        server.addEventListener("disconnect-room", Map.class, (client, data, ack) ->
                client.leaveRoom("room:" + ServerState.text(json(data), "room_id")));
        server.addDisconnectListener(client -> {
            String userId = client.get("user_id");
            if (userId == null) return;
            synchronized (state) {
                state.online.remove(userId);
                state.offlineSince.put(userId, java.time.Instant.now().toEpochMilli());
            }
            server.getBroadcastOperations().sendEvent("offline", Collections.singletonList(userId));
        });
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop();
    }

    private Object status(String userId) {
        JsonObject status = new JsonObject();
        status.addProperty("user_id", userId);
        synchronized (state) {
            status.addProperty("last_online", state.online.contains(userId) ? "online" : "offline");
        }
        return map(status);
    }

    private void wrong(SocketIOClient client, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        client.sendEvent("went-wrong", map(error));
    }

    private JsonObject json(Object data) {
        return gson.toJsonTree(data).getAsJsonObject();
    }

    private Object map(JsonObject json) {
        return gson.fromJson(json, Map.class);
    }
}
