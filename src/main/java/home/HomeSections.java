package home;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;
import media.MediaItem;
import responses.CommentsResponse;

/**
 * The home screen of a slug: its titled sections, and (as the paged list wrapper) the named lists the home screen's
 * rows read: featured, latest, top ten, series, animes, episodes, casters ...
 */
@JsonAdapter(HomeSections.Reader.class)
public class HomeSections extends CommentsResponse {
    private List<Section> sections;
    /** The home answer's items, which are titles (other answers' items are episodes). */
    private transient List<MediaItem> titles;

    @Override
    @SuppressWarnings("unchecked")
    public <T> List<T> getItems() {
        return (List<T>) titles;
    }

    /** Reads a home answer as the other answers are read, but its items as titles. */
    static final class Reader implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            TypeAdapter<T> answer = gson.getDelegateAdapter(this, type);
            TypeAdapter<List<MediaItem>> items = gson.getAdapter(new TypeToken<List<MediaItem>>() { });
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    answer.write(out, value);
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    JsonObject o = JsonParser.parseReader(in).getAsJsonObject();
                    JsonElement titles = o.remove("items");
                    T home = answer.fromJsonTree(o);
                    ((HomeSections) home).titles = titles == null ? null : items.fromJsonTree(titles);
                    return home;
                }
            };
        }
    }

    public List<Section> getSections() {
        return sections;
    }

    public static class Section {
        private String title;
        private String slug;
        private String type;
        /** The genre of a genre section (type "genre"). */
        private int genreId;
        private List<MediaItem> items;

        public String getTitle() {
            return title;
        }

        public String getSlug() {
            return slug;
        }

        public String getType() {
            return type;
        }

        public int getGenreId() {
            return genreId;
        }

        public List<MediaItem> getItems() {
            return items;
        }
    }
}
