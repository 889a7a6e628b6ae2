package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import stubs.api.ApiServer.ApiError;
import stubs.api.ApiServer.Request;

/**
 * What the route classes share: finding titles, episodes and users in the {@link Store}, and turning stored rows
 * into the JSON the app's models read (copies: stored rows are never handed out, so answers can't change them).
 * Links in data.json start with "{base}", replaced here by the server's own base URL.
 */
final class Data {

    static final String[] SHOW_TABLES = {"movies", "series", "animes", "channels"};
    static final int PAGE_SIZE = 12;

    /**
     * Extra keys each answer carries besides the stored ones: the models read one value under several names
     * (getTitle/getName, getPosterPath/getPoster ...), so each stored key is also sent under these.
     */
    private static final Map<String, String[]> ALIASES = Map.ofEntries(
            Map.entry("title", new String[]{"name", "originalName", "originalTitle", "altTitle"}),
            Map.entry("overview", new String[]{"description"}),
            Map.entry("posterPath", new String[]{"poster", "posterUrl", "imageUrl", "thumbnailUrl"}),
            Map.entry("backdropPath", new String[]{"backdrop", "coverImage", "backdropUrl"}),
            Map.entry("voteAverage", new String[]{"rating"}),
            Map.entry("trailerUrl", new String[]{"trailer", "trailerLink"}),
            Map.entry("stillPath", new String[]{"still"}),
            Map.entry("episodeNumber", new String[]{"number", "episodeNum"}),
            Map.entry("seasonNumber", new String[]{"number"}),
            Map.entry("message", new String[]{"comment"}),
            Map.entry("createdAt", new String[]{"date"}),
            Map.entry("profilePath", new String[]{"imageUrl", "imagePath"}),
            Map.entry("imageUrl", new String[]{"imagePath"}));

    /** Link keys sent under other names too: the stream models read the link as url/link, its server as name. */
    private static final Map<String, String[]> LINK_ALIASES = Map.of(
            "link", new String[]{"url"},
            "server", new String[]{"serverName", "host"},
            "lang", new String[]{"language"});

    final ApiServer server;
    final Store store;

    Data(ApiServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    // ------------------------------------------------------------------ answers

    static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.add("data", JsonNull.INSTANCE);
        return o;
    }

    static JsonObject ok(String message) {
        JsonObject o = ok();
        o.addProperty("message", message);
        return o;
    }

    /** The answer in the shape of the app's AuthResponse: a status object (code, message) and two strings. */
    static JsonObject auth(int code, String message, String data, String payload) {
        JsonObject status = new JsonObject();
        status.addProperty("code", code);
        status.addProperty("message", message);
        JsonObject o = new JsonObject();
        o.add("status", status);
        o.addProperty("data", data);
        o.addProperty("payload", payload);
        return o;
    }

    /** A deep copy with "{base}" replaced by this server's base URL. */
    JsonElement out(JsonElement e) {
        if (e == null || e.isJsonNull()) return JsonNull.INSTANCE;
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isString() && p.getAsString().startsWith("{base}")) {
                return new JsonPrimitive(server.baseUrl() + p.getAsString().substring("{base}".length()));
            }
            return p;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(out(x));
            return a;
        }
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) o.add(x.getKey(), out(x.getValue()));
        return o;
    }

    JsonObject outObject(JsonObject row) {
        return out(row).getAsJsonObject();
    }

    /** Adds the alias keys of {@link #ALIASES} that the object doesn't carry yet. */
    static JsonObject alias(JsonObject o, Map<String, String[]> aliases) {
        for (Map.Entry<String, String[]> a : aliases.entrySet()) {
            if (!o.has(a.getKey())) continue;
            for (String name : a.getValue()) {
                if (!o.has(name)) o.add(name, o.get(a.getKey()));
            }
        }
        return o;
    }

    static JsonArray array(Collection<? extends JsonElement> rows) {
        JsonArray a = new JsonArray();
        for (JsonElement e : rows) a.add(e);
        return a;
    }

    /** One page of rows (page from 1) with the paging fields. */
    static JsonObject page(String key, List<? extends JsonElement> rows, int page) {
        int last = Math.max(1, (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        int from = Math.min(rows.size(), (Math.max(page, 1) - 1) * PAGE_SIZE);
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.add(key, array(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE))));
        o.addProperty("current_page", Math.max(page, 1));
        o.addProperty("last_page", last);
        o.addProperty("per_page", PAGE_SIZE);
        o.addProperty("total", rows.size());
        return o;
    }

    static int id(Request r, String name) {
        String value = r.require(name);
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(404, name + " " + value + " not found");
        }
    }

    static int intOf(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static String str(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static double num(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    // ------------------------------------------------------------------ titles

    /** The table a title lives in (ids are unique over all of them), or null. */
    String tableOf(int id) {
        for (String table : SHOW_TABLES) {
            if (store.find(table, id) != null) return table;
        }
        return null;
    }

    JsonObject findTitle(int id) {
        String table = tableOf(id);
        return table == null ? null : store.find(table, id);
    }

    JsonObject title(String table, int id) {
        JsonObject row = store.find(table, id);
        // an upcoming title is served under its type too (a "movie" under movies, a "serie" under series)
        JsonObject upcoming = row == null ? store.find("upcoming", id) : null;
        if (upcoming != null && table.startsWith(String.valueOf(str(upcoming, "type")))) row = upcoming;
        if (row == null) throw new ApiError(404, "title " + id + " not found");
        return row;
    }

    JsonObject anyTitle(int id) {
        JsonObject row = findTitle(id);
        if (row == null) throw new ApiError(404, "title " + id + " not found");
        return row;
    }

    List<JsonObject> titles(String... tables) {
        List<JsonObject> rows = new ArrayList<>();
        for (String t : tables) rows.addAll(store.where(t, row -> true));
        return rows;
    }

    /** The title as a list entry: everything but its seasons, with its genres and cast as objects. */
    JsonObject card(JsonObject row) {
        JsonObject o = outObject(row);
        o.remove("seasons");
        o.remove("genreIds");
        o.remove("castIds");
        o.add("genres", refs("genres", row.getAsJsonArray("genreIds")));
        o.add("cast", refs("casters", row.getAsJsonArray("castIds")));
        o.addProperty("id", intOf(row, "id"));
        if (row.has("seasons")) o.addProperty("seasonsCount", row.getAsJsonArray("seasons").size());
        ratingOf(o, intOf(row, "id"));
        links(o);
        // a title is available (status 1), playable and downloadable when it has videos, as an episode is
        int available = o.has("videos") && o.getAsJsonArray("videos").size() > 0 ? 1 : 0;
        if (!o.has("status")) o.addProperty("status", available);
        if (!o.has("hasStream")) o.addProperty("hasStream", available);
        if (!o.has("downloadEnabled")) o.addProperty("downloadEnabled", available);
        return alias(o, ALIASES);
    }

    List<JsonElement> cards(List<JsonObject> rows) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject row : rows) out.add(card(row));
        return out;
    }

    /** Episodes of all series and animes, newest title first, each title's last season first. */
    List<JsonElement> latestEpisodes() {
        List<JsonElement> eps = new ArrayList<>();
        List<JsonObject> shows = titles("series", "animes");
        shows.sort(latestFirst());
        for (JsonObject show : shows) {
            JsonArray seasons = show.getAsJsonArray("seasons");
            for (int i = seasons.size() - 1; i >= 0; i--) {
                JsonObject season = seasons.get(i).getAsJsonObject();
                for (JsonElement e : season.getAsJsonArray("episodes")) eps.add(episode(show, season, e.getAsJsonObject()));
            }
        }
        return eps;
    }

    /** The full title: the card plus its seasons with their episodes and each episode's videos. */
    JsonObject details(JsonObject row, JsonObject user) {
        JsonObject o = card(row);
        if (row.has("seasons")) {
            JsonArray seasons = new JsonArray();
            for (JsonElement s : row.getAsJsonArray("seasons")) seasons.add(season(row, s.getAsJsonObject()));
            o.add("seasons", seasons);
        }
        if (user != null) {
            int id = intOf(row, "id");
            int uid = intOf(user, "id");
            o.addProperty("favoriteFlag", store.where("favorites", f -> intOf(f, "userId") == uid && intOf(f, "mediaId") == id).isEmpty() ? 0 : 1);
            o.addProperty("watchlistFlag", store.where("watchlist", f -> intOf(f, "userId") == uid && intOf(f, "mediaId") == id).isEmpty() ? 0 : 1);
        }
        return o;
    }

    JsonObject season(JsonObject show, JsonObject s) {
        JsonObject o = outObject(s);
        JsonArray eps = new JsonArray();
        for (JsonElement e : s.getAsJsonArray("episodes")) eps.add(episode(show, s, e.getAsJsonObject()));
        o.add("episodes", eps);
        o.addProperty("serieId", intOf(show, "id"));
        return alias(o, ALIASES);
    }

    JsonObject episode(JsonObject show, JsonObject season, JsonObject e) {
        JsonObject o = outObject(e);
        o.addProperty("title", str(e, "name"));
        o.addProperty("number", String.valueOf(intOf(e, "episodeNumber")));
        o.addProperty("seasonId", intOf(season, "id"));
        o.addProperty("seasonNumber", intOf(season, "seasonNumber"));
        o.addProperty("seasonName", str(season, "name"));
        o.addProperty("serieId", intOf(show, "id"));
        o.addProperty("tvShowId", intOf(show, "id"));
        o.addProperty("serieName", str(show, "title"));
        o.addProperty("serieTmdbId", intOf(show, "tmdbId"));
        o.addProperty("showType", str(show, "type"));
        o.add("posterPath", out(show.get("posterPath")));
        o.add("backdropPath", out(show.get("backdropPath")));
        if (intOf(show, "premium") == 1) o.addProperty("premium", 1);
        links(o);
        // an episode's streams are available (status 1) when it has videos
        o.addProperty("status", o.has("videos") && o.getAsJsonArray("videos").size() > 0 ? 1 : 0);
        return alias(o, ALIASES);
    }

    /** Gives each video and subtitle its alias keys, and the title a top-level link when it has videos. */
    static void links(JsonObject o) {
        for (String key : new String[]{"videos", "downloads", "subtitles"}) {
            if (!o.has(key)) continue;
            for (JsonElement v : o.getAsJsonArray(key)) alias(v.getAsJsonObject(), LINK_ALIASES);
        }
        if (o.has("videos") && o.getAsJsonArray("videos").size() > 0 && !o.has("link")) {
            o.add("link", o.getAsJsonArray("videos").get(0).getAsJsonObject().get("link"));
        }
    }

    /** A title by id, or else an episode as a title (the show's card with the episode's fields over it); 404 when neither. */
    JsonObject titleOrEpisode(int id, JsonObject user) {
        JsonObject t = findTitle(id);
        if (t != null) return details(t, user);
        JsonObject[] found = findEpisode(id);
        JsonObject o = card(found[0]);
        JsonObject ep = episode(found[0], found[1], found[2]);
        for (String key : ep.keySet()) o.add(key, ep.get(key));
        o.addProperty("id", id);
        o.addProperty("episodeId", id);
        o.addProperty("type", "episode");
        return o;
    }

    /** One episode with its season and show, found by its id over series and animes; 404 when none has it. */
    JsonObject[] findEpisode(int id) {
        for (String table : new String[]{"series", "animes"}) {
            for (JsonObject show : store.where(table, row -> true)) {
                for (JsonElement s : show.getAsJsonArray("seasons")) {
                    for (JsonElement e : s.getAsJsonObject().getAsJsonArray("episodes")) {
                        if (intOf(e.getAsJsonObject(), "id") == id) {
                            return new JsonObject[]{show, s.getAsJsonObject(), e.getAsJsonObject()};
                        }
                    }
                }
            }
        }
        throw new ApiError(404, "episode " + id + " not found");
    }

    /** Sets the title's average rating and rating count from the stored ratings (kept as is when none). */
    void ratingOf(JsonObject o, int mediaId) {
        List<JsonObject> rs = store.where("ratings", r -> intOf(r, "mediaId") == mediaId);
        if (rs.isEmpty()) return;
        double sum = 0;
        for (JsonObject r : rs) sum += num(r, "rating");
        o.addProperty("voteAverage", Math.round(sum / rs.size() * 10) / 10.0);
        o.addProperty("voteCount", rs.size());
    }

    private JsonArray refs(String table, JsonArray ids) {
        JsonArray a = new JsonArray();
        if (ids == null) return a;
        for (JsonElement id : ids) {
            JsonObject row = store.find(table, id.getAsInt());
            if (row != null) a.add(alias(outObject(row), ALIASES));
        }
        return a;
    }

    JsonObject genre(JsonObject row) {
        return alias(outObject(row), ALIASES);
    }

    static boolean hasGenre(JsonObject row, int genreId) {
        JsonArray ids = row.getAsJsonArray("genreIds");
        if (ids == null) return false;
        for (JsonElement e : ids) if (e.getAsInt() == genreId) return true;
        return false;
    }

    static boolean matches(JsonObject row, String text) {
        String q = text.toLowerCase().trim();
        String t = str(row, "title");
        return t != null && t.toLowerCase().contains(q);
    }

    static Comparator<JsonObject> by(String key) {
        return Comparator.comparingDouble((JsonObject r) -> {
            JsonElement e = r.get(key);
            return e == null || e.isJsonNull() || !e.getAsJsonPrimitive().isNumber() ? 0 : e.getAsDouble();
        }).reversed();
    }

    static Comparator<JsonObject> latestFirst() {
        return Comparator.comparing((JsonObject r) -> {
            String s = str(r, "createdAt");
            return s == null ? "" : s;
        }).reversed();
    }

    // ------------------------------------------------------------------ users

    /** The user the request's token (Bearer header or `token` parameter) belongs to, or null. */
    JsonObject user(Request r) {
        String token = r.token != null ? r.token : r.get("token");
        if (token == null || token.isEmpty()) token = r.get("api_token");
        if (token == null || token.isEmpty()) return null;
        String t = token;
        List<JsonObject> rows = store.where("tokens", row -> t.equals(str(row, "token")));
        return rows.isEmpty() ? null : store.find("users", intOf(rows.get(0), "userId"));
    }

    /** As {@link #user}, or a user_id parameter naming one; 401 when there is none. */
    JsonObject requireUser(Request r) {
        JsonObject user = user(r);
        if (user == null && r.get("user_id") != null && r.token == null && r.get("token") == null) {
            user = store.find("users", r.getInt("user_id", -1));
        }
        if (user == null) throw new ApiError(401, "Unauthenticated.");
        return user;
    }

    String newToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        JsonObject row = new JsonObject();
        row.addProperty("token", token);
        row.addProperty("userId", intOf(user, "id"));
        store.insert("tokens", row);
        return token;
    }

    /** The user as the app reads it: no password, with its subscription state, token and profiles. */
    JsonObject userView(JsonObject user, String token) {
        JsonObject o = outObject(user);
        o.remove("password");
        int id = intOf(user, "id");
        boolean active = subscribed(user);
        o.addProperty("premium", active ? 1 : 0);
        o.addProperty("subscriptionActive", active);
        o.addProperty("status", active ? 1 : 0);
        o.addProperty("userId", String.valueOf(id));
        o.addProperty("displayName", str(user, "name"));
        o.addProperty("plan", user.has("planId") ? intOf(user, "planId") : 0);
        o.addProperty("verifyEmail", str(user, "verifiedAt") != null ? 1 : 0);
        o.add("photo", o.get("avatar"));
        // the app's WhatsApp link, which the app reads from the signed-in user
        o.add("whatsappLink", out(store.object("settings").get("whatsappLink")));
        if (token != null) {
            o.addProperty("token", token);
            o.addProperty("accessToken", token);
            o.addProperty("tokenType", "Bearer");
        }
        JsonArray profiles = new JsonArray();
        for (JsonObject p : store.where("profiles", p -> intOf(p, "userId") == id)) profiles.add(outObject(p));
        o.add("profiles", profiles);
        return o;
    }

    static boolean subscribed(JsonObject user) {
        String expiry = str(user, "expiredAt");
        return intOf(user, "premium") == 1 && expiry != null
                && expiry.compareTo(java.time.LocalDateTime.now().toString().replace('T', ' ')) > 0;
    }

    static String now() {
        return java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');
    }
}
