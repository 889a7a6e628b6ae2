package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import stubs.api.ApiServer.ApiError;
import stubs.api.ApiServer.Request;

/** Home sections and lists, search, genres, details by id, related titles, casters, upcoming, languages, credits. */
final class CatalogRoutes {

    private final Data data;
    private final Store store;

    private CatalogRoutes(Data data) {
        this.data = data;
        this.store = data.store;
    }

    /** The lists a home screen or a list path can ask for, by name, each over a pool of titles. */
    private final Map<String, Function<List<JsonObject>, List<JsonObject>>> lists = new LinkedHashMap<>();

    static void register(ApiServer server, Data data) {
        new CatalogRoutes(data).routes(server);
    }

    private void routes(ApiServer s) {
        lists.put("latest", pool -> sorted(pool, Data.latestFirst()));
        lists.put("popular", pool -> sorted(pool, Data.by("views")));
        lists.put("trending", pool -> sorted(pool, Data.by("views")));
        lists.put("featured", pool -> filter(pool, r -> Data.intOf(r, "featured") == 1));
        lists.put("pinned", pool -> filter(pool, r -> Data.intOf(r, "pinned") == 1));
        lists.put("topTen", pool -> top(sorted(pool, Data.by("voteAverage")), 10));
        lists.put("top10", lists.get("topTen"));
        lists.put("topteen", lists.get("topTen"));
        lists.put("rated", lists.get("topTen"));
        lists.put("recommended", pool -> filter(sorted(pool, Data.by("views")), r -> Data.num(r, "voteAverage") >= 7));
        lists.put("choosed", lists.get("recommended"));
        lists.put("new", lists.get("latest"));
        lists.put("thisweek", lists.get("latest"));
        lists.put("all", pool -> pool);
        lists.put("newest", lists.get("latest"));
        lists.put("recent", lists.get("latest"));
        lists.put("streaming", pool -> data.titles("channels"));
        lists.put("completed", pool -> filter(pool, r -> Data.intOf(r, "status") == 0));
        // the home screen's lists of one kind of title
        lists.put("popularmovies", pool -> sorted(data.titles("movies"), Data.by("views")));
        lists.put("latestseries", pool -> sorted(data.titles("series"), Data.latestFirst()));
        lists.put("popularseries", pool -> sorted(data.titles("series"), Data.by("views")));
        lists.put("latestanimes", pool -> sorted(data.titles("animes"), Data.latestFirst()));

        s.route("GET", "/api/home/{slug}", this::home);
        s.route("GET", "/api/home", this::home);
        s.route("GET", "/api/genres", r -> genres());
        s.route("GET", "/api/genres/list", r -> genres());
        s.route("GET", "/api/genres/{id}", r -> byGenre(r, null));
        s.route("GET", "/api/genres/{id}/{kind}", r -> byGenre(r, r.get("kind")));
        s.route("GET", "/api/search", this::search);
        s.route("GET", "/api/search/{q}", this::search);
        s.route("GET", "/api/animes/search", this::searchAnimes);
        s.route("GET", "/api/upcoming", r -> listAnswer(data.cards(store.where("upcoming", x -> true)), r));
        s.route("GET", "/api/upcoming/{id}", r -> data.card(data.title("upcoming", Data.id(r, "id"))));
        s.route("GET", "/api/casts", this::casters);
        s.route("GET", "/api/casters", this::casters);
        s.route("GET", "/api/casts/{id}", r -> caster(Data.id(r, "id")));
        s.route("GET", "/api/casts/{id}/movies", this::castMovies);
        s.route("GET", "/api/casters/{id}/movies", this::castMovies);
        s.route("GET", "/api/languages", r -> languages(null));
        s.route("GET", "/api/languages/{listId}", r -> languages(r.require("listId")));
        s.route("GET", "/api/channels", r -> listAnswer(data.cards(store.where("channels", x -> true)), r));
        s.route("GET", "/api/livetv", r -> listAnswer(data.cards(store.where("channels", x -> true)), r));

        // named lists before the {id} routes: /api/movies/latest, /api/series/popular, /api/media/featured ...
        for (String kind : new String[]{"movies", "series", "animes", "channels", "media"}) {
            s.route("GET", "/api/" + kind + "/list/{list}", r -> namedList(kind, r.require("list"), r));
            for (String list : lists.keySet()) s.route("GET", "/api/" + kind + "/" + list, r -> namedList(kind, list, r));
        }
        s.route("GET", "/api/lists/{list}", r -> namedList("media", r.require("list"), r));
        // the animes screen's lists: the dubbed animes by list name, and the animes of one kind (tv, movie, ova,
        // ona, special)
        s.route("GET", "/api/animes/dubbed/{list}", r -> listAnswer(data.cards(
                list(r.require("list"), filter(data.titles("animes"), t -> Data.intOf(t, "dubbed") == 1))), r));
        s.route("GET", "/api/animes/type/{type}", r -> listAnswer(data.cards(
                filter(data.titles("animes"), t -> r.require("type").equalsIgnoreCase(Data.str(t, "subtype")))), r));

        s.route("GET", "/api/movies/{id}", r -> data.details(data.title("movies", Data.id(r, "id")), data.user(r)));
        s.route("GET", "/api/series/{id}", r -> data.details(data.title("series", Data.id(r, "id")), data.user(r)));
        s.route("GET", "/api/animes/{id}", r -> data.details(data.title("animes", Data.id(r, "id")), data.user(r)));
        s.route("GET", "/api/channels/{id}", r -> data.details(data.title("channels", Data.id(r, "id")), data.user(r)));
        s.route("GET", "/api/livetv/{id}", r -> data.details(data.title("channels", Data.id(r, "id")), data.user(r)));
        s.route("GET", "/api/media/{id}", r -> data.titleOrEpisode(Data.id(r, "id"), data.user(r)));
        for (String kind : new String[]{"movies", "series", "animes", "channels", "media"}) {
            s.route("GET", "/api/" + kind + "/{id}/related", r -> related(kind, r));
        }
        s.route("GET", "/api/series/{id}/status", this::serieStatus);
        s.route("GET", "/api/animes/{id}/status", this::serieStatus);

        // credits: the app's metadata calls, served from the titles' cast
        s.route("GET", "/api/metadata/tv/{id}/credits", this::credits);
        s.route("GET", "/api/metadata/movie/{id}/credits", this::credits);
        s.route("GET", "/3/movie/{id}/credits", this::credits);
        s.route("GET", "/3/tv/{id}/credits", this::credits);
    }

    private static List<JsonObject> sorted(List<JsonObject> rows, Comparator<JsonObject> order) {
        List<JsonObject> copy = new ArrayList<>(rows);
        copy.sort(order);
        return copy;
    }

    private static List<JsonObject> filter(List<JsonObject> rows, java.util.function.Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) if (test.test(r)) out.add(r);
        return out;
    }

    private static List<JsonObject> top(List<JsonObject> rows, int n) {
        return new ArrayList<>(rows.subList(0, Math.min(n, rows.size())));
    }

    /** The titles a kind names: movies, series, animes, channels, or media (movies, series and animes). */
    private List<JsonObject> pool(String kind) {
        if (kind == null) return data.titles("movies", "series", "animes");
        switch (kind.toLowerCase()) {
            case "movies": case "movie": return data.titles("movies");
            case "series": case "serie": case "tv": return data.titles("series");
            case "animes": case "anime": return data.titles("animes");
            case "channels": case "streaming": case "livetv": case "live": return data.titles("channels");
            default: return data.titles("movies", "series", "animes");
        }
    }

    private List<JsonObject> list(String name, List<JsonObject> pool) {
        Function<List<JsonObject>, List<JsonObject>> f = lists.get(name);
        if (f == null) {
            for (Map.Entry<String, Function<List<JsonObject>, List<JsonObject>>> e : lists.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name.replace("_", "").replace("-", ""))) f = e.getValue();
            }
        }
        if (f == null) throw new ApiError(404, "no list " + name);
        return f.apply(pool);
    }

    /** A list of titles as the list wrappers read it: under items, data and its kind's key, one page. */
    private JsonObject listAnswer(List<JsonElement> cards, Request r) {
        JsonObject o = Data.page("items", cards, r.getInt("page", 1));
        o.addProperty("status", 1);
        JsonArray items = o.getAsJsonArray("items");
        o.add("data", items);
        o.add("results", items);
        o.add("relatedItems", items);
        o.add("mediaItems", items);
        o.add("movies", items);
        o.add("series", items);
        o.add("animes", items);
        return o;
    }

    private Object namedList(String kind, String name, Request r) {
        // the series' latest episodes
        if ("seriesEpisodesAll".equals(name)) {
            List<JsonElement> episodes = new ArrayList<>();
            for (JsonElement e : data.latestEpisodes()) {
                if ("serie".equals(Data.str(e.getAsJsonObject(), "showType"))) episodes.add(e);
            }
            return listAnswer(episodes, r);
        }
        return listAnswer(data.cards(list(name, pool(kind))), r);
    }

    /**
     * The home screen of a slug (movies, series, animes, streaming, or anything else for all titles): each named
     * list under its own key, the same lists as titled sections, and one section per genre. `ordering` sorts items.
     */
    private Object home(Request r) {
        String slug = r.get("slug");
        List<JsonObject> pool = pool(slug);
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("slug", slug == null ? "home" : slug);
        JsonArray sections = new JsonArray();
        String[][] named = {{"featured", "Featured"}, {"pinned", "Pinned"}, {"latest", "Latest"},
                {"popular", "Popular"}, {"trending", "Trending"}, {"topTen", "Top 10"}, {"recommended", "Recommended"}};
        for (String[] n : named) {
            JsonArray items = Data.array(data.cards(list(n[0], pool)));
            o.add(n[0], items);
            sections.add(section(n[0], n[1], items));
        }
        o.add("latestItems", o.get("latest"));
        o.add("ratedItems", o.get("topTen"));
        o.add("choosed", o.get("recommended"));
        for (JsonObject g : store.where("genres", x -> true)) {
            int gid = Data.intOf(g, "id");
            List<JsonObject> of = filter(pool, t -> Data.hasGenre(t, gid));
            if (!of.isEmpty()) {
                JsonObject sec = section("genre-" + gid, Data.str(g, "name"), Data.array(data.cards(of)));
                sec.addProperty("genreId", gid);
                sections.add(sec);
            }
        }
        o.add("sections", sections);
        String ordering = r.get("ordering");
        o.add("items", Data.array(data.cards(ordering == null || ordering.isEmpty() ? pool : orderBy(pool, ordering))));
        o.add("movies", Data.array(data.cards(data.titles("movies"))));
        o.add("series", Data.array(data.cards(data.titles("series"))));
        o.add("animes", Data.array(data.cards(data.titles("animes"))));
        o.add("channels", Data.array(data.cards(data.titles("channels"))));
        o.add("streaming", o.get("channels"));
        o.add("upcoming", Data.array(data.cards(store.where("upcoming", x -> true))));
        o.add("genres", genreArray());
        o.add("casters", casterArray());
        // the keys the home screen's lists read: series, animes, the picks, the latest episodes
        o.add("mediaItems", o.get("series"));
        o.add("animeItems", o.get("animes"));
        o.add("selectedItems", o.get("recommended"));
        JsonArray episodes = Data.array(data.latestEpisodes());
        o.add("episodes", episodes);
        o.add("episodeItems", playbackItems(episodes));
        return o;
    }

    /** The app's playback item keeps these as observable fields that it fills itself: the episodes without them. */
    private static final String[] OBSERVED = {"backdropUrl", "overview", "quality", "rating", "released", "runtime",
            "height", "episodeNum", "startTime", "endTime", "nextEpisode", "sourceType", "extraType", "recapFlag",
            "recapStart", "subtitleReferer"};

    private static JsonArray playbackItems(JsonArray episodes) {
        JsonArray a = new JsonArray();
        for (JsonElement e : episodes) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            for (String key : OBSERVED) o.remove(key);
            a.add(o);
        }
        return a;
    }

    private List<JsonObject> orderBy(List<JsonObject> pool, String ordering) {
        switch (ordering.toLowerCase()) {
            case "views": case "popular": case "popularity": return sorted(pool, Data.by("views"));
            case "rating": case "vote_average": case "voteaverage": return sorted(pool, Data.by("voteAverage"));
            case "year": case "release_date": case "releasedate":
                return sorted(pool, Comparator.comparing((JsonObject t) -> String.valueOf(Data.str(t, "releaseDate"))).reversed());
            case "title": case "name":
                return sorted(pool, Comparator.comparing((JsonObject t) -> String.valueOf(Data.str(t, "title"))));
            default: return sorted(pool, Data.latestFirst());
        }
    }

    private static JsonObject section(String slug, String title, JsonArray items) {
        JsonObject o = new JsonObject();
        o.addProperty("slug", slug);
        o.addProperty("title", title);
        o.addProperty("name", title);
        o.addProperty("type", slug.startsWith("genre-") ? "genre" : "list");
        o.add("items", items);
        return o;
    }

    private JsonArray genreArray() {
        JsonArray a = new JsonArray();
        for (JsonObject g : store.where("genres", x -> true)) a.add(data.genre(g));
        return a;
    }

    private Object genres() {
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        JsonArray a = genreArray();
        o.add("genres", a);
        o.add("items", a);
        o.add("categories", a);
        o.add("data", a);
        return o;
    }

    /** Titles of a genre, over all titles or one kind; 404 for an unknown genre. */
    private Object byGenre(Request r, String kind) {
        int gid = Data.id(r, "id");
        if (store.find("genres", gid) == null) throw new ApiError(404, "genre " + gid + " not found");
        List<JsonObject> of = filter(pool(kind), t -> Data.hasGenre(t, gid));
        String ordering = r.get("ordering");
        return listAnswer(data.cards(ordering == null ? of : orderBy(of, ordering)), r);
    }

    /** Titles of movies, series and animes containing the text, optionally of one genre (`genre`). */
    private Object search(Request r) {
        String q = r.get("q") != null ? r.get("q") : r.get("query");
        if (q == null || q.trim().isEmpty()) throw new ApiError(422, "q is required");
        int genre = r.getInt("genre", 0);
        List<JsonObject> found = filter(pool(r.get("type")), t -> Data.matches(t, q) && (genre == 0 || Data.hasGenre(t, genre)));
        return listAnswer(data.cards(found), r);
    }

    /** Anime search: `q` over anime titles (all animes when empty), `type` narrowing to a genre name or id. */
    private Object searchAnimes(Request r) {
        String q = r.get("q") == null ? "" : r.get("q");
        String type = r.get("type");
        List<JsonObject> found = filter(data.titles("animes"), t -> (q.isEmpty() || Data.matches(t, q)) && genreMatches(t, type));
        JsonObject o = listAnswer(data.cards(found), r);
        o.add("episodes", o.get("items"));
        return o;
    }

    private boolean genreMatches(JsonObject title, String type) {
        if (type == null || type.isEmpty() || type.equalsIgnoreCase("all")) return true;
        for (JsonObject g : store.where("genres", x -> true)) {
            if (type.equalsIgnoreCase(Data.str(g, "name")) || type.equals(String.valueOf(Data.intOf(g, "id")))) {
                return Data.hasGenre(title, Data.intOf(g, "id"));
            }
        }
        return true;
    }

    /** Other titles of the same kind sharing a genre with the title. */
    private Object related(String kind, Request r) {
        JsonObject t = kind.equals("media") ? data.anyTitle(Data.id(r, "id")) : data.title(kind, Data.id(r, "id"));
        int id = Data.intOf(t, "id");
        String table = kind.equals("media") ? data.tableOf(id) : kind;
        List<JsonObject> rel = filter(data.titles(table), o -> {
            if (Data.intOf(o, "id") == id) return false;
            for (JsonElement g : t.getAsJsonArray("genreIds")) if (Data.hasGenre(o, g.getAsInt())) return true;
            return false;
        });
        return listAnswer(data.cards(rel), r);
    }

    private JsonArray casterArray() {
        JsonArray a = new JsonArray();
        for (JsonObject c : store.where("casters", x -> true)) a.add(data.genre(c));
        return a;
    }

    private Object casters(Request r) {
        List<JsonElement> all = new ArrayList<>();
        casterArray().forEach(all::add);
        JsonObject o = Data.page("casters", all, r.getInt("page", 1));
        JsonArray a = o.getAsJsonArray("casters");
        o.add("items", a);
        o.add("data", a);
        o.add("cast", a);
        return o;
    }

    private Object caster(int id) {
        JsonObject c = store.find("casters", id);
        if (c == null) throw new ApiError(404, "caster " + id + " not found");
        JsonObject o = data.genre(c);
        o.add("movies", Data.array(data.cards(castOf(id, "movies", "series", "animes"))));
        return o;
    }

    private List<JsonObject> castOf(int casterId, String... tables) {
        return filter(data.titles(tables), t -> {
            JsonArray ids = t.getAsJsonArray("castIds");
            if (ids != null) for (JsonElement e : ids) if (e.getAsInt() == casterId) return true;
            return false;
        });
    }

    private Object castMovies(Request r) {
        int id = Data.id(r, "id");
        if (store.find("casters", id) == null) throw new ApiError(404, "caster " + id + " not found");
        return listAnswer(data.cards(castOf(id, "movies", "series", "animes")), r);
    }

    private Object languages(String listId) {
        List<JsonObject> rows = store.where("languages", l -> listId == null || listId.equals(String.valueOf(Data.intOf(l, "listId"))));
        if (listId != null && rows.isEmpty()) throw new ApiError(404, "language list " + listId + " not found");
        JsonObject o = new JsonObject();
        o.addProperty("status", 1);
        JsonArray a = new JsonArray();
        for (JsonObject l : rows) a.add(data.outObject(l));
        o.add("items", a);
        o.add("languages", a);
        o.add("data", a);
        return o;
    }

    /** Whether a series or anime is still running: status and the count of its seasons and episodes. */
    private Object serieStatus(Request r) {
        JsonObject t = data.anyTitle(Data.id(r, "id"));
        if (!t.has("seasons")) throw new ApiError(404, "title " + Data.intOf(t, "id") + " is no series");
        int episodes = 0;
        for (JsonElement s : t.getAsJsonArray("seasons")) episodes += s.getAsJsonObject().getAsJsonArray("episodes").size();
        JsonObject o = Data.ok();
        o.addProperty("status", Data.str(t, "status"));
        JsonObject d = new JsonObject();
        d.addProperty("id", Data.intOf(t, "id"));
        d.addProperty("status", Data.str(t, "status"));
        d.addProperty("seasons", t.getAsJsonArray("seasons").size());
        d.addProperty("episodes", episodes);
        o.add("data", d);
        return o;
    }

    /** Credits by the title's metadata id (tmdbId) or own id: its cast as list entries. */
    private Object credits(Request r) {
        int id = Data.id(r, "id");
        JsonObject t = data.findTitle(id);
        if (t == null) {
            for (JsonObject x : data.titles("movies", "series", "animes")) if (Data.intOf(x, "tmdbId") == id) t = x;
        }
        if (t == null) throw new ApiError(404, "title " + id + " not found");
        JsonArray cast = data.card(t).getAsJsonArray("cast");
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("id", id);
        o.add("cast", cast);
        o.add("items", cast);
        o.add("data", cast);
        o.add("crew", new JsonArray());
        return o;
    }
}
