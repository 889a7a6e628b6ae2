package app.data.subtitles;

import java.io.Serializable;

/**
 * A subtitle file found for the title playing by the subtitle search: the zip to download, the name of the
 * subtitle file inside it, and its language.
 */
public class SubtitleItem implements Serializable {
    private String fileName;
    private String downloadUrl;
    private String language;

    public SubtitleItem(String fileName, String downloadUrl, String language) {
        this.fileName = fileName;
        this.downloadUrl = downloadUrl;
        this.language = language;
    }

    /** The subtitle file's name inside the downloaded zip. */
    public String getFileName() {
        return fileName;
    }

    /** Where the zip holding the subtitle is downloaded from. */
    public String getDownloadUrl() {
        return downloadUrl;
    }

    /** The language the subtitle is in, as the picker names it. */
    public String getLanguage() {
        return language;
    }
}
