package downloads;

/** One download link offered for a title: its address, its label (the quality) and the title it downloads. */
public class DownloadLink {
    private final String link;
    private final String label;
    private final String title;

    public DownloadLink(String link, String label, String title) {
        this.link = link;
        this.label = label;
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public String getLabel() {
        return label;
    }

    public String getTitle() {
        return title;
    }
}
