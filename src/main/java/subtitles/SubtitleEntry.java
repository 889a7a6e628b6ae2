package subtitles;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A subtitle the subtitle search offers for the title playing: its language and label, where it is downloaded
 * from, its format ("srt", "vtt" or "ssa"), whether that download is a zip ("1") holding {@link #getFileName()},
 * and the site it comes from.
 */
public class SubtitleEntry implements Serializable {
    @SerializedName("file_name")
    private String fileName;
    private String lang;
    private String label;
    private String url;
    private String type;
    private String zip;
    private String source;

    public SubtitleEntry(String fileName, String lang, String label, String url) {
        this.fileName = fileName;
        this.lang = lang;
        this.label = label;
        this.url = url;
    }

    public String getFileName() {
        return fileName;
    }

    public String getLang() {
        return lang;
    }

    public String getLabel() {
        return label;
    }

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }

    public String getZip() {
        return zip;
    }

    public String getSource() {
        return source;
    }
}
