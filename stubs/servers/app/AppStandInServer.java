/*
 * Stand-in for the LanvaLio app's backend, which cannot be had: the /sb/ API that the app's
 * AuthenticationService and DataService call, and the operator's web sign-in page that the login
 * screen shows. A plain JDK HTTP server on loopback (a free port unless one is given).
 *
 * Sign-in (a plain stand-in, no operator behind it): GET /sb/digicelid/login is a form; posting an
 * account's email and password redirects to /sb/digicelid/callback?code=..., which the app exchanges
 * (digicelIdLogin) for the customer and a session cookie. With that session, POST
 * sb/devices/autoprovision issues this device a login token (at most maxDevices devices; the oldest
 * goes when deprovisionOldDevice is set, else 403 ExceededMaxAllowedLoggedInDevicesException);
 * POST sb/login with loginType=token (or email and password) opens a new session: SESSION cookie,
 * "authorization" header and a DRM JWT in the "drmtoken" header. Every /sb/ path other than
 * /sb/public/..., sign-in and tracking needs a live session, else 401.
 *
 * Users' favourites, reminders, recordings (nPVR within the account's quota in minutes, else 412),
 * follows, consents, search history, settings and tracking events are kept in memory; the catalogue
 * comes from app-data.json (AppCatalog). Purchase verification stands in for a store that is not
 * there: this server issues no purchase tokens, so it refuses every one (400).
 *
 * main() runs it alone: java -cp target/classes:<gson.jar> servers.app.AppStandInServer [port]
 */
package servers.app;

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
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public final class AppStandInServer {
    /** A customer account and what its user keeps on the server. */
    static final class Account {
        final JsonObject customer;
        final Set<Integer> favorites = new LinkedHashSet<>(), reminders = new LinkedHashSet<>();
        final Map<Integer, Integer> recordings = new LinkedHashMap<>();
        final List<Integer> follows = new ArrayList<>();
        final List<JsonObject> consents = new ArrayList<>();
        final LinkedList<String> searchHistory = new LinkedList<>();
        final Map<String, String> devices = new LinkedHashMap<>();

        Account(JsonObject customer) {
            this.customer = customer;
        }

        String id() {
            return customer.get("id").getAsString();
        }

        JsonObject user() {
            return customer.getAsJsonArray("users").get(0).getAsJsonObject();
        }

        Set<String> plans() {
            Set<String> plans = new LinkedHashSet<>();
            for (JsonElement s : customer.getAsJsonArray("subscriptions"))
                for (JsonElement p : s.getAsJsonObject().getAsJsonArray("productParameters"))
                    if (p.getAsJsonObject().get("key").getAsString().equals("TYPE")) plans.add(p.getAsJsonObject().get("value").getAsString());
            return plans;
        }

        int quota() {
            return customer.get("maxNpvrQuota").getAsInt();
        }
    }

    /** A request: its method, path segments after /sb/ (public/ taken off), query or form values, session's account. */
    private static final class Call {
        final HttpExchange exchange;
        final String method;
        final List<String> path;
        final Map<String, List<String>> query;
        Account account;

        Call(HttpExchange exchange, List<String> path) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = path;
            this.query = parseForm(exchange.getRequestURI().getRawQuery());
        }

        String q(String key) {
            return first(query, key);
        }

        /** All values of a parameter, repeated or comma separated. */
        List<String> all(String key) {
            List<String> list = new ArrayList<>();
            for (String value : query.getOrDefault(key, List.of()))
                for (String part : value.split(",")) if (!part.isBlank()) list.add(part.trim());
            return list;
        }

        int intQ(String key, int fallback) {
            String value = q(key);
            return value == null || value.isBlank() ? fallback : Integer.parseInt(value);
        }

        String seg(int i) {
            return i < path.size() ? path.get(i) : null;
        }
    }

    /** A reply that ends a call early: status, exception name and message, written as the app's ErrorModel. */
    private static final class Failure extends RuntimeException {
        final int status;
        final String exception;

        Failure(int status, String exception, String message) {
            super(message);
            this.status = status;
            this.exception = exception;
        }
    }

    private static final String SESSION = "SESSION";

    private final HttpServer server;
    private final ExecutorService executor;
    private final AppCatalog catalog = AppCatalog.load();
    private final SecureRandom random = new SecureRandom();
    private final byte[] drmSecret = new byte[32];
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, String> sessions = new HashMap<>(), codes = new HashMap<>(), loginTokens = new HashMap<>();
    private final List<JsonObject> tracking = new ArrayList<>();

    private AppStandInServer(int port) throws IOException {
        random.nextBytes(drmSecret);
        for (JsonElement c : catalog.root.getAsJsonArray("customers")) {
            Account account = new Account(c.getAsJsonObject().deepCopy());
            accounts.put(account.id(), account);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "app-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        catalog.setBase(baseUrl());
    }

    /** Starts on a free loopback port. */
    public static AppStandInServer start() throws IOException {
        return start(0);
    }

    /** Starts on loopback; port 0 takes a free one. */
    public static AppStandInServer start(int port) throws IOException {
        return new AppStandInServer(port);
    }

    /** http://<loopback>:<port>, without a trailing slash (the app's base URL setting). */
    public String baseUrl() {
        String host = server.getAddress().getAddress().getHostAddress();
        return "http://" + (host.contains(":") ? "[" + host + "]" : host) + ":" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        AppStandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("LanvaLio app API stand-in at " + server.baseUrl() + " (sign in as premium@lanvalio.test/premium or free@lanvalio.test/free)");
    }

    // ---- plumbing ----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            try {
                synchronized (this) {
                    route(exchange);
                }
            } catch (Failure f) {
                JsonObject error = new JsonObject();
                error.addProperty("timestamp", String.valueOf(System.currentTimeMillis()));
                error.addProperty("status", f.status);
                error.addProperty("error", f.exception);
                error.addProperty("exception", f.exception);
                error.addProperty("message", f.getMessage());
                error.addProperty("path", exchange.getRequestURI().getPath());
                send(exchange, f.status, "application/json; charset=utf-8", error.toString().getBytes(StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                send(exchange, 400, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void json(HttpExchange exchange, JsonElement body) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** 200 with no body, for calls the app reads as Unit or Void. */
    private static void ok(HttpExchange exchange) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", new byte[0]);
    }

    private static void html(HttpExchange exchange, String title, String body) throws IOException {
        String page = "<!doctype html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + title + "</title></head><body>" + body + "</body></html>";
        send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    static Map<String, List<String>> parseForm(String raw) {
        Map<String, List<String>> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            map.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return map;
    }

    private static String bodyText(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static JsonElement bodyJson(HttpExchange exchange) throws IOException {
        return JsonParser.parseString(bodyText(exchange));
    }

    private String sessionOf(HttpExchange exchange) {
        for (String header : exchange.getRequestHeaders().getOrDefault("Cookie", List.of()))
            for (String cookie : header.split(";")) {
                String[] kv = cookie.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(SESSION)) return kv[1];
            }
        return null;
    }

    private Account sessionAccount(HttpExchange exchange) {
        String customerId = sessions.get(sessionOf(exchange));
        return customerId == null ? null : accounts.get(customerId);
    }

    private String token() {
        byte[] bytes = new byte[18];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static int ids(String text) {
        return Integer.parseInt(text.trim());
    }

    private static List<Integer> idList(String text) {
        List<Integer> list = new ArrayList<>();
        for (String part : text.split(",")) if (!part.isBlank()) list.add(ids(part));
        return list;
    }

    private void route(HttpExchange exchange) throws IOException {
        List<String> segments = new ArrayList<>();
        for (String s : exchange.getRequestURI().getRawPath().split("/"))
            if (!s.isEmpty()) segments.add(URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8));
        String first = segments.isEmpty() ? "" : segments.get(0);
        if (first.equals("images") && segments.size() == 2) {
            send(exchange, 200, "image/png", image(segments.get(1)));
            return;
        }
        if (first.equals("pages") && segments.size() == 2) {
            JsonObject pages = catalog.root.getAsJsonObject("pages");
            if (!pages.has(segments.get(1))) throw new Failure(404, "NotFoundException", "No such page");
            html(exchange, segments.get(1), "<p>" + pages.get(segments.get(1)).getAsString() + "</p>");
            return;
        }
        if (!first.equals("sb") || segments.size() < 2) throw new Failure(404, "NotFoundException", "No such path");
        List<String> rest = segments.subList(1, segments.size());
        if (rest.get(0).equals("digicelid")) {
            signIn(exchange, rest);
            return;
        }
        boolean isPublic = rest.get(0).equals("public");
        Call call = new Call(exchange, isPublic ? rest.subList(1, rest.size()) : rest);
        String head = call.seg(0);
        if (head == null) throw new Failure(404, "NotFoundException", "No such path");
        switch (head) {
            case "login": login(call); return;
            case "logout": logout(call); return;
            case "devices": autoProvision(call); return;
            case "customer": deleteCustomer(call); return;
            default:
        }
        if (!isPublic) {
            call.account = sessionAccount(exchange);
            if (call.account == null && !head.equals("tracking"))
                throw new Failure(401, "UnauthorizedException", "No session, or the session has expired");
        }
        data(call, head);
    }

    // ---- sign-in, sessions, devices ----

    private void signIn(HttpExchange exchange, List<String> rest) throws IOException {
        String step = rest.size() > 1 ? rest.get(1) : "";
        if (step.equals("login") && exchange.getRequestMethod().equals("POST")) {
            Map<String, List<String>> form = parseForm(bodyText(exchange));
            Account account = byCredentials(first(form, "email"), first(form, "password"));
            if (account == null) {
                signInForm(exchange, first(form, "lang"), "Wrong email or password.");
                return;
            }
            String code = token();
            codes.put(code, account.id());
            exchange.getResponseHeaders().set("Location", baseUrl() + "/sb/digicelid/callback?code=" + code);
            send(exchange, 302, "text/plain", new byte[0]);
        } else if (step.equals("login")) {
            signInForm(exchange, parseForm(exchange.getRequestURI().getRawQuery()).getOrDefault("lang", List.of("en")).get(0), "");
        } else if (step.equals("callback")) {
            String code = first(parseForm(exchange.getRequestURI().getRawQuery()), "code");
            String accept = exchange.getRequestHeaders().getFirst("Accept");
            if (accept != null && accept.contains("text/html")) {
                // The sign-in page's own browser lands here too; only the app's exchange uses the code up.
                html(exchange, "Signed in", "<p>Signed in. Returning to the app…</p>");
                return;
            }
            String customerId = code == null ? null : codes.remove(code);
            if (customerId == null || !accounts.containsKey(customerId))
                throw new Failure(401, "InvalidAuthorizationCodeException", "Unknown or used authorization code");
            openSession(exchange, accounts.get(customerId));
        } else {
            throw new Failure(404, "NotFoundException", "No such path");
        }
    }

    private static String first(Map<String, List<String>> form, String key) {
        List<String> values = form.get(key);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    private static void signInForm(HttpExchange exchange, String lang, String error) throws IOException {
        boolean fr = "fr".equals(lang);
        html(exchange, fr ? "Connexion" : "Sign in", "<h1>" + (fr ? "Connexion opérateur" : "Operator sign-in") + "</h1>"
                + (error.isEmpty() ? "" : "<p id=\"error\">" + error + "</p>")
                + "<form method=\"post\" action=\"/sb/digicelid/login\"><input type=\"hidden\" name=\"lang\" value=\"" + (fr ? "fr" : "en") + "\">"
                + "<p><label>Email <input name=\"email\" type=\"email\"></label></p>"
                + "<p><label>" + (fr ? "Mot de passe" : "Password") + " <input name=\"password\" type=\"password\"></label></p>"
                + "<p><button type=\"submit\">" + (fr ? "Se connecter" : "Sign in") + "</button></p></form>");
    }

    private Account byCredentials(String email, String password) {
        for (Account a : accounts.values())
            if (a.customer.getAsJsonObject("contact").get("email").getAsString().equalsIgnoreCase(String.valueOf(email))
                    && a.customer.get("password").getAsString().equals(password)) return a;
        return null;
    }

    /** A new session for the account: cookie, authorization token and DRM token headers, the customer (LogInResponse) as body. */
    private void openSession(HttpExchange exchange, Account account) throws IOException {
        String session = token();
        sessions.put(session, account.id());
        exchange.getResponseHeaders().add("Set-Cookie", SESSION + "=" + session + "; Path=/; Max-Age=2592000; HttpOnly");
        exchange.getResponseHeaders().set("authorization", token());
        exchange.getResponseHeaders().set("drmtoken", "token=" + drmToken(account));
        JsonObject customer = account.customer.deepCopy();
        for (String hidden : new String[] {"password", "maxDevices", "maxNpvrQuota"}) customer.remove(hidden);
        customer.add("activationCodes", new JsonArray());
        json(exchange, customer);
    }

    /** A JWT (HS256) for the licence server, good for an hour. */
    private String drmToken(Account account) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        long now = Instant.now().getEpochSecond();
        String head = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String claims = b64.encodeToString(("{\"sub\":\"" + account.id() + "\",\"iat\":" + now + ",\"exp\":" + (now + 3600) + "}")
                .getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(drmSecret, "HmacSHA256"));
            return head + "." + claims + "." + b64.encodeToString(mac.doFinal((head + "." + claims).getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private void login(Call call) throws IOException {
        if (!call.method.equals("POST")) throw new Failure(405, "MethodNotAllowedException", "POST only");
        Map<String, List<String>> form = parseForm(bodyText(call.exchange));
        String username = first(form, "username");
        if ("token".equals(first(form, "loginType"))) {
            String customerId = loginTokens.get(username);
            if (customerId == null || !accounts.containsKey(customerId))
                throw new Failure(403, "UnauthenticatedException", "Unknown or revoked login token");
            openSession(call.exchange, accounts.get(customerId));
        } else {
            Account account = byCredentials(username, first(form, "password"));
            if (account == null) throw new Failure(401, "BadCredentialsException", "Wrong email or password");
            openSession(call.exchange, account);
        }
    }

    private void logout(Call call) throws IOException {
        sessions.remove(sessionOf(call.exchange));
        call.exchange.getResponseHeaders().add("Set-Cookie", SESSION + "=; Path=/; Max-Age=0");
        json(call.exchange, new JsonObject());
    }

    private void autoProvision(Call call) throws IOException {
        Account account = sessionAccount(call.exchange);
        if (account == null) throw new Failure(401, "UnauthorizedException", "Sign in first");
        JsonObject body = bodyJson(call.exchange).getAsJsonObject();
        String deviceId = body.get("deviceId").getAsString();
        if (!account.devices.containsKey(deviceId) && account.devices.size() >= account.customer.get("maxDevices").getAsInt()) {
            if (!body.has("deprovisionOldDevice") || !body.get("deprovisionOldDevice").getAsBoolean())
                throw new Failure(403, "ExceededMaxAllowedLoggedInDevicesException", "This account has its maximum of devices");
            Iterator<String> oldest = account.devices.keySet().iterator();
            loginTokens.remove(account.devices.get(oldest.next()));
            oldest.remove();
        }
        String old = account.devices.get(deviceId);
        if (old != null) loginTokens.remove(old);
        String token = token();
        account.devices.put(deviceId, token);
        loginTokens.put(token, account.id());
        JsonObject json = new JsonObject();
        json.addProperty("token", token);
        json(call.exchange, json);
    }

    /** Deletes the signed-in customer: the account, its sessions and its login tokens are gone. */
    private void deleteCustomer(Call call) throws IOException {
        Account account = sessionAccount(call.exchange);
        if (account == null || !call.method.equals("DELETE")) throw new Failure(401, "UnauthorizedException", "Sign in first");
        accounts.remove(account.id());
        sessions.values().removeIf(account.id()::equals);
        loginTokens.values().removeIf(account.id()::equals);
        codes.values().removeIf(account.id()::equals);
        ok(call.exchange);
    }

    // ---- the API ----

    private AppCatalog.Viewer viewer(Call call) {
        String tenant = call.q("tenantId");
        if (tenant == null) tenant = call.exchange.getRequestHeaders().getFirst("mctenantid");
        Account a = call.account;
        int tenantId = tenant != null ? Integer.parseInt(tenant)
                : a != null ? a.customer.getAsJsonObject("tenant").get("id").getAsInt() : 1;
        if (a == null) return new AppCatalog.Viewer(tenantId, catalog.country(tenantId), Set.of(), Set.of(), Set.of(), Set.of(), List.of());
        return new AppCatalog.Viewer(tenantId, a.customer.get("countryCode").getAsString(), a.plans(), a.favorites, a.reminders,
                a.recordings.keySet(), a.follows);
    }

    private Account user(Call call) {
        if (call.account == null) throw new Failure(401, "UnauthorizedException", "Sign in first");
        return call.account;
    }

    private void data(Call call, String head) throws IOException {
        HttpExchange ex = call.exchange;
        AppCatalog.Viewer v = viewer(call);
        String m = call.method;
        switch (head + (call.path.size() > 1 ? "/" + call.seg(1) : "")) {
            case "user/asset": {
                Account a = user(call);
                JsonObject relations = new JsonObject();
                relations.add("favorites", AppCatalog.array(a.favorites));
                relations.add("notifications", AppCatalog.array(a.reminders));
                relations.add("npvrs", AppCatalog.array(a.recordings.keySet()));
                json(ex, relations);
                return;
            }
            case "user/searchHistory": {
                Account a = user(call);
                if (m.equals("DELETE")) {
                    if (call.seg(2) == null) a.searchHistory.clear();
                    else a.searchHistory.remove(call.seg(2));
                    ok(ex);
                } else {
                    json(ex, AppCatalog.array(a.searchHistory));
                }
                return;
            }
            case "user": {
                Account a = user(call);
                JsonObject u = a.user();
                if (m.equals("PATCH")) {
                    JsonObject body = bodyJson(ex).getAsJsonObject();
                    if (body.has("theme")) u.add("theme", body.get("theme"));
                    if (body.has("settings")) u.add("settings", body.get("settings"));
                    json(ex, u);
                    return;
                }
                break;
            }
            case "product/available": {
                JsonArray list = new JsonArray();
                String channelId = call.q("channelId");
                JsonObject channel = channelId == null ? null : catalog.channels.get(ids(channelId));
                for (JsonObject p : catalog.products.values()) {
                    if (!catalog.inTenant(p, v.tenantId)) continue;
                    JsonObject product = p.deepCopy();
                    product.remove("tenantIds");
                    product.addProperty("channelsUrl", "");
                    product.addProperty("vodCategoriesUrl", "");
                    String type = "";
                    for (JsonElement param : p.getAsJsonArray("productParameters"))
                        if (param.getAsJsonObject().get("key").getAsString().equals("TYPE")) type = param.getAsJsonObject().get("value").getAsString();
                    JsonObject item = new JsonObject();
                    item.add("product", product);
                    item.addProperty("suggested", channel != null && AppCatalog.contains(channel, "products", type));
                    list.add(item);
                }
                json(ex, list);
                return;
            }
            case "google/purchase": {
                user(call);
                bodyJson(ex);
                throw new Failure(400, "InvalidPurchaseTokenException",
                        "Purchase token not issued by this store: no store stands behind this server");
            }
            case "channel/all":
                json(ex, AppCatalog.array(catalog.channels(v)));
                return;
            case "dashboard/type": {
                Set<Integer> subs = new LinkedHashSet<>();
                for (JsonObject d : catalog.dashboards.values()) subs.addAll(AppCatalog.ints(d, "subDashboards"));
                JsonArray list = new JsonArray();
                for (JsonObject d : catalog.dashboards.values())
                    if (catalog.inTenant(d, v.tenantId) && !subs.contains(d.get("id").getAsInt()))
                        list.add(catalog.dashboard(d, call.account != null ? "/sb/" : "/sb/public/"));
                json(ex, list);
                return;
            }
            case "dashboard/carousel":
                carousel(call, v, ids(call.seg(3)));
                return;
            case "category/sub": {
                JsonObject parent = "name".equals(call.seg(2)) ? catalog.categoryByName(String.valueOf(call.q("name")))
                        : catalog.categories.get(ids(call.seg(2)));
                if (parent == null) throw new Failure(404, "NotFoundException", "No such category");
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject c : catalog.children(parent.get("id").getAsInt())) list.add(catalog.category(c, v));
                json(ex, AppCatalog.page(list, call.intQ("page", 0), call.intQ("size", 1000)));
                return;
            }
            case "category/search":
                categorySearch(call, v);
                return;
            case "category/favorites":
                follows(call, v);
                return;
            case "videoContent/search":
                if (call.seg(2) != null) suggestions(call, v);
                else search(call, v);
                return;
            case "asset/notification":
                reminders(call, v);
                return;
            case "asset/npvr":
                recordings(call, v);
                return;
            case "asset/favorites": {
                Account a = user(call);
                if (m.equals("POST")) {
                    JsonObject body = bodyJson(ex).getAsJsonObject();
                    a.favorites.add(known(body.get("assetId").getAsInt(), v));
                    json(ex, body);
                } else {
                    a.favorites.removeAll(idList(call.seg(2)));
                    ok(ex);
                }
                return;
            }
            case "epg/channels":
            case "epg/grid":
                epg(call, v);
                return;
            case "dictionary/search":
                dictionary(call);
                return;
            case "consent/search": {
                Account a = user(call);
                JsonArray list = new JsonArray();
                for (JsonObject c : a.consents)
                    if ((call.q("f_entity") == null || call.q("f_entity").equals(c.get("entity").getAsString()))
                            && (call.q("f_type") == null || call.q("f_type").equals(c.get("type").getAsString()))) list.add(c);
                json(ex, list);
                return;
            }
            case "consent": {
                Account a = user(call);
                JsonObject body = bodyJson(ex).getAsJsonObject();
                JsonObject consent = new JsonObject();
                consent.addProperty("entity", body.has("entity") ? body.get("entity").getAsString() : "CHANNEL");
                consent.addProperty("entityId", body.get("entityId").getAsInt());
                consent.addProperty("type", body.get("type").getAsString());
                consent.addProperty("userId", a.user().get("id").getAsInt());
                consent.addProperty("createdDate", AppCatalog.API_DATE.format(Instant.now()));
                a.consents.removeIf(c -> c.get("entity").equals(consent.get("entity")) && c.get("entityId").equals(consent.get("entityId"))
                        && c.get("type").equals(consent.get("type")));
                a.consents.add(consent);
                json(ex, consent);
                return;
            }
            case "tracking": {
                JsonObject event = bodyJson(ex).getAsJsonObject();
                event.addProperty("customerId", call.account == null ? "anon" : call.account.id());
                event.addProperty("deviceType", call.q("deviceType"));
                tracking.add(event);
                JsonObject answer = new JsonObject();
                answer.addProperty("interval", 5);
                json(ex, answer);
                return;
            }
            case "drmtoken/refresh":
                ex.getResponseHeaders().set("drmtoken", "token=" + drmToken(user(call)));
                ok(ex);
                return;
            default:
        }
        // paths with an id in second place
        if (head.equals("channel") && call.seg(1) != null) {
            JsonObject c = catalog.channels.get(ids(call.seg(1)));
            if (c == null || !catalog.inTenant(c, v.tenantId)) throw new Failure(404, "NotFoundException", "No such channel");
            json(ex, catalog.channel(c, v));
        } else if (head.equals("dashboard") && "elements".equals(call.seg(2))) {
            JsonObject d = catalog.dashboards.get(ids(call.seg(1)));
            if (d == null || !catalog.inTenant(d, v.tenantId)) throw new Failure(404, "NotFoundException", "No such dashboard");
            json(ex, catalog.dashboardElements(d, call.account != null ? "/sb/" : "/sb/public/"));
        } else if (head.equals("asset") && call.seg(1) != null && "related".equals(call.seg(2))) {
            related(call, v, ids(call.seg(1)));
        } else if (head.equals("asset") && call.seg(1) != null) {
            JsonObject asset = catalog.anyAsset(ids(call.seg(1)), v);
            if (asset == null) throw new Failure(404, "NotFoundException", "No such asset");
            json(ex, asset);
        } else {
            throw new Failure(404, "NotFoundException", "No such path");
        }
    }

    /** The id, when it names an asset or a programme the viewer can see; else 404. */
    private int known(int id, AppCatalog.Viewer v) {
        if (catalog.anyAsset(id, v) == null) throw new Failure(404, "NotFoundException", "No such asset: " + id);
        return id;
    }

    private void carousel(Call call, AppCatalog.Viewer v, int id) throws IOException {
        JsonObject c = catalog.carousels.get(id);
        if (c == null) throw new Failure(404, "NotFoundException", "No such carousel");
        List<Integer> wanted = new ArrayList<>();
        for (String s : call.all("categoryIds")) wanted.add(ids(s));
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement ref : c.getAsJsonArray("items")) {
            if (!wanted.isEmpty() && catalog.categoriesOf(ref.getAsString()).stream().noneMatch(wanted::contains)) continue;
            JsonObject item = catalog.carouselItem(ref.getAsString(), id, items.size() + 1, v);
            if (item != null) items.add(item);
        }
        json(call.exchange, AppCatalog.page(items, call.intQ("page", 0), call.intQ("size", 20)));
    }

    private void related(Call call, AppCatalog.Viewer v, int id) throws IOException {
        JsonObject asset = catalog.assets.get(id);
        if (asset == null || !catalog.inTenant(asset, v.tenantId)) throw new Failure(404, "NotFoundException", "No such asset");
        List<Integer> cats = AppCatalog.ints(asset, "categories");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject a : catalog.assets.values()) {
            int other = a.get("id").getAsInt();
            if (other == id || AppCatalog.ints(a, "categories").stream().noneMatch(cats::contains)) continue;
            JsonObject item = catalog.carouselItem("asset:" + other, 0, items.size() + 1, v);
            if (item != null) items.add(item);
        }
        json(call.exchange, AppCatalog.page(items, call.intQ("page", 0), call.intQ("size", 20)));
    }

    private void categorySearch(Call call, AppCatalog.Viewer v) throws IOException {
        List<String> idFilter = call.all("f_id"), parentFilter = call.all("f_parents.id");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : catalog.categories.values()) {
            if (!idFilter.isEmpty() && !idFilter.contains(c.get("id").getAsString())) continue;
            if (!parentFilter.isEmpty() && AppCatalog.ints(c, "parents").stream().noneMatch(p -> parentFilter.contains(String.valueOf(p)))) continue;
            if ("isNotNull".equals(call.q("f_position")) && !AppCatalog.has(c, "position")) continue;
            list.add(c);
        }
        if (String.valueOf(call.q("sort")).startsWith("position"))
            list.sort(Comparator.comparingInt(c -> AppCatalog.has(c, "position") ? c.get("position").getAsInt() : Integer.MAX_VALUE));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : list) out.add(catalog.category(c, v));
        json(call.exchange, AppCatalog.page(out, call.intQ("page", 0), call.intQ("size", 100)));
    }

    private void follows(Call call, AppCatalog.Viewer v) throws IOException {
        Account a = user(call);
        HttpExchange ex = call.exchange;
        switch (call.method) {
            case "POST": {
                JsonObject body = bodyJson(ex).getAsJsonObject();
                int id = body.get("id").getAsInt();
                if (!catalog.categories.containsKey(id)) throw new Failure(404, "NotFoundException", "No such category");
                if (!a.follows.contains(id)) a.follows.add(id);
                json(ex, body);
                return;
            }
            case "PUT": {
                List<Integer> order = new ArrayList<>();
                for (JsonElement e : bodyJson(ex).getAsJsonArray()) if (a.follows.contains(e.getAsInt()) && !order.contains(e.getAsInt())) order.add(e.getAsInt());
                for (int id : a.follows) if (!order.contains(id)) order.add(id);
                a.follows.clear();
                a.follows.addAll(order);
                JsonArray list = new JsonArray();
                for (int id : order) {
                    JsonObject item = new JsonObject();
                    item.addProperty("categoryId", id);
                    list.add(item);
                }
                json(ex, list);
                return;
            }
            case "DELETE":
                a.follows.removeAll(idList(call.seg(2)));
                ok(ex);
                return;
            default: {
                String parent = call.q("f_parents.id");
                JsonArray list = new JsonArray();
                for (int id : a.follows) {
                    JsonObject c = catalog.categories.get(id);
                    if (parent == null || AppCatalog.ints(c, "parents").contains(ids(parent))) list.add(catalog.category(c, v));
                }
                json(ex, list);
            }
        }
    }

    private static boolean matches(JsonObject asset, String text) {
        String needle = text.toLowerCase(Locale.ROOT);
        for (String key : new String[] {"title", "summary"})
            if (AppCatalog.has(asset, key))
                for (Map.Entry<String, JsonElement> e : asset.getAsJsonObject(key).entrySet())
                    if (e.getValue().getAsString().toLowerCase(Locale.ROOT).contains(needle)) return true;
        return false;
    }

    /** Whether a content type passes the f_metadata.contentType filter: any listed type, or none of not(A,B). */
    private static boolean ofTypes(List<String> types, String type) {
        if (types.isEmpty()) return true;
        String joined = String.join(",", types);
        if (joined.startsWith("not(") && joined.endsWith(")")) return !List.of(joined.substring(4, joined.length() - 1).split(",")).contains(type);
        return types.contains(type);
    }

    private void search(Call call, AppCatalog.Viewer v) throws IOException {
        List<String> types = call.all("f_metadata.contentType");
        int page = call.intQ("page", 0), size = call.intQ("size", 20);
        if ("favorites".equals(call.q("f_userData"))) {
            List<JsonObject> list = new ArrayList<>();
            for (int id : user(call).favorites) {
                JsonObject asset = catalog.anyAsset(id, v);
                if (asset != null && ofTypes(types, asset.getAsJsonObject("metadata").get("contentType").getAsString())) list.add(asset);
            }
            JsonArray favorites = new JsonArray();
            for (JsonObject asset : list.subList(Math.min(list.size(), page * size), Math.min(list.size(), page * size + size))) favorites.add(asset);
            json(call.exchange, favorites);
            return;
        }
        List<String> categoryIds = call.all("f_categoryIds");
        String text = call.q("searchText");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : catalog.assets.values()) {
            if (!catalog.inTenant(a, v.tenantId)) continue;
            if (!ofTypes(types, a.get("contentType").getAsString())) continue;
            if (!categoryIds.isEmpty() && AppCatalog.ints(a, "categories").stream().noneMatch(c -> categoryIds.contains(String.valueOf(c)))) continue;
            if (text != null && !text.isBlank() && !matches(a, text)) continue;
            found.add(a);
        }
        found.sort(Comparator.comparing((JsonObject a) -> a.get("createdDate").getAsString()).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : found) out.add(catalog.asset(a.get("id").getAsInt(), v));
        if (call.account != null && text != null && !text.isBlank()) {
            call.account.searchHistory.remove(text);
            call.account.searchHistory.addFirst(text);
            while (call.account.searchHistory.size() > 20) call.account.searchHistory.removeLast();
        }
        json(call.exchange, AppCatalog.page(out, page, size));
    }

    private void suggestions(Call call, AppCatalog.Viewer v) throws IOException {
        String text = String.valueOf(call.q("searchString"));
        JsonArray titles = new JsonArray();
        for (JsonObject a : catalog.assets.values())
            if (catalog.inTenant(a, v.tenantId) && matches(a, text) && titles.size() < call.intQ("size", 6))
                titles.add(AppCatalog.en(a, "title"));
        JsonObject suggestions = new JsonObject();
        suggestions.add("EN", titles);
        JsonObject json = new JsonObject();
        json.add("suggestions", suggestions);
        json(call.exchange, json);
    }

    private JsonArray assetList(Iterable<Integer> ids, AppCatalog.Viewer v) {
        JsonArray list = new JsonArray();
        for (int id : ids) {
            JsonObject asset = catalog.anyAsset(id, v);
            if (asset != null) list.add(asset);
        }
        return list;
    }

    private void reminders(Call call, AppCatalog.Viewer v) throws IOException {
        Account a = user(call);
        switch (call.method) {
            case "POST": {
                JsonObject body = bodyJson(call.exchange).getAsJsonObject();
                a.reminders.add(known(body.get("assetId").getAsInt(), v));
                json(call.exchange, body);
                return;
            }
            case "DELETE":
                a.reminders.removeAll(idList(call.seg(2)));
                ok(call.exchange);
                return;
            default:
                json(call.exchange, assetList(a.reminders, v));
        }
    }

    private JsonObject quota(Account a) {
        int used = a.recordings.values().stream().mapToInt(Integer::intValue).sum();
        JsonObject quota = new JsonObject();
        quota.addProperty("maxNpvrQuota", a.quota());
        quota.addProperty("maxNpvrQuotaWarning", a.quota() * 4 / 5);
        quota.addProperty("npvrUsage", used);
        return quota;
    }

    private void recordings(Call call, AppCatalog.Viewer v) throws IOException {
        Account a = user(call);
        HttpExchange ex = call.exchange;
        if (call.method.equals("POST")) {
            int id = bodyJson(ex).getAsJsonObject().get("vodAssetId").getAsInt();
            AppCatalog.Programme p = catalog.programme(id);
            if (p == null || !p.channel.getAsJsonObject("tvServices").get("npvrAllowed").getAsBoolean())
                throw new Failure(400, "NpvrNotAllowedException", "Only programmes of channels that allow recording can be recorded");
            if (!AppCatalog.playable(p.channel, v)) throw new Failure(403, "AccessDeniedException", "The channel is not in the account's plans");
            if (!a.recordings.containsKey(id)) {
                int used = a.recordings.values().stream().mapToInt(Integer::intValue).sum();
                if (used + p.minutes() > a.quota()) throw new Failure(412, "InsufficientNpvrQuotaException", "Not enough recording space left");
                a.recordings.put(id, p.minutes());
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("vodAssetId", id);
            answer.add("quota", quota(a));
            json(ex, answer);
        } else if (call.method.equals("DELETE")) {
            for (int id : idList(call.seg(2))) a.recordings.remove(id);
            json(ex, quota(a));
        } else if ("quota".equals(call.seg(2))) {
            json(ex, quota(a));
        } else {
            json(ex, assetList(a.recordings.keySet(), v));
        }
    }

    private void epg(Call call, AppCatalog.Viewer v) throws IOException {
        Instant from, to;
        List<JsonObject> channels = new ArrayList<>();
        if (call.seg(1).equals("grid")) {
            from = LocalDate.parse(call.q("date")).atStartOfDay(ZoneOffset.UTC).toInstant().plusSeconds(3600L * call.intQ("h", 0));
            to = from.plusSeconds(86400);
        } else {
            from = Instant.parse(call.q("startTime"));
            to = Instant.parse(call.q("endTime"));
        }
        if (call.seg(1).equals("channels")) {
            for (String id : call.all("channelIds")) channels.add(catalog.channels.get(ids(id)));
        } else {
            channels.add(catalog.channels.get(ids(call.seg(3))));
        }
        JsonArray list = new JsonArray();
        for (JsonObject c : channels) {
            if (c == null || !catalog.inTenant(c, v.tenantId)) throw new Failure(404, "NotFoundException", "No such channel");
            for (AppCatalog.Programme p : catalog.programmes(c, from, to)) list.add(catalog.epgItem(p, v));
        }
        json(call.exchange, list);
    }

    private void dictionary(Call call) throws IOException {
        String name = call.q("f_name"), tenant = call.q("tenantId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : catalog.root.getAsJsonArray("dictionary")) {
            JsonObject d = e.getAsJsonObject();
            if (name != null && !name.equals(d.get("name").getAsString())) continue;
            if (tenant != null && !catalog.inTenant(d, Integer.parseInt(tenant))) continue;
            JsonObject json = new JsonObject();
            json.addProperty("id", d.get("id").getAsInt());
            json.addProperty("name", d.get("name").getAsString());
            json.addProperty("type", d.get("type").getAsString());
            json.addProperty("description", d.get("name").getAsString());
            json.addProperty("is_active", true);
            json.addProperty("title", catalog.withBase(d.get("config").toString()));
            JsonObject titles = new JsonObject();
            String localized = d.get("statistics").toString();
            titles.addProperty("EN", localized);
            titles.addProperty("FR", localized);
            json.add("titles", titles);
            list.add(json);
        }
        json(call.exchange, AppCatalog.page(list, call.intQ("page", 0), call.intQ("size", 1000)));
    }

    /** A small solid image for any /images/<name>, its colour taken from the name. */
    private byte[] image(String name) throws IOException {
        BufferedImage image = new BufferedImage(64, 36, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xffff) / 65536f, 0.55f, 0.75f);
        for (int y = 0; y < image.getHeight(); y++) for (int x = 0; x < image.getWidth(); x++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
