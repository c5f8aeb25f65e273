/*
 * Part of the stand-in for the app's backend (the /sb/ API, see AppStandInServer): the catalogue it
 * answers from. It reads app-data.json (two tenants' channels, assets, categories, carousels,
 * dashboards, products, dictionary entries) and writes each item in the JSON shape the app's models
 * parse, with the entitlement a viewer has: visibilityDetails is GEO_BLOCKED where the item's
 * allowedCountries leave out the viewer's country, visibilityRights is PLAY only when the item needs
 * no plan or the viewer's plans include one it names (else PREVIEW). The EPG is made from each
 * channel's programme rota, repeated back to back from 00:00 UTC every day; a programme's id (also
 * its asset id) tells its day, channel and slot.
 */
package servers.app;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

final class AppCatalog {
    static final DateTimeFormatter API_DATE =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ROOT).withZone(ZoneOffset.UTC);
    private static final int PROGRAMME_ID_BASE = 1_000_000_000;

    /** Who asks: the tenant and country the answer is for, the plans held and the user's own lists (empty for a guest). */
    static final class Viewer {
        final int tenantId;
        final String country;
        final Set<String> plans;
        final Collection<Integer> favorites, reminders, recordings, follows;

        Viewer(int tenantId, String country, Set<String> plans, Collection<Integer> favorites,
               Collection<Integer> reminders, Collection<Integer> recordings, Collection<Integer> follows) {
            this.tenantId = tenantId;
            this.country = country;
            this.plans = plans;
            this.favorites = favorites;
            this.reminders = reminders;
            this.recordings = recordings;
            this.follows = follows;
        }
    }

    /** One airing of a rota slot on a channel. */
    static final class Programme {
        final int id, slot;
        final JsonObject channel, entry;
        final Instant start, end;

        Programme(int id, int slot, JsonObject channel, JsonObject entry, Instant start, Instant end) {
            this.id = id;
            this.slot = slot;
            this.channel = channel;
            this.entry = entry;
            this.start = start;
            this.end = end;
        }

        int minutes() {
            return (int) ((end.getEpochSecond() - start.getEpochSecond()) / 60);
        }
    }

    final JsonObject root;
    final Map<Integer, JsonObject> channels, assets, categories, banners, carousels, dashboards, products;
    private final List<JsonObject> channelList;
    private String base = "";

    AppCatalog(JsonObject root) {
        this.root = root;
        channels = byId("channels");
        assets = byId("assets");
        categories = byId("categories");
        banners = byId("banners");
        carousels = byId("carousels");
        dashboards = byId("dashboards");
        products = byId("products");
        channelList = new ArrayList<>(channels.values());
    }

    static AppCatalog load() {
        try (var reader = new InputStreamReader(Objects.requireNonNull(
                AppCatalog.class.getResourceAsStream("app-data.json"), "app-data.json"), StandardCharsets.UTF_8)) {
            return new AppCatalog(JsonParser.parseReader(reader).getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** The server's own address, put in place of {base} in links. */
    void setBase(String base) {
        this.base = base;
    }

    private Map<Integer, JsonObject> byId(String key) {
        Map<Integer, JsonObject> map = new LinkedHashMap<>();
        for (JsonElement e : root.getAsJsonArray(key)) map.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        return map;
    }

    String country(int tenantId) {
        for (JsonElement t : root.getAsJsonArray("tenants"))
            if (t.getAsJsonObject().get("id").getAsInt() == tenantId) return t.getAsJsonObject().get("country").getAsString();
        return "";
    }

    // ---- small helpers ----

    static boolean has(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull();
    }

    static String str(JsonObject o, String key) {
        return has(o, key) ? o.get(key).getAsString() : null;
    }

    static List<Integer> ints(JsonObject o, String key) {
        List<Integer> list = new ArrayList<>();
        if (has(o, key)) for (JsonElement e : o.getAsJsonArray(key)) list.add(e.getAsInt());
        return list;
    }

    static boolean contains(JsonObject o, String key, String value) {
        if (!has(o, key)) return false;
        for (JsonElement e : o.getAsJsonArray(key)) if (e.getAsString().equals(value)) return true;
        return false;
    }

    /** {EN, FR} names; a missing French name is the English one. */
    static JsonObject titles(JsonObject names) {
        JsonObject t = new JsonObject();
        t.addProperty("EN", str(names, "EN"));
        t.addProperty("FR", has(names, "FR") ? str(names, "FR") : str(names, "EN"));
        return t;
    }

    static String en(JsonObject o, String key) {
        return has(o, key) ? str(o.getAsJsonObject(key), "EN") : null;
    }

    static JsonArray array(Collection<?> values) {
        return new Gson().toJsonTree(values).getAsJsonArray();
    }

    boolean inTenant(JsonObject item, int tenantId) {
        return !has(item, "tenantIds") || ints(item, "tenantIds").contains(tenantId);
    }

    // ---- entitlement ----

    static String visibilityDetails(JsonObject item, Viewer v) {
        return has(item, "allowedCountries") && !contains(item, "allowedCountries", v.country) ? "GEO_BLOCKED" : "OK";
    }

    static String visibilityRights(JsonObject item, Viewer v) {
        if (!has(item, "products")) return "PLAY";
        for (String plan : v.plans) if (contains(item, "products", plan)) return "PLAY";
        return "PREVIEW";
    }

    static boolean playable(JsonObject item, Viewer v) {
        return visibilityDetails(item, v).equals("OK") && visibilityRights(item, v).equals("PLAY");
    }

    private static void addVisibility(JsonObject json, JsonObject item, Viewer v) {
        json.addProperty("visibilityDetails", visibilityDetails(item, v));
        json.addProperty("visibilityRights", visibilityRights(item, v));
    }

    private static JsonObject images(String name, String... kinds) {
        JsonObject images = new JsonObject();
        for (String kind : kinds) images.addProperty(kind, "/images/" + name + "-" + kind.replace(' ', '_').toLowerCase(Locale.ROOT) + ".png");
        return images;
    }

    // ---- channels ----

    JsonObject channel(JsonObject c, Viewer v) {
        int id = c.get("id").getAsInt();
        JsonObject json = new JsonObject();
        json.addProperty("id", id);
        json.addProperty("number", c.get("number").getAsInt());
        json.addProperty("title", en(c, "titles"));
        json.add("titles", titles(c.getAsJsonObject("titles")));
        json.addProperty("contentUrl", base + "/media/channel/" + id + ".mpd");
        json.addProperty("hlsUrl", base + "/media/channel/" + id + ".m3u8");
        json.addProperty("detailsUrl", "/sb/public/channel/" + id);
        json.addProperty("epgUrl", "/sb/public/epg/grid/channel/" + id);
        json.addProperty("imageUrl", "/images/channel-" + id + ".png");
        json.add("imageUrls", images("channel-" + id, "channel_logo", "channel_logo_1", "Horizontal 1"));
        json.addProperty("logoUrl", base + "/images/channel-" + id + "-logo.png");
        json.addProperty("confirmationRequired", has(c, "confirmationRequired") && c.get("confirmationRequired").getAsBoolean());
        json.add("tvServices", c.get("tvServices"));
        addVisibility(json, c, v);
        json.addProperty("playStatus", playable(c, v) ? "PLAYABLE" : "LOCKED");
        return json;
    }

    List<JsonElement> channels(Viewer v) {
        List<JsonElement> list = new ArrayList<>();
        channelList.stream().filter(c -> inTenant(c, v.tenantId))
                .sorted(Comparator.comparingInt(c -> c.get("number").getAsInt())).forEach(c -> list.add(channel(c, v)));
        return list;
    }

    // ---- assets (VOD, articles) and programmes, in the one shape the details, search, favourites and reminders lists read ----

    private JsonObject title(JsonObject a, String lang, int minutes) {
        JsonObject t = new JsonObject();
        String title = has(a.getAsJsonObject("title"), lang) ? str(a.getAsJsonObject("title"), lang) : en(a, "title");
        t.addProperty("title", title);
        t.addProperty("titleBrief", title);
        JsonObject summary = has(a, "summary") ? a.getAsJsonObject("summary") : new JsonObject();
        t.addProperty("summaryShort", has(summary, lang) ? str(summary, lang) : str(summary, "EN"));
        JsonObject body = has(a, "body") ? a.getAsJsonObject("body") : summary;
        t.addProperty("summaryLong", has(body, lang) ? str(body, lang) : str(body, "EN"));
        t.addProperty("runTime", String.format(Locale.ROOT, "%02d:%02d:00", minutes / 60, minutes % 60));
        t.addProperty("displayRunTime", String.format(Locale.ROOT, "%d:%02d", minutes / 60, minutes % 60));
        t.add("categories", array(ints(a, "categories")));
        return t;
    }

    private JsonArray assetCategories(List<Integer> ids) {
        JsonArray list = new JsonArray();
        for (int id : ids) {
            JsonObject c = categories.get(id);
            if (c == null || !has(c, "title")) continue;
            JsonObject json = new JsonObject();
            json.addProperty("id", id);
            json.addProperty("title", en(c, "title"));
            json.add("titles", titles(c.getAsJsonObject("title")));
            json.add("parentIds", array(ints(c, "parents")));
            list.add(json);
        }
        return list;
    }

    private JsonObject assetCommon(int id, JsonObject titleSource, String contentType, int minutes, Viewer v) {
        JsonObject json = new JsonObject();
        json.addProperty("id", id);
        json.addProperty("assetId", "A-" + id);
        json.addProperty("refId", "REF-" + id);
        json.addProperty("type", "VOD_ASSET");
        json.addProperty("name", en(titleSource, "title"));
        json.add("title", title(titleSource, "EN", minutes));
        JsonObject expanded = new JsonObject();
        expanded.add("EN", title(titleSource, "EN", minutes));
        expanded.add("FR", title(titleSource, "FR", minutes));
        json.add("titles", expanded);
        JsonObject metadata = new JsonObject();
        metadata.addProperty("contentType", contentType);
        metadata.addProperty("type", "VOD_ASSET");
        metadata.add("types", array(List.of(contentType)));
        metadata.add("allowedOnDeviceTypes", array(List.of("MOBILE", "PUBLIC_MOBILE")));
        json.add("metadata", metadata);
        String image = "/images/asset-" + id;
        json.addProperty("imageUrl", image + ".png");
        json.addProperty("posterUrl", image + "-poster.png");
        json.add("imageUrls", images("asset-" + id, "Horizontal 1", "Horizontal 2", "Vertical", "box cover"));
        json.add("posterIds", new JsonObject());
        json.addProperty("detailsUrl", "/sb/public/asset/" + id);
        json.add("relatedContentUrls", array(List.of("/sb/public/asset/" + id + "/related")));
        json.addProperty("favorite", v.favorites.contains(id));
        json.addProperty("hasNotification", v.reminders.contains(id));
        json.addProperty("hasNpvr", v.recordings.contains(id));
        json.addProperty("watched", false);
        json.add("cast", new JsonArray());
        return json;
    }

    /** A VOD asset or article; null when unknown or not in the viewer's tenant. */
    JsonObject asset(int id, Viewer v) {
        JsonObject a = assets.get(id);
        if (a == null || !inTenant(a, v.tenantId)) return null;
        String contentType = str(a, "contentType");
        int minutes = has(a, "minutes") ? a.get("minutes").getAsInt() : 0;
        JsonObject json = assetCommon(id, a, contentType, minutes, v);
        if (has(a, "allowedCountries")) json.getAsJsonObject("metadata").add("allowedCountries", a.get("allowedCountries"));
        if (contentType.equals("MOVIE")) {
            JsonObject movie = new JsonObject();
            movie.addProperty("contentUrl", base + "/media/asset/" + id + ".mpd");
            movie.addProperty("encrypted", has(a, "products"));
            movie.addProperty("hdContent", true);
            movie.addProperty("profile", "HD");
            json.add("movie", movie);
        }
        addVisibility(json, a, v);
        json.addProperty("visibilityVodType", has(a, "products") ? "SVOD" : "FREE");
        json.addProperty("playStatus", playable(a, v) ? "PLAYABLE" : "LOCKED");
        json.add("vodAssetCategories", assetCategories(ints(a, "categories")));
        JsonArray genres = new JsonArray();
        for (int c : ints(a, "categories")) if (categories.containsKey(c) && has(categories.get(c), "title")) genres.add(titles(categories.get(c).getAsJsonObject("title")));
        json.add("genres", genres);
        for (String key : new String[] {"createdDate", "creationDate", "lastModifiedDate"}) json.addProperty(key, str(a, "createdDate"));
        if (has(a, "author")) {
            JsonObject author = new JsonObject();
            author.addProperty("EN", str(a, "author"));
            author.addProperty("FR", str(a, "author"));
            JsonArray directors = new JsonArray();
            directors.add(author);
            json.add("directors", directors);
        }
        return json;
    }

    /** A programme as an asset (metadata.contentType EPG_EVENT), with its airing in epgEvent. */
    JsonObject programmeAsset(Programme p, Viewer v) {
        JsonObject names = new JsonObject();
        names.add("title", p.entry.has("titles") ? p.entry.get("titles") : nameOf(str(p.entry, "title")));
        JsonObject json = assetCommon(p.id, names, "EPG_EVENT", p.minutes(), v);
        JsonObject event = new JsonObject();
        event.addProperty("id", p.id);
        event.addProperty("startTime", API_DATE.format(p.start));
        event.addProperty("endTime", API_DATE.format(p.end));
        event.addProperty("state", state(p));
        event.addProperty("detailsUrl", "/sb/public/asset/" + p.id);
        JsonObject channel = new JsonObject();
        int channelId = p.channel.get("id").getAsInt();
        channel.addProperty("id", channelId);
        channel.addProperty("title", en(p.channel, "titles"));
        channel.addProperty("contentUrl", base + "/media/channel/" + channelId + ".mpd");
        channel.addProperty("confirmationRequired", has(p.channel, "confirmationRequired") && p.channel.get("confirmationRequired").getAsBoolean());
        channel.add("tvServices", p.channel.get("tvServices"));
        event.add("channel", channel);
        json.add("epgEvent", event);
        addVisibility(json, p.channel, v);
        json.addProperty("playStatus", playable(p.channel, v) ? "PLAYABLE" : "LOCKED");
        json.add("vodAssetCategories", assetCategories(has(p.entry, "category") ? List.of(p.entry.get("category").getAsInt()) : List.of()));
        for (String key : new String[] {"createdDate", "creationDate", "lastModifiedDate"}) json.addProperty(key, API_DATE.format(p.start));
        return json;
    }

    private static JsonObject nameOf(String title) {
        JsonObject names = new JsonObject();
        names.addProperty("EN", title);
        return names;
    }

    /** An asset or a programme by id, or null. */
    JsonObject anyAsset(int id, Viewer v) {
        if (assets.containsKey(id)) return asset(id, v);
        Programme p = programme(id);
        return p == null ? null : programmeAsset(p, v);
    }

    // ---- EPG ----

    static String state(Programme p) {
        Instant now = Instant.now();
        return p.end.isBefore(now) ? "PAST" : p.start.isAfter(now) ? "FUTURE" : "LIVE";
    }

    /** The channel's programmes that overlap [from, to). */
    List<Programme> programmes(JsonObject channel, Instant from, Instant to) {
        List<Programme> list = new ArrayList<>();
        int index = channelList.indexOf(channel);
        for (long day = Math.floorDiv(from.getEpochSecond(), 86400); day * 86400 < to.getEpochSecond(); day++) {
            for (Programme p : day(index, day)) if (p.end.isAfter(from) && p.start.isBefore(to)) list.add(p);
        }
        return list;
    }

    private List<Programme> day(int channelIndex, long epochDay) {
        List<Programme> list = new ArrayList<>();
        JsonObject channel = channelList.get(channelIndex);
        JsonArray rota = channel.getAsJsonArray("rota");
        long start = epochDay * 86400, dayEnd = start + 86400;
        for (int slot = 0; start < dayEnd && slot < 100; slot++) {
            JsonObject entry = rota.get(slot % rota.size()).getAsJsonObject();
            long end = Math.min(dayEnd, start + entry.get("minutes").getAsInt() * 60L);
            int id = PROGRAMME_ID_BASE + (int) (epochDay % 100_000) * 10_000 + channelIndex * 100 + slot;
            list.add(new Programme(id, slot, channel, entry, Instant.ofEpochSecond(start), Instant.ofEpochSecond(end)));
            start = end;
        }
        return list;
    }

    /** The programme an id names, or null. */
    Programme programme(int id) {
        if (id < PROGRAMME_ID_BASE) return null;
        int n = id - PROGRAMME_ID_BASE, slot = n % 100, channelIndex = (n / 100) % 100;
        long epochDay = n / 10_000;
        if (channelIndex >= channelList.size()) return null;
        for (Programme p : day(channelIndex, epochDay)) if (p.slot == slot) return p;
        return null;
    }

    /** One programme as the EPG lists read it (EpgResponse and NewEpgResponse). */
    JsonObject epgItem(Programme p, Viewer v) {
        JsonObject json = new JsonObject();
        JsonObject c = p.channel;
        String title = str(p.entry, "title");
        json.addProperty("id", p.id);
        json.addProperty("vodAssetId", p.id);
        json.addProperty("refId", "EPG-" + p.id);
        json.addProperty("channelId", c.get("id").getAsInt());
        json.addProperty("channelNumber", c.get("number").getAsInt());
        json.addProperty("encrypted", c.getAsJsonObject("tvServices").get("encrypted").getAsBoolean());
        json.addProperty("startTime", API_DATE.format(p.start));
        json.addProperty("endTime", API_DATE.format(p.end));
        json.addProperty("state", state(p));
        json.addProperty("title", title);
        json.add("titles", titles(nameOf(title)));
        json.addProperty("titleBrief", title);
        json.add("titleBriefs", titles(nameOf(title)));
        String description = title + " on " + en(c, "titles");
        json.addProperty("description", description);
        json.add("descriptions", titles(nameOf(description)));
        json.addProperty("imageUrl", "/images/programme-" + c.get("id").getAsInt() + "-" + p.slot + ".png");
        json.add("imageUrls", images("programme-" + c.get("id").getAsInt() + "-" + p.slot, "Horizontal 1"));
        json.addProperty("favorite", v.favorites.contains(p.id));
        json.addProperty("hasNotification", v.reminders.contains(p.id));
        json.addProperty("hasNpvr", v.recordings.contains(p.id));
        return json;
    }

    // ---- categories ----

    /** A category as the follow, drawer and statistics lists read it (CategoryContent, StatisticsContent). */
    JsonObject category(JsonObject c, Viewer v) {
        int id = c.get("id").getAsInt();
        JsonObject json = new JsonObject();
        String name = str(c, "name");
        json.addProperty("id", id);
        json.addProperty("targetId", id);
        json.addProperty("type", "VOD_CATEGORY");
        json.addProperty("name", name);
        json.addProperty("title", has(c, "title") ? en(c, "title") : name);
        json.add("titles", has(c, "title") ? titles(c.getAsJsonObject("title")) : titles(nameOf(name)));
        json.addProperty("description", has(c, "description") ? str(c, "description") : name);
        List<Integer> parents = ints(c, "parents");
        json.addProperty("parentId", parents.isEmpty() ? 0 : parents.get(0));
        json.add("parentsIds", array(parents));
        json.add("parentIds", array(parents));
        json.addProperty("subCategoriesCount", children(id).size());
        json.addProperty("subCategoriesUrl", "/sb/public/category/sub/" + id);
        json.addProperty("vodAssetsUrl", "/sb/public/videoContent/search?f_categoryIds=" + id);
        json.addProperty("links", "/sb/public/category/search?f_parents.id=" + id);
        json.addProperty("detailsUrl", "/sb/public/category/search?f_parents.id=" + id);
        json.addProperty("imageUrl", "/images/category-" + id + ".png");
        json.addProperty("posterUrl", "/images/category-" + id + "-poster.png");
        json.add("imageUrls", images("category-" + id, "Horizontal 1", "Vertical"));
        if (has(c, "position")) json.addProperty("position", c.get("position").getAsInt());
        json.addProperty("favorite", v.follows.contains(id));
        return json;
    }

    List<JsonObject> children(int parentId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : categories.values()) if (ints(c, "parents").contains(parentId)) list.add(c);
        return list;
    }

    JsonObject categoryByName(String name) {
        for (JsonObject c : categories.values()) if (name.equals(str(c, "name"))) return c;
        return null;
    }

    // ---- carousels and dashboards ----

    /** The categories an item of a carousel belongs to (for the categorised carousels and searches). */
    List<Integer> categoriesOf(String ref) {
        String[] kindId = ref.split(":");
        int id = Integer.parseInt(kindId[1]);
        switch (kindId[0]) {
            case "asset": return ints(assets.get(id), "categories");
            case "category": {
                List<Integer> list = new ArrayList<>(ints(categories.get(id), "parents"));
                list.add(id);
                return list;
            }
            default: return ints(banners.get(id), "categories");
        }
    }

    /** A carousel element (Content: CHANNEL, VOD_ASSET, VOD_CATEGORY or BANNER), or null when not in the viewer's tenant. */
    JsonObject carouselItem(String ref, int carouselId, int position, Viewer v) {
        String[] kindId = ref.split(":");
        int id = Integer.parseInt(kindId[1]);
        JsonObject json;
        switch (kindId[0]) {
            case "channel": {
                JsonObject c = channels.get(id);
                if (!inTenant(c, v.tenantId)) return null;
                json = channel(c, v);
                json.addProperty("type", "CHANNEL");
                json.addProperty("channelId", id);
                json.addProperty("name", en(c, "titles"));
                json.addProperty("encrypted", c.getAsJsonObject("tvServices").get("encrypted").getAsBoolean());
                json.addProperty("contentUrl", "/sb/public/channel/" + id);
                break;
            }
            case "asset": {
                JsonObject a = assets.get(id);
                JsonObject full = asset(id, v);
                if (full == null) return null;
                json = new JsonObject();
                json.addProperty("type", "VOD_ASSET");
                json.addProperty("contentType", str(a, "contentType"));
                json.addProperty("title", en(a, "title"));
                json.add("titles", titles(a.getAsJsonObject("title")));
                json.addProperty("name", en(a, "title"));
                JsonObject t = full.getAsJsonObject("title");
                json.addProperty("summaryShort", str(t, "summaryShort"));
                JsonObject summaries = new JsonObject();
                summaries.addProperty("EN", str(full.getAsJsonObject("titles").getAsJsonObject("EN"), "summaryShort"));
                summaries.addProperty("FR", str(full.getAsJsonObject("titles").getAsJsonObject("FR"), "summaryShort"));
                json.add("summaryShorts", summaries);
                JsonArray cats = full.getAsJsonArray("vodAssetCategories");
                JsonObject first = cats.size() > 0 ? cats.get(0).getAsJsonObject() : null;
                json.addProperty("subTitle", first == null ? "" : str(first, "title"));
                json.add("subTitles", first == null ? JsonNull.INSTANCE : first.get("titles"));
                json.add("vodCategories", cats);
                json.addProperty("eventStartTime", str(a, "createdDate"));
                json.addProperty("runTimeInSeconds", (has(a, "minutes") ? a.get("minutes").getAsInt() : 0) * 60);
                json.addProperty("price", 0.0);
                json.addProperty("position", position);
                for (String key : new String[] {"imageUrl", "imageUrls", "detailsUrl", "visibilityDetails", "visibilityRights",
                        "playStatus", "favorite", "hasNotification", "hasNpvr"}) json.add(key, full.get(key));
                json.addProperty("contentUrl", str(full, "detailsUrl"));
                break;
            }
            case "category":
                json = category(categories.get(id), v);
                break;
            default: {
                JsonObject b = banners.get(id);
                json = new JsonObject();
                json.addProperty("id", id);
                json.addProperty("type", "BANNER");
                json.addProperty("title", en(b, "title"));
                json.add("titles", titles(b.getAsJsonObject("title")));
                if (has(b, "summary")) {
                    json.addProperty("summaryShort", en(b, "summary"));
                    json.add("summaryShorts", titles(b.getAsJsonObject("summary")));
                }
                json.addProperty("contentUrl", str(b, "contentUrl"));
                json.addProperty("imageUrl", "/images/banner-" + id + ".png");
                json.add("imageUrls", images("banner-" + id, "Splash Large Banner", "Horizontal 1"));
                json.addProperty("adUnit", str(b, "adUnit"));
                json.addProperty("externalAd", has(b, "externalAd") && b.get("externalAd").getAsBoolean());
            }
        }
        json.addProperty("targetId", id);
        json.addProperty("sourceCarouselId", carouselId);
        return json;
    }

    /** A dashboard as the bottom bar reads it (BottomBarResponse), its elements under /sb/ (a session's) or /sb/public/. */
    JsonObject dashboard(JsonObject d, String api) {
        int id = d.get("id").getAsInt();
        JsonObject json = new JsonObject();
        json.addProperty("id", id);
        json.addProperty("dashboardTag", str(d, "tag"));
        json.addProperty("name", str(d, "name"));
        json.addProperty("title", en(d, "title"));
        json.add("titles", titles(d.getAsJsonObject("title")));
        json.add("names", titles(d.getAsJsonObject("title")));
        json.addProperty("position", d.get("position").getAsInt());
        json.add("tenantIds", d.get("tenantIds"));
        json.addProperty("detailsUrl", api + "dashboard/" + id + "/elements");
        json.addProperty("imageUrl", "/images/dashboard-" + id + ".png");
        JsonArray subs = new JsonArray();
        for (int sub : ints(d, "subDashboards")) subs.add(dashboard(dashboards.get(sub), api));
        json.add("subDashboards", subs);
        return json;
    }

    /** The dashboard's sections (DashboardElementResponseModel), each pointing at its carousel's elements under /sb/ (a session's) or /sb/public/. */
    JsonArray dashboardElements(JsonObject d, String api) {
        JsonArray list = new JsonArray();
        JsonArray elements = d.getAsJsonArray("elements");
        for (int i = 0; i < elements.size(); i++) {
            JsonObject e = elements.get(i).getAsJsonObject();
            JsonObject c = carousels.get(e.get("carousel").getAsInt());
            int carouselId = c.get("id").getAsInt();
            JsonObject carousel = new JsonObject();
            carousel.addProperty("id", carouselId);
            carousel.addProperty("title", en(c, "title"));
            carousel.add("titles", titles(c.getAsJsonObject("title")));
            JsonObject json = new JsonObject();
            json.addProperty("id", d.get("id").getAsInt() * 100 + i + 1);
            json.add("carousel", carousel);
            json.addProperty("name", en(c, "title"));
            json.addProperty("contentSize", str(e, "contentSize"));
            json.addProperty("carouselTag", str(e, "carouselTag"));
            json.add("tags", has(e, "tags") ? e.get("tags") : new JsonArray());
            json.addProperty("detailsUrl", api + "dashboard/carousel/elements/" + carouselId);
            json.addProperty("position", i + 1);
            list.add(json);
        }
        return list;
    }

    /** Substitutes the server's address for {base} in a link or a configuration. */
    String withBase(String text) {
        return text == null ? null : text.replace("{base}", base);
    }

    /** One page of a list, with the fields of both page shapes the app reads (content, totals, first/last, subCarouselItems). */
    static JsonObject page(List<? extends JsonElement> all, int page, int size) {
        JsonObject json = new JsonObject();
        JsonArray content = new JsonArray();
        int from = Math.min(all.size(), page * size), to = Math.min(all.size(), from + size);
        for (JsonElement e : all.subList(from, to)) content.add(e);
        int pages = size == 0 ? 0 : (all.size() + size - 1) / size;
        json.add("content", content);
        json.addProperty("totalElements", all.size());
        json.addProperty("totalPages", pages);
        json.addProperty("number", page);
        json.addProperty("size", size);
        json.addProperty("numberOfElements", content.size());
        json.addProperty("first", page == 0);
        json.addProperty("last", page >= pages - 1);
        json.add("subCarouselItems", new JsonArray());
        return json;
    }
}
