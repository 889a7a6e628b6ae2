package streams;

import java.io.Serializable;
import java.util.List;

import app.episodes.StreamSource;

/** A streaming channel's entry: its name, its poster and the sources it can be watched from. */
public class StreamEntry implements Serializable {
    public String id;
    public String name;
    public String poster;
    public List<StreamSource> sources;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPoster() {
        return poster;
    }

    public List<StreamSource> getSources() {
        return sources;
    }
}
