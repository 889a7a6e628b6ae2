package app.quality;

import java.io.Serializable;

/**
 * A playable link found by the extractor: url plus its label/quality.
 */
public class QualityOption implements Serializable {
    public String url;
    public String label;
    public String link;
    public String name;
    public String quality;
    public String title;
}
