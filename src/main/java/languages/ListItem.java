package languages;

/** One language of a language list (GET api/languages/{listId}): its id, code and display name. */
public class ListItem {
    private int id;
    private String code;
    private String name;

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
