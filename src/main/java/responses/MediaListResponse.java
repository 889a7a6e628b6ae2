/*
 * Holds a list of Media items; getItems returns it as stored.
 */
package responses;

import app.media.Media;
import java.util.List;

public class MediaListResponse {
    private List<Media> items;

    public List<Media> getItems() {
        return items;
    }
}
