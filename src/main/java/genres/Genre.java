/*
 * Holds one genre's id, name and image URL behind getters. Its string form is the name alone,
 * which is null when the name is.
 */
package genres;

import java.io.Serializable;

public class Genre implements Serializable {
    private Integer id;
    private String name;
    private String imageUrl;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /** The name, as a spinner row shows it. */
    @Override
    public String toString() {
        return name;
    }
}
