package resources;

/** A file to fetch once a gate (a rewarded ad) lets the download start: its link and the name it is saved under. */
public final class DownloadResource {
    public final String url;
    public final String title;

    public DownloadResource(String url, String title) {
        this.url = url;
        this.title = title;
    }
}
