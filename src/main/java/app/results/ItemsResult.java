/*
 * Holds a server reply carrying a status and a list of cast items, with no setters.
 */
package app.results;

import app.cast.CastItem;
import java.util.List;

public class ItemsResult {
    private String status;
    private List<CastItem> items;

    public String getStatus() {
        return status;
    }

    public List<CastItem> getItems() {
        return items;
    }
}
