package upcoming;

import java.util.List;

/** The API's answer for the upcoming titles. */
public class UpcomingList {
    private List<UpcomingTitle> items;

    public List<UpcomingTitle> getItems() {
        return items;
    }
}
