/*
 * Holds a status, a message and a list of stream sources as its data; it has getters only and no
 * setters.
 */
package models;

import app.episodes.StreamSource;
import java.util.List;

public class DetailResponse {
    private String status;
    private String message;
    private List<StreamSource> data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<StreamSource> getData() {
        return data;
    }
}
