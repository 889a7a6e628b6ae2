package app.quality;

import java.io.Serializable;

/**
 * A playable link found by the extractor: url plus its label/quality. Options order by the number their title starts
 * with ("480p" before "1080p"; a title with none first), then by title; AppHelper.filterAndSortEntries sorts them in
 * reverse, best first.
 */
public class QualityOption implements Serializable, Comparable<QualityOption> {
    public String url;
    public String label;
    public String link;
    public String name;
    public String quality;
    public String title;

    @Override
    public int compareTo(QualityOption other) {
        int byNumber = Long.compare(leadingNumber(title), leadingNumber(other.title));
        return byNumber != 0 ? byNumber : String.valueOf(title).compareTo(String.valueOf(other.title));
    }

    private static long leadingNumber(String text) {
        int end = 0;
        while (text != null && end < text.length() && end < 18 && Character.isDigit(text.charAt(end))) {
            end++;
        }
        return end == 0 ? -1 : Long.parseLong(text.substring(0, end));
    }
}
