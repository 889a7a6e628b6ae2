/*
 * A serializable category with an id, name and image path; each is read-only here and null until
 * set.
 */
package app.model.category;

import java.io.Serializable;

public class Category implements Serializable {
    private Integer id;
    private String name;
    private String imagePath;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImagePath() {
        return imagePath;
    }
}
