/*
 * Serializable holder of a single video address, read through getUrl.
 */
package app.videos;

import java.io.Serializable;

public class VideoLink implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
