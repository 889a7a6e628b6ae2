package responses;

import java.util.List;

import media.MediaItem;

/** The server's answer to a search: the titles found ({@code results}). */
public class SearchResponse {
    private List<MediaItem> results;

    public List<MediaItem> getResults() {
        return results;
    }
}
