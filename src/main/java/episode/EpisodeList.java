/*
 * Holds a response's status text and its list of AdRequest2 items, read through getters.
 */
package episode;

import app.episodes.AdRequest2;
import java.util.List;

public class EpisodeList {
    private String status;
    private List<AdRequest2> data;

    public String getStatus() {
        return status;
    }

    public List<AdRequest2> getData() {
        return data;
    }
}
