/*
 * Stand-in for the Pusher-protocol websocket of the chat backend (the service that
 * com.pusher:pusher-java-client 2.4.4 connects to from the chat SDK's data/websockets/WebSocket.java),
 * which cannot be had. Speaks protocol 7 over plain ws on loopback: ws://host:port/app/{key}. It
 * answers pusher:connection_established with a socket_id, subscribes public, private- and presence-
 * channels (private and presence ones only with the auth that ChatStandInServer's
 * broadcasting/auth endpoint signed: HMAC-SHA256 of "socket_id:channel[:channel_data]" with the app
 * secret), keeps each presence channel's members (pusher_internal:subscription_succeeded with ids,
 * hash and count, member_added, member_removed), answers pusher:ping with pusher:pong, and pushes
 * the events the chat server broadcasts. Started by ChatStandInServer.
 */
package servers.chat;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadLocalRandom;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

final class PusherServer extends WebSocketServer {
    private static final Gson GSON = new Gson();

    /** One subscriber of a channel: its connection and, on presence channels, its member id and info. */
    private record Subscriber(WebSocket socket, String userId, JsonElement userInfo) {}

    final String appKey;
    private final String secret;
    private final CountDownLatch started = new CountDownLatch(1);
    /** Guards socketIds and channels (WebSocketServer locks itself while stopping). */
    private final Object lock = new Object();
    private final Map<WebSocket, String> socketIds = new HashMap<>();
    private final Map<String, List<Subscriber>> channels = new HashMap<>();

    PusherServer(InetSocketAddress address, String appKey, String secret) {
        super(address);
        this.appKey = appKey;
        this.secret = secret;
        setReuseAddr(true);
    }

    /** Starts listening and waits until the port is bound. */
    int open() throws InterruptedException {
        start();
        started.await();
        return getPort();
    }

    /** The "key:signature" that authorises socketId on channel (channelData for presence channels, else null). */
    String sign(String socketId, String channel, String channelData) {
        String text = socketId + ":" + channel + (channelData == null ? "" : ":" + channelData);
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return appKey + ":" + hex;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sends event with data (serialised as the event's JSON text) to every subscriber of channel. */
    void trigger(String channel, String event, Object data) {
        synchronized (lock) {
            for (Subscriber s : channels.getOrDefault(channel, List.of())) send(s.socket, event, channel, GSON.toJson(data));
        }
    }

    /** The subscribed channels whose name matches the regular expression. */
    List<String> channelsMatching(String regex) {
        synchronized (lock) {
            List<String> names = new ArrayList<>();
            for (String name : channels.keySet()) if (name.matches(regex)) names.add(name);
            return names;
        }
    }

    /** Distinct member ids on the presence channels whose name matches the regular expression. */
    Set<String> membersOf(String regex) {
        synchronized (lock) {
            Set<String> ids = new HashSet<>();
            for (String name : channelsMatching(regex)) for (Subscriber s : channels.get(name)) ids.add(s.userId);
            return ids;
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket socket, ClientHandshake handshake) {
        String path = handshake.getResourceDescriptor();
        if (!path.split("\\?")[0].equals("/app/" + appKey)) {
            send(socket, "pusher:error", null, GSON.toJson(Map.of("code", 4001, "message", "App key not in this cluster")));
            socket.close(4001, "App key not in this cluster");
            return;
        }
        ThreadLocalRandom random = ThreadLocalRandom.current();
        String socketId = random.nextInt(1, 1_000_000_000) + "." + random.nextInt(1, 1_000_000_000);
        synchronized (lock) {
            socketIds.put(socket, socketId);
        }
        // This stub never pings an idle client on its own. Pusher sends pusher:ping after
        // activity_timeout seconds without traffic and closes a connection that does not answer.
        send(socket, "pusher:connection_established", null, GSON.toJson(Map.of("socket_id", socketId, "activity_timeout", 120)));
    }

    @Override
    public void onMessage(WebSocket socket, String text) {
        JsonObject message = JsonParser.parseString(text).getAsJsonObject();
        String event = message.has("event") ? message.get("event").getAsString() : "";
        JsonElement raw = message.get("data");
        JsonObject data = raw == null || raw.isJsonNull() ? new JsonObject()
                : raw.isJsonPrimitive() ? JsonParser.parseString(raw.getAsString()).getAsJsonObject() : raw.getAsJsonObject();
        synchronized (lock) {
            switch (event) {
                case "pusher:ping" -> send(socket, "pusher:pong", null, "{}");
                case "pusher:subscribe" -> subscribe(socket, data);
                case "pusher:unsubscribe" -> leave(socket, data.get("channel").getAsString());
                // Every other event is dropped here, client- events included. Pusher instead
                // passes client- events on private and presence channels on to the channel's other
                // subscribers when the app allows them.
                default -> { }
            }
        }
    }

    private void subscribe(WebSocket socket, JsonObject data) {
        String channel = data.get("channel").getAsString();
        String channelData = data.has("channel_data") ? data.get("channel_data").getAsString() : null;
        boolean presence = channel.startsWith("presence-");
        if (presence || channel.startsWith("private-")) {
            String auth = data.has("auth") ? data.get("auth").getAsString() : "";
            String expected = sign(socketIds.get(socket), channel, presence ? channelData : null);
            if (!MessageDigest.isEqual(auth.getBytes(StandardCharsets.UTF_8), expected.getBytes(StandardCharsets.UTF_8))) {
                send(socket, "pusher:error", null, GSON.toJson(Map.of("code", 4009, "message", "Invalid signature for " + channel)));
                return;
            }
        }
        List<Subscriber> subscribers = channels.computeIfAbsent(channel, name -> new ArrayList<>());
        if (subscribers.stream().anyMatch(s -> s.socket == socket)) return;
        if (!presence) {
            subscribers.add(new Subscriber(socket, null, null));
            send(socket, "pusher_internal:subscription_succeeded", channel, "{}");
            return;
        }
        JsonObject member = JsonParser.parseString(channelData).getAsJsonObject();
        String userId = member.get("user_id").getAsString();
        JsonElement info = member.has("user_info") ? member.get("user_info") : new JsonObject();
        boolean firstConnection = subscribers.stream().noneMatch(s -> s.userId.equals(userId));
        if (firstConnection) {
            for (Subscriber s : subscribers) send(s.socket, "pusher_internal:member_added", channel, GSON.toJson(Map.of("user_id", userId, "user_info", info)));
        }
        subscribers.add(new Subscriber(socket, userId, info));
        Map<String, JsonElement> hash = new LinkedHashMap<>();
        for (Subscriber s : subscribers) hash.put(s.userId, s.userInfo);
        Map<String, Object> presenceData = Map.of("ids", new ArrayList<>(hash.keySet()), "hash", hash, "count", hash.size());
        send(socket, "pusher_internal:subscription_succeeded", channel, GSON.toJson(Map.of("presence", presenceData)));
    }

    /** Takes socket off channel; on a presence channel the others hear member_removed when its member's last connection leaves. */
    private void leave(WebSocket socket, String channel) {
        List<Subscriber> subscribers = channels.get(channel);
        if (subscribers == null) return;
        Subscriber gone = subscribers.stream().filter(s -> s.socket == socket).findFirst().orElse(null);
        if (gone == null) return;
        subscribers.remove(gone);
        if (subscribers.isEmpty()) channels.remove(channel);
        if (gone.userId != null && subscribers.stream().noneMatch(s -> s.userId.equals(gone.userId))) {
            for (Subscriber s : subscribers) send(s.socket, "pusher_internal:member_removed", channel, GSON.toJson(Map.of("user_id", gone.userId)));
        }
    }

    @Override
    public void onClose(WebSocket socket, int code, String reason, boolean remote) {
        synchronized (lock) {
            for (String channel : new ArrayList<>(channels.keySet())) leave(socket, channel);
            socketIds.remove(socket);
        }
    }

    @Override
    public void onError(WebSocket socket, Exception e) {
        System.err.println("chat websocket: " + e);
    }

    private static void send(WebSocket socket, String event, String channel, String data) {
        Map<String, String> frame = new LinkedHashMap<>();
        frame.put("event", event);
        if (channel != null) frame.put("channel", channel);
        frame.put("data", data);
        if (socket.isOpen()) socket.send(GSON.toJson(frame));
    }
}
