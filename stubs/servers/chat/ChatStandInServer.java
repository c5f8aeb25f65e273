/*
 * Stand-in for the chat backend that io.square1.saytvsdk talks to (the REST API under api/v1 that its
 * data/services/I*Service.kt declare, the channel auth endpoint broadcasting/auth and, through
 * PusherServer, the Pusher-protocol websocket), which cannot be had. A plain JDK HTTP server on
 * loopback: it keeps users, tokens, episodes, comments, likes, reports, quizzes, votes, badges and
 * friendships in memory, seeded from chat-seed.json on the class path, and answers from them in the
 * JSON shapes of the SDK's data/model/responses. Errors come as {message[, errors]} with the HTTP
 * status the SDK's ResourceCall maps (401 bad token or API token, 403, 404, 422 with codes E_1000
 * username not found, E_1001 username taken, E_1002 external id not found, E_1003 external id taken,
 * E_1004 forbidden username). Posting, liking, reporting, quick reactions and quizzes push
 * App\Events\EpisodeCommentsEvent to presence-{env}smchat_episode_{id} and App\Events\UserActionEvent
 * to private-{env}smuser_{id}. Ads are not rebuilt: the ad slots hold no campaigns. Images under
 * media/ are solid-colour placeholders. start() takes free loopback ports and gives the base URL;
 * main() runs it alone: java -cp <classes and libraries> servers.chat.ChatStandInServer [port]
 */
package servers.chat;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.IntStream;
import javax.imageio.ImageIO;

/**
 * Answers the SDK's REST and channel-auth requests from in-memory maps. Each request is parsed
 * into a Request and dispatched under the server's own lock by route(), which tries its path
 * patterns in order. The first few routes need no token; every later one goes through signedIn().
 * A Refusal thrown anywhere becomes the error status and body, and any other runtime exception
 * becomes a 500. The quiz timer thread takes the same lock to post results, so timed results never
 * interleave with a request's changes.
 */
public final class ChatStandInServer {
    private static final Gson GSON = new Gson();
    /** The SDK's GsonDateFormatAdapter pattern; times are kept to the second. */
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'.000000Z'").withZone(ZoneOffset.UTC);
    private static final String EVENTS = "App\\Events\\";
    private static final String[] COLORS = {"#1E88E5", "#43A047", "#FB8C00", "#8E24AA", "#00ACC1", "#F4511E"};
    private static final List<String> GENDERS = List.of("NONE", "MALE", "FEMALE", "OTHER");

    static final class User {
        int id, saybucks;
        String externalId, username, role = "user", color, avatar, memberSince, gender, birthday, facebook, twitter, instagram;
        boolean privateFriends;
        final Set<Integer> avatars = new HashSet<>(), episodes = new LinkedHashSet<>();
        final List<Integer> badges = new ArrayList<>();
        final Set<String> devices = new HashSet<>();
    }

    static final class Episode {
        int id;
        String externalId, name, image;
        Instant start, end;
        boolean fanzone;
    }

    static final class Comment {
        long id;
        int episodeId, userId;
        Integer quizId;
        String message;
        Instant createdAt;
        boolean hidden;
        final Set<Integer> likes = new HashSet<>(), reports = new HashSet<>();
    }

    static final class Quiz {
        int id, episodeId, userId;
        String title;
        final String[] options = new String[4];
        Instant start, end;
        Long resultCommentId;
        final Map<Integer, Integer> votes = new HashMap<>();
    }

    static final class Friendship {
        int sender, receiver;
        String status;
    }

    /** A refused request: its HTTP status and error body. */
    static final class Refusal extends RuntimeException {
        final int status;
        final Object body;

        Refusal(int status, Object body) {
            super(String.valueOf(body));
            this.status = status;
            this.body = body;
        }
    }

    private final JsonObject seed;
    private final Set<String> apiTokens = new HashSet<>();
    private final int perPage, reportThreshold, quizSeconds;
    private final Map<Integer, User> users = new TreeMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<Integer, Episode> episodes = new TreeMap<>();
    private final Map<Long, Comment> comments = new TreeMap<>();
    private final Map<Integer, Quiz> quizzes = new TreeMap<>();
    private final List<Friendship> friendships = new ArrayList<>();
    private final Map<Integer, Integer> impressions = new HashMap<>(), clicks = new HashMap<>();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> daemon(new Thread(r, "chat-quiz-timer")));
    private int nextUserId, nextEpisodeId, nextQuizId;
    private long nextCommentId;
    private HttpServer http;
    private PusherServer pusher;
    private String baseUrl, host;

    public ChatStandInServer() {
        seed = JsonParser.parseReader(new InputStreamReader(
                Objects.requireNonNull(ChatStandInServer.class.getResourceAsStream("chat-seed.json"), "chat-seed.json"),
                StandardCharsets.UTF_8)).getAsJsonObject();
        seed.getAsJsonArray("api_tokens").forEach(t -> apiTokens.add(t.getAsString()));
        perPage = seed.get("per_page").getAsInt();
        reportThreshold = seed.get("report_threshold").getAsInt();
        quizSeconds = seed.get("quiz_seconds").getAsInt();
        for (JsonElement el : seed.getAsJsonArray("users")) {
            JsonObject o = el.getAsJsonObject();
            User u = new User();
            u.id = o.get("id").getAsInt();
            u.externalId = str(o, "external_id");
            u.username = str(o, "username");
            u.role = str(o, "role");
            u.color = str(o, "color");
            u.avatar = str(o, "avatar");
            u.memberSince = str(o, "member_since");
            u.saybucks = o.get("saybucks_balance").getAsInt();
            if (o.has("avatars")) o.getAsJsonArray("avatars").forEach(a -> u.avatars.add(a.getAsInt()));
            users.put(u.id, u);
        }
        seed.getAsJsonObject("user_badges").entrySet().forEach(e ->
                e.getValue().getAsJsonArray().forEach(b -> users.get(Integer.valueOf(e.getKey())).badges.add(b.getAsInt())));
        for (JsonElement el : seed.getAsJsonArray("episodes")) {
            JsonObject o = el.getAsJsonObject();
            Episode e = new Episode();
            e.id = o.get("id").getAsInt();
            e.externalId = str(o, "external_id");
            updateEpisode(e, o);
            episodes.put(e.id, e);
        }
        for (JsonElement el : seed.getAsJsonArray("comments")) {
            JsonObject o = el.getAsJsonObject();
            Comment c = new Comment();
            c.id = o.get("id").getAsLong();
            c.episodeId = o.get("episode_id").getAsInt();
            c.userId = o.get("user_id").getAsInt();
            c.message = str(o, "message");
            c.createdAt = parseDate(str(o, "created_at"));
            if (o.has("likes")) o.getAsJsonArray("likes").forEach(l -> c.likes.add(l.getAsInt()));
            comments.put(c.id, c);
        }
        for (JsonElement el : seed.getAsJsonArray("quizzes")) {
            JsonObject o = el.getAsJsonObject();
            Quiz q = new Quiz();
            q.id = o.get("id").getAsInt();
            q.episodeId = o.get("episode_id").getAsInt();
            q.userId = o.get("user_id").getAsInt();
            q.title = str(o, "title");
            JsonArray options = o.getAsJsonArray("options");
            for (int i = 0; i < options.size(); i++) q.options[i] = options.get(i).getAsString();
            q.start = parseDate(str(o, "start_time"));
            q.end = parseDate(str(o, "end_time"));
            o.getAsJsonObject("votes").entrySet().forEach(v -> q.votes.put(Integer.valueOf(v.getKey()), v.getValue().getAsInt()));
            quizzes.put(q.id, q);
        }
        nextUserId = users.keySet().stream().max(Integer::compare).orElse(0) + 1;
        nextEpisodeId = episodes.keySet().stream().max(Integer::compare).orElse(0) + 1;
        nextQuizId = quizzes.keySet().stream().max(Integer::compare).orElse(0) + 1;
        nextCommentId = comments.keySet().stream().max(Long::compare).orElse(0L) + 1;
    }

    /** Starts the API and its websocket on free loopback ports; gives the API's base URL. */
    public String start() throws IOException {
        return start(0);
    }

    /** Starts the API on port (0: a free one) and the websocket on a free port; gives the API's base URL. */
    public String start(int port) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        byte[] secret = new byte[32];
        new SecureRandom().nextBytes(secret);
        pusher = new PusherServer(new InetSocketAddress(loopback, 0), seed.get("pusher_app_key").getAsString(), UUID.nameUUIDFromBytes(secret).toString());
        try {
            pusher.open();
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> daemon(new Thread(r, "chat-http"))));
        http.start();
        host = loopback.getHostAddress();
        baseUrl = "http://" + host + ":" + http.getAddress().getPort() + "/";
        synchronized (this) {
            quizzes.values().forEach(this::schedule);
        }
        return baseUrl;
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        timer.shutdownNow();
        if (http != null) http.stop(0);
        try {
            if (pusher != null) pusher.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static void main(String[] args) throws Exception {
        String url = new ChatStandInServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Chat stand-in serving " + url);
        Thread.currentThread().join();
    }

    // region HTTP

    /** One request: method, path without its leading slash, query and body parameters, bearer token. */
    static final class Request {
        final String method, path, token;
        final Map<String, List<String>> query = new HashMap<>();
        JsonObject body = new JsonObject();

        Request(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath().substring(1);
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
            decodeForm(ex.getRequestURI().getRawQuery(), (k, v) -> query.computeIfAbsent(k, x -> new ArrayList<>()).add(v));
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            // Only JSON and url-encoded bodies are read here, so a multipart/form-data body leaves
            // the parameters empty. A Laravel request would parse such a body into its inputs.
            if (type.contains("json") && !text.isBlank()) body = JsonParser.parseString(text).getAsJsonObject();
            else if (type.contains("x-www-form-urlencoded")) decodeForm(text, body::addProperty);
        }

        Matcher match(String method, String regex) {
            Matcher m = Pattern.compile(regex).matcher(path);
            return this.method.equals(method) && m.matches() ? m : null;
        }

        String param(String name) {
            List<String> values = query.get(name);
            // When a name is in both the query string and the body, this stub takes the query
            // value. Laravel's input() lets the body value win.
            return values != null ? values.get(0) : str(body, name);
        }

        int intParam(String name, int fallback) {
            String value = param(name);
            if (value == null || value.isBlank()) return fallback;
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                throw refuse(422, "The " + name + " must be a number.");
            }
        }

        private static void decodeForm(String text, java.util.function.BiConsumer<String, String> sink) {
            if (text == null || text.isEmpty()) return;
            for (String pair : text.split("&")) {
                String[] kv = pair.split("=", 2);
                sink.accept(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object body;
        try {
            Request request = new Request(ex);
            synchronized (this) {
                body = route(request);
            }
        } catch (Refusal r) {
            status = r.status;
            body = r.body;
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            body = obj("message", "Server Error");
        }
        // Gson, as configured here, drops map entries whose value is null. Keys such as prev,
        // next, from, to, friendship or quiz are therefore missing from the JSON, where a Laravel
        // JSON response writes them as null.
        byte[] bytes = body instanceof byte[] image ? image : GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", body instanceof byte[] ? "image/png" : "application/json");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object route(Request r) {
        Matcher m;
        if ((m = r.match("GET", "media/([\\w-]+)\\.png")) != null) return placeholderImage(m.group(1));
        if (r.match("GET", "api/v1/mobile/general-rules") != null) return obj("data", seed.get("rules"));
        if (r.match("GET", "api/v1/get-websocket-configuration") != null) return websocketConfiguration();
        if (r.match("GET", "api/v1/auth/login") != null) return login(r);
        if (r.match("POST", "api/v1/auth/register") != null) return register(r);
        if (r.match("GET", "api/v1/auth/ad-banners") != null) return obj("data", seed.get("ad_slots"));
        if ((m = r.match("GET", "analytics/campaign/(\\d+)")) != null) return countCampaign(clicks, m);
        User me = signedIn(r);
        if (r.match("POST", "broadcasting/auth") != null) return authorizeChannel(r, me);
        if ((m = r.match("POST", "api/v1/analytics/campaign/impressions/(\\d+)")) != null) return countCampaign(impressions, m);
        if (r.match("POST", "api/v1/users/logout") != null) {
            tokens.remove(r.token);
            me.devices.remove(r.param("fcm_token"));
            return obj("message", "Successfully logged out.");
        }
        // users
        if (r.match("GET", "api/v1/users/me") != null) return obj("data", userJson(me, me));
        if (r.match("POST", "api/v1/users/me") != null) return updateUser(r, me);
        if (r.match("GET", "api/v1/users/me/invite") != null) return obj("data", userJson(me, me));
        if (r.match("PUT", "api/v1/users/me/settings/toggle-private-friends") != null) {
            me.privateFriends = !me.privateFriends;
            return obj("data", userJson(me, me));
        }
        if (r.match("GET", "api/v1/users/me/avatars") != null) {
            return obj("data", seed.getAsJsonArray("avatars").asList().stream().map(a -> avatarJson(a.getAsJsonObject(), me)).toList());
        }
        if ((m = r.match("POST", "api/v1/users/me/avatars/(\\d+)")) != null) return chooseAvatar(me, Integer.parseInt(m.group(1)));
        if (r.match("DELETE", "api/v1/users/close-account") != null) return closeAccount(me);
        if (r.match("GET", "api/v1/users/user/search") != null) return page(matching(users.values(), r), r, r.path, Map.of(), me);
        if (r.match("GET", "api/v1/users/user/search-by-episode") != null) {
            Episode e = episode(r.intParam("episode_id", 0));
            Set<Integer> members = new HashSet<>();
            users.values().stream().filter(u -> u.episodes.contains(e.id)).forEach(u -> members.add(u.id));
            comments.values().stream().filter(c -> c.episodeId == e.id).forEach(c -> members.add(c.userId));
            return page(matching(users.values().stream().filter(u -> members.contains(u.id)).toList(), r), r, r.path, Map.of(), me);
        }
        if (r.match("GET", "api/v1/users") != null) {
            String name = Objects.requireNonNullElse(r.param("username"), "");
            User u = users.values().stream().filter(x -> x.username.equalsIgnoreCase(name)).findFirst()
                    .orElseThrow(() -> invalid("username", "E_1000", "No user has this username."));
            return obj("data", userJson(u, me));
        }
        if ((m = r.match("GET", "api/v1/users/(\\d+)")) != null) return obj("data", userJson(user(m.group(1)), me));
        if ((m = r.match("GET", "api/v1/users/(\\d+)/badges/all")) != null) {
            User u = user(m.group(1));
            List<Object> badges = u.badges.stream().map(this::badge).map(b -> (Object) obj("image", url(str(b, "image")), "name", str(b, "name"))).toList();
            return page(badges, r, r.path, Map.of(), null);
        }
        if (r.match("POST", "api/v1/friendship/update/?") != null) return updateFriendship(me, str(r.body, "action"), r.body.has("receiver_id") ? r.body.get("receiver_id").getAsInt() : 0);
        // episodes
        if (r.match("POST", "api/v1/episodes/subscribe_dynamic") != null) return subscribe(r, me);
        if ((m = r.match("GET", "api/v1/chatroom/(\\d+)/unsubscribe")) != null) {
            me.episodes.remove(episode(m.group(1)).id);
            return obj("message", "You have left the chat.");
        }
        if (r.match("GET", "api/v1/episodes") != null) return page(episodes.values().stream().map(e -> (Object) episodeJson(e)).toList(), r, r.path, Map.of(), null);
        if ((m = r.match("GET", "api/v1/episodes/(\\d+)")) != null) return obj("data", episodeJson(episode(m.group(1))));
        if (r.match("POST", "api/v1/episodes/get_active_users") != null) {
            List<String> ids = r.query.getOrDefault("episodes_external_id[]", List.of());
            Collection<Episode> list = ids.isEmpty() ? me.episodes.stream().map(episodes::get).toList()
                    : episodes.values().stream().filter(e -> ids.contains(e.externalId)).toList();
            return obj("data", list.stream().map(e -> obj("episode_id", e.id, "external_id", e.externalId, "active_users", activeUsers(e))).toList());
        }
        // comments
        if ((m = r.match("POST", "api/v1/chatroom/(\\d+)/comments")) != null) return postComment(me, episode(m.group(1)), str(r.body, "message"));
        if ((m = r.match("GET", "api/v1/chatroom/(\\d+)/comments")) != null) {
            return commentsPage(episode(m.group(1)), me, r, r.intParam("most_voted", 0) == 1, r.intParam("my_activity", 0) == 1);
        }
        if ((m = r.match("POST", "api/v1/chatroom/(\\d+)/comments/(\\d+)/like")) != null) return like(me, comment(m));
        if ((m = r.match("POST", "api/v1/chatroom/(\\d+)/comments/(\\d+)/report")) != null) return report(me, comment(m));
        // quick reactions
        if (r.match("GET", "api/v1/quick-reactions") != null) {
            return obj("data", seed.getAsJsonArray("quick_reactions").asList().stream()
                    .map(q -> obj("id", q.getAsJsonObject().get("id").getAsInt(), "name", str(q.getAsJsonObject(), "name"), "url", url(str(q.getAsJsonObject(), "url")))).toList());
        }
        if ((m = r.match("POST", "api/v1/quick-reactions/click/(\\d+)")) != null) {
            int id = Integer.parseInt(m.group(1));
            if (seed.getAsJsonArray("quick_reactions").asList().stream().noneMatch(q -> q.getAsJsonObject().get("id").getAsInt() == id)) {
                throw refuse(404, "No such quick reaction.");
            }
            Episode e = episode(r.intParam("episode_id", 0));
            toEpisode(e.id, 30, obj("episode_id", String.valueOf(e.id), "user_id", String.valueOf(me.id), "quick_reaction_id", String.valueOf(id)));
            return obj("status", "success");
        }
        // quizzes
        if ((m = r.match("GET", "api/v1/quizzes/(\\d+)")) != null) return obj("data", quizJson(quiz(m.group(1)), me));
        if ((m = r.match("GET", "api/v1/quizzes/(\\d+)/get-active")) != null) {
            Quiz q = activeQuiz(episode(m.group(1)));
            if (q == null) throw refuse(404, "There is no active quiz in this chat.");
            return obj("data", quizJson(q, me));
        }
        if ((m = r.match("POST", "api/v1/quizzes/(\\d+)/create-and-propagate")) != null) return createQuiz(r, me, episode(m.group(1)));
        if ((m = r.match("POST", "api/v1/quizzes/(\\d+)/respond")) != null) return vote(me, quiz(m.group(1)), r.intParam("option", 0));
        // A path that is routed only for other methods also lands here with 404. Laravel's router
        // answers that case with 405 Method Not Allowed.
        throw refuse(404, "Not Found");
    }

    // endregion

    // region auth, users and friendships

    private Object websocketConfiguration() {
        return obj("active-broadcaster", "pusher", "configs", obj(
                "auth_endpoint", baseUrl + "broadcasting/auth", "base_event_path", EVENTS, "app_key", pusher.appKey, "cluster", "local",
                "encrypted", false, "forceTLS", false, "disableStats", true, "enabledTransport", List.of("ws"), "broadcaster", "pusher",
                "host", host, "port", String.valueOf(pusher.getPort()), "scheme", "http"));
    }

    private User signedIn(Request r) {
        Integer id = r.token == null ? null : tokens.get(r.token);
        if (id == null || !users.containsKey(id)) throw refuse(401, "Unauthenticated.");
        return users.get(id);
    }

    private void checkApiToken(String apiToken) {
        if (!apiTokens.contains(apiToken)) throw refuse(401, "Invalid API token.");
    }

    private Object login(Request r) {
        checkApiToken(r.param("api_token"));
        String externalId = r.param("external_id");
        User u = users.values().stream().filter(x -> x.externalId.equals(externalId)).findFirst()
                .orElseThrow(() -> invalid("external_id", "E_1002", "No chat user has this external id."));
        return signIn(u, r.param("fcm_token"));
    }

    private Object register(Request r) {
        JsonObject b = r.body;
        checkApiToken(str(b, "api_token"));
        String externalId = str(b, "external_id"), username = str(b, "username");
        if (externalId == null || externalId.isBlank()) throw refuse(422, "The external id field is required.");
        checkUsername(username, null);
        if (users.values().stream().anyMatch(x -> x.externalId.equals(externalId))) {
            throw invalid("external_id", "E_1003", "The external id has already been taken.");
        }
        User u = new User();
        u.id = nextUserId++;
        u.externalId = externalId;
        u.username = username;
        u.color = COLORS[u.id % COLORS.length];
        u.avatar = str(b, "avatar") != null ? str(b, "avatar") : str(seed.getAsJsonArray("avatars").get(0).getAsJsonObject(), "image");
        u.memberSince = LocalDate.now(ZoneOffset.UTC).toString();
        users.put(u.id, u);
        return signIn(u, str(b, "device_token"));
    }

    private Object signIn(User u, String deviceToken) {
        if (deviceToken != null && !deviceToken.isBlank()) u.devices.add(deviceToken);
        String token = UUID.randomUUID().toString();
        tokens.put(token, u.id);
        return obj("token", token, "user", obj("id", u.id, "external_id", u.externalId, "username", u.username, "role", u.role,
                "avatar", url(u.avatar), "color", u.color));
    }

    /** Refuses a username that is blank, not letters and digits, forbidden, or taken by a user other than self. */
    private void checkUsername(String username, User self) {
        if (username == null || username.isBlank()) throw refuse(422, "The username field is required.");
        if (!username.matches("[\\p{L}\\p{N}]+")) throw refuse(422, "The username may only contain letters and numbers.");
        String lower = username.toLowerCase();
        if (seed.getAsJsonArray("forbidden_usernames").asList().stream().anyMatch(f -> lower.contains(f.getAsString()))) {
            throw invalid("username", "E_1004", "This username is not allowed.");
        }
        if (users.values().stream().anyMatch(u -> u != self && u.username.equalsIgnoreCase(username))) {
            throw invalid("username", "E_1001", "The username has already been taken.");
        }
    }

    /** POST users/me: the fields the body carries (username; gender and birthday; social links) are changed. */
    private Object updateUser(Request r, User me) {
        JsonObject b = r.body;
        if (b.has("username")) checkUsername(str(b, "username"), me);
        if (b.has("gender") && !GENDERS.contains(str(b, "gender"))) throw refuse(422, "The selected gender is invalid.");
        if (b.has("birthday")) {
            try {
                LocalDate.parse(str(b, "birthday"));
            } catch (RuntimeException e) {
                throw refuse(422, "The birthday is not a valid date.");
            }
        }
        if (b.has("username")) me.username = str(b, "username");
        if (b.has("gender")) me.gender = str(b, "gender");
        if (b.has("birthday")) me.birthday = str(b, "birthday");
        if (b.has("facebook_link")) me.facebook = str(b, "facebook_link");
        if (b.has("twitter_link")) me.twitter = str(b, "twitter_link");
        if (b.has("instagram_link")) me.instagram = str(b, "instagram_link");
        return obj("data", userJson(me, me));
    }

    private Object chooseAvatar(User me, int item) {
        JsonObject avatar = seed.getAsJsonArray("avatars").asList().stream().map(JsonElement::getAsJsonObject)
                .filter(a -> a.get("store_item_id").getAsInt() == item).findFirst().orElseThrow(() -> refuse(404, "No such avatar."));
        if (!owns(me, avatar)) throw refuse(403, "This avatar has not been purchased.");
        me.avatar = str(avatar, "image");
        return obj("data", userJson(me, me));
    }

    private static boolean owns(User u, JsonObject avatar) {
        return avatar.get("saybucks").getAsInt() == 0 || u.avatars.contains(avatar.get("store_item_id").getAsInt());
    }

    private Object avatarJson(JsonObject a, User me) {
        return obj("store_item_id", a.get("store_item_id").getAsInt(), "purchased", owns(me, a), "category", str(a, "category"),
                "image", url(str(a, "image")), "saybucks", a.get("saybucks").getAsInt(), "fanzone_id", str(a, "fanzone_id"));
    }

    private Object closeAccount(User me) {
        users.remove(me.id);
        tokens.values().removeIf(id -> id == me.id);
        friendships.removeIf(f -> f.sender == me.id || f.receiver == me.id);
        return obj("success", true, "message", "Your account has been closed.");
    }

    private User user(String id) {
        User u = users.get(Integer.valueOf(id));
        if (u == null) throw refuse(404, "User not found.");
        return u;
    }

    private static List<Object> matching(Collection<User> list, Request r) {
        String query = Objects.requireNonNullElse(r.param("query"), "").toLowerCase();
        return list.stream().filter(u -> u.username.toLowerCase().contains(query)).sorted(Comparator.comparing(u -> u.username.toLowerCase()))
                .map(u -> (Object) u).toList();
    }

    private Friendship friendship(int a, int b) {
        return friendships.stream().filter(f -> f.sender == a && f.receiver == b || f.sender == b && f.receiver == a).findFirst().orElse(null);
    }

    /** SEND, ACCEPT, REJECT, REMOVE, BLOCK or UNBLOCK between the signed-in user and receiver. */
    private Object updateFriendship(User me, String action, int receiverId) {
        User other = user(String.valueOf(receiverId));
        if (other == me) throw refuse(422, "You cannot befriend yourself.");
        Friendship f = friendship(me.id, other.id);
        boolean theyAsked = f != null && f.sender == other.id && f.status.equals("pending");
        boolean blockedByMe = f != null && f.sender == me.id && f.status.equals("blocked");
        switch (Objects.requireNonNullElse(action, "")) {
            case "SEND" -> {
                if (theyAsked) f.status = "accepted";
                else if (f != null) throw refuse(422, "A friendship with this user already exists.");
                else f = friendshipOf(me.id, other.id, "pending");
            }
            case "ACCEPT" -> {
                if (!theyAsked) throw refuse(422, "This user has not asked you for friendship.");
                f.status = "accepted";
            }
            case "BLOCK" -> {
                friendships.remove(f);
                f = friendshipOf(me.id, other.id, "blocked");
            }
            case "REJECT", "REMOVE", "UNBLOCK" -> {
                boolean allowed = action.equals("REJECT") ? theyAsked : action.equals("UNBLOCK") ? blockedByMe : f != null && !f.status.equals("blocked");
                if (!allowed) throw refuse(422, "There is nothing to " + action.toLowerCase() + ".");
                friendships.remove(f);
                String status = action.equals("REJECT") ? "rejected" : action.equals("REMOVE") ? "removed" : "unblocked";
                return obj("data", obj("sender_id", f.sender, "receiver_id", f.receiver, "status", status));
            }
            default -> throw refuse(422, "The selected action is invalid.");
        }
        return obj("data", obj("sender_id", f.sender, "receiver_id", f.receiver, "status", f.status));
    }

    private Friendship friendshipOf(int sender, int receiver, String status) {
        Friendship f = new Friendship();
        f.sender = sender;
        f.receiver = receiver;
        f.status = status;
        friendships.add(f);
        return f;
    }

    private Map<String, Object> userJson(User u, User viewer) {
        Friendship f = viewer == null || viewer == u ? null : friendship(viewer.id, u.id);
        long friends = friendships.stream().filter(x -> (x.sender == u.id || x.receiver == u.id) && x.status.equals("accepted")).count();
        return obj("id", u.id, "username", u.username, "role", u.role, "saybucks_balance", u.saybucks, "member_since", u.memberSince,
                "notifications_on", !u.devices.isEmpty(), "avatar", url(u.avatar), "badge", badgeImage(u), "private_friends", u.privateFriends,
                "total_friends", friends, "facebook_link", u.facebook, "twitter_link", u.twitter, "instagram_link", u.instagram,
                "birthday", u.birthday, "gender", u.gender,
                "friendship", f == null ? null : obj("senderID", f.sender, "receiverID", f.receiver, "status", f.status),
                "active", pusher.membersOf("presence-.*").contains(String.valueOf(u.id)));
    }

    private JsonObject badge(int id) {
        return seed.getAsJsonArray("badges").asList().stream().map(JsonElement::getAsJsonObject).filter(b -> b.get("id").getAsInt() == id).findFirst().orElseThrow();
    }

    private String badgeImage(User u) {
        return u.badges.isEmpty() ? null : url(str(badge(u.badges.get(u.badges.size() - 1)), "image"));
    }

    /** Gives the user every badge whose comment count they have now reached, each told on their user channel. */
    private void awardBadges(User u) {
        long count = comments.values().stream().filter(c -> c.userId == u.id && c.quizId == null).count();
        for (JsonElement el : seed.getAsJsonArray("badges")) {
            JsonObject b = el.getAsJsonObject();
            if (count < b.get("comments").getAsInt() || u.badges.contains(b.get("id").getAsInt())) continue;
            u.badges.add(b.get("id").getAsInt());
            toUser(u.id, 30, obj("badge_title", str(b, "name"), "badge_description", str(b, "description_english"),
                    "badge_description_english", str(b, "description_english"), "badge_description_french", str(b, "description_french"),
                    "badge_description_spanish", str(b, "description_spanish"), "badge_image", url(str(b, "image"))));
        }
    }

    // endregion

    // region channels and ads

    /** broadcasting/auth: signs socket_id on channel_name when the signed-in user may join it. */
    private Object authorizeChannel(Request r, User me) {
        String socketId = r.param("socket_id"), channel = Objects.requireNonNullElse(r.param("channel_name"), "");
        Matcher m;
        boolean allowed = (m = Pattern.compile("private-[a-z]+_smuser_(\\d+)").matcher(channel)).matches() && Integer.parseInt(m.group(1)) == me.id
                || (m = Pattern.compile("private-[a-z]+_smmiscellaneous_(\\d+)").matcher(channel)).matches() && episodes.containsKey(Integer.valueOf(m.group(1)))
                || channel.matches("private-[a-z]+_smsaytv_moderators") && (me.role.equals("moderator") || me.role.equals("admin"));
        if (allowed) return obj("auth", pusher.sign(socketId, channel, null));
        if ((m = Pattern.compile("presence-[a-z]+_smchat_episode_(\\d+)").matcher(channel)).matches() && episodes.containsKey(Integer.valueOf(m.group(1)))) {
            String channelData = GSON.toJson(obj("user_id", String.valueOf(me.id),
                    "user_info", obj("id", me.id, "username", me.username, "avatar", url(me.avatar), "color", me.color)));
            return obj("auth", pusher.sign(socketId, channel, channelData), "channel_data", channelData);
        }
        throw refuse(403, "This action is unauthorized.");
    }

    private void toEpisode(int episodeId, int type, Map<String, Object> payload) {
        payload.put("type", type);
        for (String channel : pusher.channelsMatching("presence-[a-z]+_smchat_episode_" + episodeId)) {
            pusher.trigger(channel, EVENTS + "EpisodeCommentsEvent", obj("data", payload));
        }
    }

    private void toUser(int userId, int type, Map<String, Object> payload) {
        payload.put("type", type);
        for (String channel : pusher.channelsMatching("private-[a-z]+_smuser_" + userId)) {
            pusher.trigger(channel, EVENTS + "UserActionEvent", obj("data", payload));
        }
    }

    /** Counts an impression or click of a campaign of the seed's ad slots. */
    private Object countCampaign(Map<Integer, Integer> counts, Matcher m) {
        int id = Integer.parseInt(m.group(1));
        boolean known = seed.getAsJsonArray("ad_slots").asList().stream()
                .flatMap(slot -> slot.getAsJsonObject().getAsJsonArray("campaigns").asList().stream())
                .anyMatch(c -> c.getAsJsonObject().get("id").getAsInt() == id);
        if (!known) throw refuse(404, "No campaign " + id + ".");
        counts.merge(id, 1, Integer::sum);
        return obj("status", "success");
    }

    // endregion

    // region episodes and comments

    private void updateEpisode(Episode e, JsonObject o) {
        if (o.has("name")) e.name = str(o, "name");
        if (o.has("image")) e.image = str(o, "image");
        if (o.has("image_url")) e.image = str(o, "image_url");
        if (o.has("start_date")) e.start = parseDate(str(o, "start_date"));
        if (o.has("end_date")) e.end = parseDate(str(o, "end_date"));
        if (o.has("is_fanzone")) e.fanzone = o.get("is_fanzone").getAsBoolean();
    }

    private Episode episode(String id) {
        return episode(Integer.parseInt(id));
    }

    private Episode episode(int id) {
        Episode e = episodes.get(id);
        if (e == null) throw refuse(404, "Chat not found.");
        return e;
    }

    private int activeUsers(Episode e) {
        return pusher.membersOf("presence-[a-z]+_smchat_episode_" + e.id).size();
    }

    /** subscribe_dynamic: finds or opens the host's chat by its external id, joins the user to it and gives its first page. */
    private Object subscribe(Request r, User me) {
        String externalId = str(r.body, "external_id");
        if (externalId == null || externalId.isBlank()) throw refuse(422, "The external id field is required.");
        Episode e = episodes.values().stream().filter(x -> x.externalId.equals(externalId)).findFirst().orElse(null);
        if (e == null) {
            e = new Episode();
            e.id = nextEpisodeId++;
            e.externalId = externalId;
            episodes.put(e.id, e);
        }
        updateEpisode(e, r.body);
        if (e.end != null && !e.end.isAfter(Instant.now())) throw refuse(401, "Chat is closed");
        me.episodes.add(e.id);
        return commentsPage(e, me, r, false, false);
    }

    private Map<String, Object> episodeJson(Episode e) {
        JsonObject channel = seed.getAsJsonObject("channel").deepCopy();
        channel.addProperty("logo", url(str(channel, "logo")));
        channel.addProperty("fanzone_background_url", url(str(channel, "fanzone_background_url")));
        channel.addProperty("is_fanzone", e.fanzone);
        return obj("id", e.id, "name", e.name, "image", url(e.image), "start_time", date(e.start), "end_time", date(e.end),
                "active_users", activeUsers(e),
                "show", obj("id", e.id, "name", e.name, "image", url(e.image), "channel", channel, "category", seed.get("category")));
    }

    /** One page of an episode's visible comments, newest first, or most liked first, or only the viewer's. */
    private Object commentsPage(Episode e, User me, Request r, boolean mostVoted, boolean mine) {
        Comparator<Comment> newest = Comparator.comparing((Comment c) -> c.createdAt).thenComparing(c -> c.id).reversed();
        List<Object> list = comments.values().stream()
                .filter(c -> c.episodeId == e.id && !c.hidden && (!mine || c.userId == me.id))
                .sorted(mostVoted ? Comparator.comparing((Comment c) -> -c.likes.size()).thenComparing(newest) : newest)
                .map(c -> (Object) c).toList();
        return page(list, r, "api/v1/chatroom/" + e.id + "/comments", Map.of("episode_id", e.id, "external_id", e.externalId), me);
    }

    private Comment comment(Matcher m) {
        Comment c = comments.get(Long.valueOf(m.group(2)));
        if (c == null || c.hidden || c.episodeId != episode(m.group(1)).id) throw refuse(404, "Comment not found.");
        return c;
    }

    private Object postComment(User me, Episode e, String message) {
        if (message == null || message.isBlank()) throw refuse(422, "The message field is required.");
        if (e.end != null && !e.end.isAfter(Instant.now())) throw refuse(403, "This chat is closed.");
        Comment c = new Comment();
        c.id = nextCommentId++;
        c.episodeId = e.id;
        c.userId = me.id;
        c.message = message;
        c.createdAt = Instant.now().truncatedTo(ChronoUnit.SECONDS);
        comments.put(c.id, c);
        toEpisode(e.id, 2, commentJson(c, null));
        awardBadges(me);
        return obj("data", commentJson(c, me));
    }

    /** Likes the comment, or takes the like back; the episode hears the new count. */
    private Object like(User me, Comment c) {
        if (!c.likes.remove(me.id)) c.likes.add(me.id);
        toEpisode(c.episodeId, 8, obj("comment_id", c.id, "episode_id", c.episodeId, "total_upvotes", c.likes.size(), "user_id", me.id));
        return obj("data", commentJson(c, me));
    }

    /** Reports the comment once per user; at the threshold it is hidden from the episode and its author is told. */
    private Object report(User me, Comment c) {
        if (c.userId == me.id) throw refuse(403, "You cannot report your own comment.");
        if (!c.reports.add(me.id)) return obj("message", "You have already reported this comment.");
        toUser(me.id, 4, obj("comment_id", c.id));
        if (c.reports.size() >= reportThreshold) {
            c.hidden = true;
            toEpisode(c.episodeId, 5, obj("comment_id", c.id));
            toUser(c.userId, 9, obj("user_id", c.userId, "comment_id", c.id, "episode_id", c.episodeId));
        }
        return obj("message", "The comment has been reported.");
    }

    private Map<String, Object> commentJson(Comment c, User viewer) {
        User u = users.get(c.userId);
        Quiz q = c.quizId == null ? null : quizzes.get(c.quizId);
        Map<String, Object> json = obj("type", 2, "comment_id", c.id, "episode_id", c.episodeId, "room_id", episodes.get(c.episodeId).externalId,
                "liked_by_me", viewer != null && c.likes.contains(viewer.id), "total_upvotes", c.likes.size(),
                "reported_by_me", viewer != null && c.reports.contains(viewer.id), "total_reports", c.reports.size(),
                "message", c.message, "created_at", date(c.createdAt), "user_id", c.userId,
                "quiz_id", q == null ? null : String.valueOf(q.id), "quiz", q == null ? null : quizJson(q, viewer));
        if (u != null) {
            json.putAll(obj("is_moderator", u.role.equals("moderator"), "user_username", u.username, "user_name", u.username,
                    "user_avatar", url(u.avatar), "user_badge", badgeImage(u), "user_color", u.color, "user_role", u.role));
        }
        return json;
    }

    // endregion

    // region quizzes

    private Quiz quiz(String id) {
        Quiz q = quizzes.get(Integer.valueOf(id));
        if (q == null) throw refuse(404, "Quiz not found.");
        return q;
    }

    private Quiz activeQuiz(Episode e) {
        Instant now = Instant.now();
        return quizzes.values().stream().filter(q -> q.episodeId == e.id && !q.start.isAfter(now) && q.end.isAfter(now)).findFirst().orElse(null);
    }

    private Object createQuiz(Request r, User me, Episode e) {
        String title = r.param("title"), option1 = r.param("option_1"), option2 = r.param("option_2");
        if (title == null || title.isBlank() || option1 == null || option1.isBlank() || option2 == null || option2.isBlank()) {
            throw refuse(422, "A quiz needs a title and two options.");
        }
        if (activeQuiz(e) != null) throw refuse(422, "A quiz is already running in this chat.");
        Quiz q = new Quiz();
        q.id = nextQuizId++;
        q.episodeId = e.id;
        q.userId = me.id;
        q.title = title;
        q.options[0] = option1;
        q.options[1] = option2;
        q.start = Instant.now().truncatedTo(ChronoUnit.SECONDS);
        q.end = q.start.plusSeconds(quizSeconds);
        quizzes.put(q.id, q);
        schedule(q);
        toEpisode(e.id, 15, quizJson(q, null));
        return obj("data", quizJson(q, me));
    }

    private Object vote(User me, Quiz q, int option) {
        if (!q.end.isAfter(Instant.now())) throw refuse(422, "This quiz has ended.");
        if (option < 1 || option > 4 || q.options[option - 1] == null) throw refuse(422, "The selected option is invalid.");
        if (q.votes.containsKey(me.id)) throw refuse(422, "You have already voted on this quiz.");
        q.votes.put(me.id, option);
        toEpisode(q.episodeId, 16, quizJson(q, null));
        return obj("data", quizJson(q, me));
    }

    /** At its end a quiz's result is posted as a comment carrying the quiz, and the episode is told. */
    private void schedule(Quiz q) {
        timer.schedule(() -> {
            synchronized (this) {
                if (q.resultCommentId != null) return;
                Comment c = new Comment();
                c.id = nextCommentId++;
                c.episodeId = q.episodeId;
                c.userId = q.userId;
                c.quizId = q.id;
                c.message = q.title;
                c.createdAt = q.end;
                comments.put(c.id, c);
                q.resultCommentId = c.id;
                toEpisode(q.episodeId, 17, obj("comment_id", c.id, "episode_id", q.episodeId, "quiz_id", q.id));
            }
        }, Math.max(0, q.end.toEpochMilli() - System.currentTimeMillis()), TimeUnit.MILLISECONDS);
    }

    private Map<String, Object> quizJson(Quiz q, User viewer) {
        User u = users.get(q.userId);
        Map<String, Object> json = obj("episode_id", q.episodeId, "quiz_id", q.id, "title", q.title, "user_username", u == null ? null : u.username,
                "user_id", String.valueOf(q.userId), "voted", viewer != null && q.votes.containsKey(viewer.id),
                "start_time", date(q.start), "end_time", date(q.end));
        for (int i = 1; i <= 4; i++) {
            if (q.options[i - 1] == null) continue;
            int option = i;
            json.put("option_" + i, q.options[i - 1]);
            json.put("option_" + i + "_total", q.votes.values().stream().filter(v -> v == option).count());
        }
        return json;
    }

    // endregion

    // region helpers

    /** A Laravel-style page (data, links, meta) of items; users and comments are rendered for the viewer. */
    private Object page(List<Object> items, Request r, String path, Map<String, Object> extraMeta, User viewer) {
        // A page of 0 or below becomes 1, as Laravel's paginator does. A non-numeric page,
        // however, is refused with 422 by intParam, where Laravel falls back to page 1. A page
        // past the last gives empty data with null-valued from and to, so both are dropped from
        // the JSON.
        int page = Math.max(1, r.intParam("page", 1)), total = items.size(), last = Math.max(1, (total + perPage - 1) / perPage);
        int from = Math.min(total, (page - 1) * perPage), to = Math.min(total, from + perPage);
        List<Object> data = items.subList(from, to).stream()
                .map(o -> o instanceof User u ? userJson(u, viewer) : o instanceof Comment c ? commentJson(c, viewer) : o).toList();
        String url = baseUrl + path + "?page=";
        // The meta links hold one entry per page. Laravel's paginator also adds a leading Previous
        // entry and a trailing Next entry, and it shortens long ranges with "..." entries.
        Map<String, Object> meta = obj("current_page", page, "from", data.isEmpty() ? null : from + 1, "last_page", last,
                "links", IntStream.rangeClosed(1, last).mapToObj(i -> obj("url", url + i, "label", String.valueOf(i), "active", i == page)).toList(),
                "path", baseUrl + path, "per_page", perPage, "to", data.isEmpty() ? null : to, "total", total);
        meta.putAll(extraMeta);
        return obj("data", data, "links", obj("first", url + 1, "last", url + last, "prev", page > 1 ? url + (page - 1) : null,
                "next", page < last ? url + (page + 1) : null), "meta", meta);
    }

    /** A 64x64 PNG of one colour, told apart by its name. */
    private static byte[] placeholderImage(String name) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xffff) / 65536f, 0.6f, 0.85f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private String url(String path) {
        return path != null && path.startsWith("media/") ? baseUrl + path : path;
    }

    private static String date(Instant instant) {
        return instant == null ? null : DATE.format(instant);
    }

    /** Reads the seconds of a time written as the SDK writes dates (yyyy-MM-dd'T'HH:mm:ss, any fraction, Z). */
    private static Instant parseDate(String text) {
        if (text == null) return null;
        try {
            return LocalDateTime.parse(text.substring(0, 19)).toInstant(ZoneOffset.UTC);
        } catch (RuntimeException e) {
            throw refuse(422, "The date " + text + " is not valid.");
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A JSON object from key, value pairs; null values are left out when written. */
    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    static Refusal refuse(int status, String message) {
        return new Refusal(status, obj("message", message));
    }

    /** A 422 whose errors name the field and the SDK's error code. */
    static Refusal invalid(String field, String code, String message) {
        return new Refusal(422, obj("message", message, "errors", Map.of(field, List.of(obj("code", code, "message", message)))));
    }

    private static Thread daemon(Thread thread) {
        thread.setDaemon(true);
        return thread;
    }

    // endregion
}
