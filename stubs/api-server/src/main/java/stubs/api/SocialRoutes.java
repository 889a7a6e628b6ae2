/*
 * Registers on an ApiServer the handlers for comments, replies, ratings, reports and suggestions,
 * which read and change the Store that Data holds. Ids of titles or episodes go through
 * subjectType, which throws a 404 ApiError for a movies, series, animes or channels id missing
 * from that table and leaves media and episode ids to Data's lookups. Replies are entries of their
 * parent's replies array, changed in place on the live row rather than inserted as rows, so
 * addReply numbers each above every comment and reply id and view renders them recursively.
 * Ratings keep one row per user and media id, replaced on each POST; average rounds the mean to
 * one decimal, so ratings 7, 8 and 8 give 23/3 = 7.67, times ten 76.7, rounded 77, answered as
 * 7.7, and no ratings give 0.
 */
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import stubs.api.ApiServer.ApiError;
import stubs.api.ApiServer.Request;

/** Comments per title or episode (list, add, reply, delete own), ratings, reports and suggestions. */
final class SocialRoutes {

    private final Data data;
    private final Store store;

    private SocialRoutes(Data data) {
        this.data = data;
        this.store = data.store;
    }

    static void register(ApiServer server, Data data) {
        new SocialRoutes(data).routes(server);
    }

    private void routes(ApiServer s) {
        for (String kind : new String[]{"movies", "series", "animes", "channels", "media", "episodes"}) {
            s.route("GET", "/api/" + kind + "/{id}/comments", r -> comments(kind, r));
        }
        s.route("GET", "/api/comments", r -> comments("media", withId(r, "media_id")));
        s.route("POST", "/api/comments", this::addComment);
        s.route("POST", "/api/comments/{id}/replies", this::addReply);
        s.route("DELETE", "/api/comments/{id}", this::deleteComment);
        s.route("POST", "/api/comments/{id}/delete", this::deleteComment);
        s.route("POST", "/api/ratings", this::rate);
        s.route("GET", "/api/ratings/{id}", this::rating);
        s.route("POST", "/api/reports", this::report);
        s.route("POST", "/api/suggestions", this::suggest);
        s.route("GET", "/api/suggestions", this::suggestions);
    }

    private static Request withId(Request r, String from) {
        r.params.put("id", r.require(from));
        return r;
    }

    /** The title or episode the id names: its kind ("episode", or the title's type); 404 when none. */
    private String subjectType(String kind, int id) {
        if (kind.equals("episodes")) {
            data.findEpisode(id);
            return "episode";
        }
        JsonObject t = kind.equals("media") ? data.findTitle(id) : store.find(kind, id);
        if (t == null && kind.equals("media")) {
            data.findEpisode(id);
            return "episode";
        }
        if (t == null) throw new ApiError(404, "title " + id + " not found");
        return Data.str(t, "type");
    }

    /** A comment as the app's CommentResponse reads it (its keys are snake case), with its replies. */
    private JsonObject view(JsonObject c) {
        JsonObject user = store.find("users", Data.intOf(c, "userId"));
        JsonObject o = new JsonObject();
        o.addProperty("id", Data.intOf(c, "id"));
        o.addProperty("comment", Data.str(c, "message"));
        o.addProperty("message", Data.str(c, "message"));
        o.addProperty("created_at", Data.str(c, "createdAt"));
        o.addProperty("time", Data.str(c, "createdAt"));
        o.addProperty("user_id", Data.intOf(c, "userId"));
        o.addProperty("user_name", user == null ? "Deleted user" : Data.str(user, "name"));
        o.add("user_image", user == null ? null : data.out(user.get("avatar")));
        o.addProperty("media_id", Data.intOf(c, "mediaId"));
        o.addProperty("media_type", Data.str(c, "mediaType"));
        JsonArray replies = new JsonArray();
        if (c.has("replies")) for (JsonElement x : c.getAsJsonArray("replies")) replies.add(view(x.getAsJsonObject()));
        o.add("replies", replies);
        return o;
    }

    private Object comments(String kind, Request r) {
        int id = Data.id(r, "id");
        subjectType(kind, id);
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject c : store.where("comments", c -> Data.intOf(c, "mediaId") == id)) rows.add(view(c));
        return Data.page("comments", rows, r.getInt("page", 1));
    }

    /** Adds the user's comment (`comment`) to a title or episode (`media_id`); answers the comment. */
    private Object addComment(Request r) {
        JsonObject user = data.requireUser(r);
        String text = r.get("message") != null && r.get("comment") == null ? r.require("message") : r.require("comment");
        int mediaId = Data.id(r, r.get("media_id") != null ? "media_id" : "id");
        String type = subjectType("media", mediaId);
        JsonObject c = new JsonObject();
        c.addProperty("userId", Data.intOf(user, "id"));
        c.addProperty("mediaId", mediaId);
        c.addProperty("mediaType", type);
        c.addProperty("message", text.trim());
        c.addProperty("createdAt", Data.now());
        c.add("replies", new JsonArray());
        store.insert("comments", c);
        JsonObject o = view(c);
        o.addProperty("status", "success");
        return o;
    }

    /** Adds a reply to a comment; answers CommentResult: status and the reply. */
    private Object addReply(Request r) {
        JsonObject user = data.requireUser(r);
        int id = Data.id(r, "id");
        JsonObject parent = store.find("comments", id);
        if (parent == null) throw new ApiError(404, "comment " + id + " not found");
        JsonObject reply = new JsonObject();
        int next = 1;
        for (JsonObject c : store.where("comments", c -> true)) {
            next = Math.max(next, Data.intOf(c, "id") + 1);
            for (JsonElement x : c.getAsJsonArray("replies")) next = Math.max(next, Data.intOf(x.getAsJsonObject(), "id") + 1);
        }
        reply.addProperty("id", next);
        reply.addProperty("userId", Data.intOf(user, "id"));
        reply.addProperty("mediaId", Data.intOf(parent, "mediaId"));
        reply.addProperty("mediaType", Data.str(parent, "mediaType"));
        reply.addProperty("message", r.require("comment").trim());
        reply.addProperty("createdAt", Data.now());
        parent.getAsJsonArray("replies").add(reply);
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.add("comment", view(reply));
        return o;
    }

    /** Deletes the user's own comment: 404 when unknown, 403 when another user's. */
    private Object deleteComment(Request r) {
        JsonObject user = data.requireUser(r);
        int id = Data.id(r, "id");
        JsonObject c = store.find("comments", id);
        if (c == null) throw new ApiError(404, "comment " + id + " not found");
        if (Data.intOf(c, "userId") != Data.intOf(user, "id")) throw new ApiError(403, "not your comment");
        store.delete("comments", x -> Data.intOf(x, "id") == id);
        return Data.ok("Comment deleted.");
    }

    /** Stores the user's rating (1-10) of a title or episode, replacing an earlier one; answers the average. */
    private Object rate(Request r) {
        JsonObject user = data.requireUser(r);
        int mediaId = Data.id(r, "id");
        int value = r.getInt("rating", -1);
        if (r.get("rating") == null) throw new ApiError(422, "rating is required");
        if (value < 1 || value > 10) throw new ApiError(422, "rating must be between 1 and 10");
        String type = subjectType("media", mediaId);
        int uid = Data.intOf(user, "id");
        store.delete("ratings", x -> Data.intOf(x, "userId") == uid && Data.intOf(x, "mediaId") == mediaId);
        JsonObject row = new JsonObject();
        row.addProperty("userId", uid);
        row.addProperty("mediaId", mediaId);
        row.addProperty("type", r.get("type") != null ? r.get("type") : type);
        row.addProperty("rating", value);
        store.insert("ratings", row);
        JsonObject o = average(mediaId);
        o.addProperty("message", "Rating saved.");
        return o;
    }

    private JsonObject average(int mediaId) {
        List<JsonObject> rs = store.where("ratings", x -> Data.intOf(x, "mediaId") == mediaId);
        double sum = 0;
        for (JsonObject x : rs) sum += Data.num(x, "rating");
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("id", mediaId);
        o.addProperty("voteAverage", rs.isEmpty() ? 0 : Math.round(sum / rs.size() * 10) / 10.0);
        o.addProperty("voteCount", rs.size());
        return o;
    }

    private Object rating(Request r) {
        int id = Data.id(r, "id");
        subjectType("media", id);
        return average(id);
    }

    /**
     * Stores a report about a title or episode (`item_id`, or the `title` its report dialog shows, and `message`); the
     * user is optional.
     */
    private Object report(Request r) {
        JsonObject user = data.user(r);
        String message = r.require("message");
        JsonObject row = new JsonObject();
        row.add("userId", user == null ? null : user.get("id"));
        if (r.get("item_id") == null && r.get("id") == null) {
            row.addProperty("title", r.require("title"));
        } else {
            int itemId = Data.id(r, r.get("item_id") != null ? "item_id" : "id");
            subjectType("media", itemId);
            row.addProperty("itemId", itemId);
        }
        row.addProperty("message", message);
        row.addProperty("createdAt", Data.now());
        store.insert("reports", row);
        JsonObject o = Data.ok("Report received, thank you.");
        o.addProperty("id", Data.intOf(row, "id"));
        return o;
    }

    /** Stores a suggestion (`title`, optional `message` and `name`, who sends it); the user is optional. */
    private Object suggest(Request r) {
        JsonObject user = data.user(r);
        JsonObject row = new JsonObject();
        row.add("userId", user == null ? null : user.get("id"));
        row.addProperty("name", r.get("name"));
        row.addProperty("title", r.require("title"));
        row.addProperty("message", r.get("message"));
        row.addProperty("createdAt", Data.now());
        store.insert("suggestions", row);
        JsonObject o = Data.ok("Suggestion received, thank you.");
        o.addProperty("id", Data.intOf(row, "id"));
        return o;
    }

    /** The signed-in user's suggestions, oldest first. */
    private Object suggestions(Request r) {
        int uid = Data.intOf(data.requireUser(r), "id");
        JsonArray a = new JsonArray();
        for (JsonObject row : store.where("suggestions", x -> x.has("userId") && !x.get("userId").isJsonNull()
                && x.get("userId").getAsInt() == uid)) {
            a.add(data.outObject(row));
        }
        JsonObject o = Data.ok();
        o.add("items", a);
        return o;
    }
}
