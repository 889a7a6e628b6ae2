/*
 * Carries a call's status and message strings and a list of AdRequest2 entries, each read back
 * through a getter.
 */
package results;

import app.episodes.AdRequest2;
import java.util.List;

public class EpisodeResult {
    private String status;
    private String message;
    private List<AdRequest2> data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<AdRequest2> getData() {
        return data;
    }
}
