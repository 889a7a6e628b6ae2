package subtitles;

/** A subtitle of the title playing, as the zipped-subtitle download reads it: its format is its type. */
public class SubtitleTrack extends SubtitleEntry {
    public SubtitleTrack(String fileName, String lang, String label, String url) {
        super(fileName, lang, label, url);
    }

    /** The subtitle's format ("srt", "vtt" or "ass"/"ssa"). */
    public String getFormat() {
        return getType();
    }
}
