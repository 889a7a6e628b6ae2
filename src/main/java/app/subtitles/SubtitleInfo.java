package app.subtitles;

import subtitles.SubtitleEntry;

/** A subtitle of the title playing, under the name the zipped-subtitle download reads its type by. */
public class SubtitleInfo extends SubtitleEntry {
    public SubtitleInfo(String fileName, String lang, String label, String url) {
        super(fileName, lang, label, url);
    }
}
