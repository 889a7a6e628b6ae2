package tracks;

/** One entry of a list of named choices (a download's folders, a title's tracks): its title and whether it is the one chosen. */
public class TrackItem {
    public final String title;
    public boolean selected;

    public TrackItem(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return title;
    }
}
