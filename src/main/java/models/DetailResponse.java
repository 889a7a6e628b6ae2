/*
 * Maps a server answer: status and message text with two row lists, data as StreamSource and items
 * as AdCallback; it has only getters, so a deserializer fills the fields.
 */
package models;

import app.episodes.StreamSource;
import java.util.List;
import links.AdCallback;

public class DetailResponse {
    private String status;
    private String message;
    private List<StreamSource> data;
    /** The same rows as links (the player's servers and qualities). */
    private List<AdCallback> items;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<StreamSource> getData() {
        return data;
    }

    public List<AdCallback> getItems() {
        return items;
    }
}
