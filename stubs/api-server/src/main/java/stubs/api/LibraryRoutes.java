package stubs.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import stubs.api.ApiServer.ApiError;
import stubs.api.ApiServer.Request;

/** Per-user favourites, watchlist ("my list"), watch history and playback progress. */
final class LibraryRoutes {

    /** The tables "my list" reads and removes from, comma-separated. */
    private static final String MY_LIST = "favorites,watchlist";

    private final Data data;
    private final Store store;

    private LibraryRoutes(Data data) {
        this.data = data;
        this.store = data.store;
    }

    static void register(ApiServer server, Data data) {
        new LibraryRoutes(data).routes(server);
    }

    private void routes(ApiServer s) {
        s.route("GET", "/api/favorites", r -> list("favorites", null, r));
        for (String kind : new String[]{"movies", "series", "animes", "channels"}) {
            s.route("GET", "/api/favorites/" + kind, r -> list("favorites", kind, r));
            s.route("GET", "/api/favorites/" + kind + "/{id}", r -> check("favorites", kind, r));
            s.route("POST", "/api/favorites/" + kind + "/{id}", r -> add("favorites", kind, r));
            s.route("DELETE", "/api/favorites/" + kind + "/{id}", r -> remove("favorites", kind, r));
        }
        s.route("POST", "/api/favorites/{id}", r -> add("favorites", null, r));
        s.route("DELETE", "/api/favorites/{id}", r -> remove("favorites", null, r));

        s.route("GET", "/api/watchlist", r -> list("watchlist", null, r));
        s.route("GET", "/api/watchlist/{id}", r -> check("watchlist", null, r));
        s.route("POST", "/api/watchlist/{id}", r -> add("watchlist", null, r));
        s.route("DELETE", "/api/watchlist/{id}", r -> remove("watchlist", null, r));
        // "my list" holds what the user keeps online either way: the favourites and the watchlist
        s.route("GET", "/api/lists/items", r -> list(MY_LIST, null, r));
        s.route("POST", "/api/lists/items/{id}", r -> add("watchlist", null, r));
        s.route("DELETE", "/api/lists/items/{id}", r -> remove(MY_LIST, null, r));

        s.route("GET", "/api/history", r -> list("history", null, r));
        s.route("POST", "/api/history/{id}", this::saveProgress);
        s.route("DELETE", "/api/history/{id}", r -> remove("history", null, r));
        s.route("GET", "/api/progress/{id}", this::progress);
        s.route("POST", "/api/progress/{id}", this::saveProgress);
        s.route("DELETE", "/api/progress/{id}", this::removeProgress);
    }

    /** The title or episode an id names, as the app reads a title; 404 when none. */
    private JsonObject subject(String kind, int id) {
        if (kind != null) return data.card(data.title(kind, id));
        JsonObject o = data.titleOrEpisode(id, null);
        o.remove("seasons");
        return o;
    }

    private List<JsonObject> rowsOf(String table, int userId, int mediaId) {
        return store.where(table, x -> Data.intOf(x, "userId") == userId && Data.intOf(x, "mediaId") == mediaId);
    }

    /**
     * The user's rows of a table (or of comma-separated tables, each title once) as titles (newest first), optionally
     * of one kind; ListResponse-shaped.
     */
    private Object list(String table, String kind, Request r) {
        int uid = Data.intOf(data.requireUser(r), "id");
        List<JsonObject> rows = new ArrayList<>();
        for (String t : table.split(",")) rows.addAll(store.where(t, x -> Data.intOf(x, "userId") == uid));
        List<JsonElement> items = new ArrayList<>();
        java.util.Set<Integer> seen = new java.util.HashSet<>();
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject row = rows.get(i);
            if (!seen.add(Data.intOf(row, "mediaId"))) continue;
            String table0 = data.tableOf(Data.intOf(row, "mediaId"));
            if (kind != null && !kind.equals(table0)) continue;
            JsonObject o;
            try {
                o = subject(null, Data.intOf(row, "mediaId"));
            } catch (ApiError gone) {
                continue;
            }
            if (row.has("position")) o.addProperty("position", Data.intOf(row, "position"));
            items.add(o);
        }
        JsonObject o = Data.page("items", items, r.getInt("page", 1));
        o.addProperty("userId", uid);
        return o;
    }

    /** Whether the title is in the user's table, as the app's AuthResponse: status code 1 (yes) or 0 (no). */
    private Object check(String table, String kind, Request r) {
        int uid = Data.intOf(data.requireUser(r), "id");
        int id = Data.id(r, "id");
        subject(kind, id);
        boolean in = !rowsOf(table, uid, id).isEmpty();
        return Data.auth(in ? 1 : 0, in ? "in " + table : "not in " + table, String.valueOf(id), table);
    }

    private Object add(String table, String kind, Request r) {
        int uid = Data.intOf(data.requireUser(r), "id");
        int id = Data.id(r, "id");
        JsonObject subject = subject(kind, id);
        if (rowsOf(table, uid, id).isEmpty()) {
            JsonObject row = new JsonObject();
            row.addProperty("userId", uid);
            row.addProperty("mediaId", id);
            row.addProperty("type", Data.str(subject, "type"));
            row.addProperty("createdAt", Data.now());
            store.insert(table, row);
        }
        return Data.ok("Added to " + table + ".");
    }

    /**
     * Removes the title (by its id, or by the row's own id) from the user's table (or comma-separated tables); 404
     * when it isn't there.
     */
    private Object remove(String table, String kind, Request r) {
        int uid = Data.intOf(data.requireUser(r), "id");
        int id = Data.id(r, "id");
        if (kind != null) subject(kind, id);
        boolean removed = false;
        for (String t : table.split(",")) {
            while (store.delete(t, x -> Data.intOf(x, "userId") == uid && Data.intOf(x, "mediaId") == id)) removed = true;
        }
        for (String t : table.split(",")) {
            if (!removed) removed = store.delete(t, x -> Data.intOf(x, "userId") == uid && Data.intOf(x, "id") == id);
        }
        if (!removed) throw new ApiError(404, id + " is not in " + table);
        return Data.ok("Removed from " + table + ".");
    }

    private Object progress(Request r) {
        int uid = Data.intOf(data.requireUser(r), "id");
        int id = Data.id(r, "id");
        JsonObject o = subject(null, id);
        List<JsonObject> rows = rowsOf("history", uid, id);
        o.addProperty("position", rows.isEmpty() ? 0 : Data.intOf(rows.get(0), "position"));
        return o;
    }

    /** Records that the user watched the title or episode up to `position` (ms, default 0). */
    private Object saveProgress(Request r) {
        int uid = Data.intOf(data.requireUser(r), "id");
        int id = Data.id(r, "id");
        JsonObject subject = subject(null, id);
        List<JsonObject> rows = rowsOf("history", uid, id);
        JsonObject row = rows.isEmpty() ? new JsonObject() : rows.get(0);
        row.addProperty("userId", uid);
        row.addProperty("mediaId", id);
        row.addProperty("type", Data.str(subject, "type"));
        row.addProperty("position", r.getInt("position", 0));
        row.addProperty("updatedAt", Data.now());
        if (rows.isEmpty()) store.insert("history", row);
        return Data.ok("Progress saved.");
    }

    /** Clears the user's progress on the title or episode; answers the title (as the app's caller reads it). */
    private Object removeProgress(Request r) {
        int uid = Data.intOf(data.requireUser(r), "id");
        int id = Data.id(r, "id");
        JsonObject o = subject(null, id);
        while (store.delete("history", x -> Data.intOf(x, "userId") == uid && Data.intOf(x, "mediaId") == id)) {
            // all of them
        }
        o.addProperty("position", 0);
        return o;
    }
}
