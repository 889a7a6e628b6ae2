/*
 * Holds a series reply's status, message and cast list; nothing in the class sets them, and only
 * getters read them.
 */
package omdb;

import app.cast.CastItem;
import java.util.List;

public class OmdbSeriesResponse {
    private String status;
    private String message;
    private List<CastItem> cast;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CastItem> getCast() {
        return cast;
    }
}
