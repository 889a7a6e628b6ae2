/*
 * A list of categories; null until something sets the private field.
 */
package app.model;

import app.model.category.Category;
import java.util.List;

public class CategoryResponse {
    private List<Category> categories;

    public List<Category> getCategories() {
        return categories;
    }
}
