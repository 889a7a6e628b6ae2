/*
 * Keeps data as one JSON object parsed from the data.json resource, its named arrays serving as
 * tables; methods synchronize on the store and hand out live rows, and insert numbers a row one
 * above the table's highest id.
 */
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** The stub server's data: a fresh copy of data.json for each server, changed in memory while it runs. */
public final class Store {

    private final JsonObject root;

    private Store(JsonObject root) {
        this.root = root;
    }

    static Store load() {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("/stubs/api/data.json"), StandardCharsets.UTF_8)) {
            return new Store(JsonParser.parseReader(in).getAsJsonObject());
        } catch (Exception e) {
            throw new IllegalStateException("data.json", e);
        }
    }

    /** The named collection, created empty on first use. */
    public synchronized JsonArray table(String name) {
        if (!root.has(name)) root.add(name, new JsonArray());
        return root.getAsJsonArray(name);
    }

    public synchronized JsonObject object(String name) {
        return root.getAsJsonObject(name);
    }

    public synchronized List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : table(table)) {
            if (test.test(e.getAsJsonObject())) rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    public synchronized JsonObject find(String table, int id) {
        for (JsonElement e : table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (row.has("id") && row.get("id").getAsInt() == id) return row;
        }
        return null;
    }

    /** Adds the row with the next free id and returns it. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        int next = 1;
        for (JsonElement e : table(table)) next = Math.max(next, e.getAsJsonObject().get("id").getAsInt() + 1);
        row.addProperty("id", next);
        table(table).add(row);
        return row;
    }

    public synchronized boolean delete(String table, Predicate<JsonObject> test) {
        JsonArray rows = table(table);
        for (int i = 0; i < rows.size(); i++) {
            if (test.test(rows.get(i).getAsJsonObject())) {
                rows.remove(i);
                return true;
            }
        }
        return false;
    }
}
