package media;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A title in the user's local watch history (the "history" table): what the history lists show and what their
 * remove buttons take away. {@link #type} is the title's kind ("movie", "serie", "anime").
 */
@Entity(tableName = "history")
public class MediaRecord {
    @PrimaryKey
    public int id;
    public String title;
    public String posterPath;
    public String type;

    public MediaRecord() {
    }

    @Ignore
    public MediaRecord(int id, String title, String posterPath, String type) {
        this.id = id;
        this.title = title;
        this.posterPath = posterPath;
        this.type = type;
    }

    /** The record of a backend title; its id must be numeric, as the history's ids are. */
    public static MediaRecord of(MediaItem item) {
        String title = item.getTitle() != null ? item.getTitle() : item.getName();
        return new MediaRecord(Integer.parseInt(item.getId()), title, item.getPosterPath(), item.getType());
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
