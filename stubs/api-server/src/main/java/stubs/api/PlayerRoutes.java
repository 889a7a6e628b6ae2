package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import stubs.api.ApiServer.ApiError;
import stubs.api.ApiServer.Request;

/** Episodes, their streams, and the player's pages of episodes, servers, qualities and subtitles. */
final class PlayerRoutes {

    private final Data data;

    private PlayerRoutes(Data data) {
        this.data = data;
    }

    static void register(ApiServer server, Data data) {
        new PlayerRoutes(data).routes(server);
    }

    private void routes(ApiServer s) {
        s.route("GET", "/api/episodes/latest", this::latestEpisodes);
        s.route("GET", "/api/episodes/{id}", r -> episode(Data.id(r, "id")));
        s.route("GET", "/api/episodes/{id}/play", r -> play(Data.id(r, "id"), r));
        s.route("GET", "/api/episodes/{id}/streams", r -> streams(Data.id(r, "id")));
        s.route("GET", "/api/seasons/{id}/episodes", r -> seasonEpisodes(Data.id(r, "id"), r));
        s.route("GET", "/api/player/{id}/episodes", r -> detail(episodesOf(Data.id(r, "id")), r));
        s.route("GET", "/api/player/{id}/servers", r -> detail(videosOf(Data.id(r, "id")), r));
        s.route("GET", "/api/player/{id}/qualities", r -> detail(videosOf(Data.id(r, "id")), r));
        s.route("GET", "/api/player/{id}/subtitles", r -> detail(subtitlesOf(Data.id(r, "id")), r));
        s.route("GET", "/api/servers/{id}/sources", r -> sources(Data.id(r, "id")));
    }

    /** Episodes of all series and animes, newest title first, a page at a time. */
    private Object latestEpisodes(Request r) {
        return listOf(data.latestEpisodes(), r.getInt("page", 1));
    }

    /** A page under every key the paged wrapper reads its episodes from. */
    private static JsonObject listOf(List<JsonElement> rows, int page) {
        JsonObject o = Data.page("data", rows, page);
        JsonArray a = o.getAsJsonArray("data");
        for (String key : new String[]{"episodes", "items", "streams", "entries"}) o.add(key, a);
        return o;
    }

    /** One episode as a title: the show's card with the episode's own fields and videos over it. */
    private Object episode(int id) {
        data.findEpisode(id);
        return data.titleOrEpisode(id, null);
    }

    /** As {@link #episode}, for playing it: premium episodes need a subscribed user. */
    private Object play(int id, Request r) {
        JsonObject o = (JsonObject) episode(id);
        if (Data.intOf(o, "premium") == 1) {
            JsonObject user = data.requireUser(r);
            if (!Data.subscribed(user)) throw new ApiError(403, "A subscription is needed to play this episode.");
        }
        return o;
    }

    private Object streams(int id) {
        JsonObject[] found = data.findEpisode(id);
        JsonObject ep = data.episode(found[0], found[1], found[2]);
        JsonArray videos = ep.getAsJsonArray("videos");
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        for (String key : new String[]{"data", "sources", "streams", "videos", "items"}) o.add(key, videos);
        o.add("subtitles", ep.get("subtitles"));
        return o;
    }

    private Object seasonEpisodes(int seasonId, Request r) {
        for (JsonObject show : data.titles("series", "animes")) {
            for (JsonElement s : show.getAsJsonArray("seasons")) {
                JsonObject season = s.getAsJsonObject();
                if (Data.intOf(season, "id") != seasonId) continue;
                List<JsonElement> eps = new ArrayList<>();
                for (JsonElement e : season.getAsJsonArray("episodes")) eps.add(data.episode(show, season, e.getAsJsonObject()));
                return listOf(eps, r.getInt("page", 1));
            }
        }
        throw new ApiError(404, "season " + seasonId + " not found");
    }

    /** A title's episodes over all its seasons, or an episode's season's episodes. */
    private List<JsonElement> episodesOf(int id) {
        List<JsonElement> eps = new ArrayList<>();
        JsonObject show = data.findTitle(id);
        if (show != null) {
            if (!show.has("seasons")) throw new ApiError(404, "title " + id + " has no episodes");
            for (JsonElement s : show.getAsJsonArray("seasons")) {
                for (JsonElement e : s.getAsJsonObject().getAsJsonArray("episodes")) {
                    eps.add(data.episode(show, s.getAsJsonObject(), e.getAsJsonObject()));
                }
            }
            return eps;
        }
        JsonObject[] found = data.findEpisode(id);
        for (JsonElement e : found[1].getAsJsonArray("episodes")) eps.add(data.episode(found[0], found[1], e.getAsJsonObject()));
        return eps;
    }

    /** The videos (servers, qualities) of a movie or channel by title id, or of an episode by episode id. */
    private List<JsonElement> videosOf(int id) {
        return linksOf(id, "videos");
    }

    private List<JsonElement> subtitlesOf(int id) {
        return linksOf(id, "subtitles");
    }

    private List<JsonElement> linksOf(int id, String key) {
        JsonObject t = data.findTitle(id);
        JsonObject o;
        if (t != null) {
            if (t.has("seasons")) throw new ApiError(404, "title " + id + " is a series: ask by episode id");
            o = data.card(t);
        } else {
            JsonObject[] found = data.findEpisode(id);
            o = data.episode(found[0], found[1], found[2]);
        }
        List<JsonElement> out = new ArrayList<>();
        if (o.has(key)) for (JsonElement e : o.getAsJsonArray(key)) out.add(e);
        return out;
    }

    /** The player's paged answer: the rows under data (and items), a page at a time. */
    private static Object detail(List<JsonElement> rows, Request r) {
        JsonObject o = Data.page("data", rows, r.getInt("page", 1));
        o.add("items", o.get("data"));
        o.addProperty("message", rows.size() + " found");
        return o;
    }

    /** The sources of one server (video link id): the link itself and the other qualities of the same title. */
    private Object sources(int linkId) {
        for (JsonObject t : data.titles(Data.SHOW_TABLES)) {
            List<JsonObject> holders = new ArrayList<>();
            if (t.has("seasons")) {
                for (JsonElement s : t.getAsJsonArray("seasons")) {
                    for (JsonElement e : s.getAsJsonObject().getAsJsonArray("episodes")) {
                        holders.add(data.episode(t, s.getAsJsonObject(), e.getAsJsonObject()));
                    }
                }
            } else {
                holders.add(data.card(t));
            }
            for (JsonObject h : holders) {
                JsonArray videos = h.getAsJsonArray("videos");
                if (videos == null) continue;
                for (JsonElement v : videos) {
                    if (Data.intOf(v.getAsJsonObject(), "id") != linkId) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("status", "success");
                    for (String key : new String[]{"sources", "data", "streams", "items"}) o.add(key, videos);
                    return o;
                }
            }
        }
        throw new ApiError(404, "server " + linkId + " not found");
    }
}
