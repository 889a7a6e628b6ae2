package app.series;

import java.util.ArrayList;
import java.util.List;

import links.AdCallback;

/**
 * Serie details (api/series/{id}), as the player's episodes overlay reads them: links whose list ({@link #getAds})
 * is the episodes of its seasons, in order.
 */
public class SeriesItem extends AdCallback {
    private List<SeriesItem> seasons;
    private List<AdCallback> episodes;

    @Override
    public List<AdCallback> getAds() {
        List<AdCallback> all = new ArrayList<>();
        if (seasons != null) for (SeriesItem season : seasons) if (season.episodes != null) all.addAll(season.episodes);
        return all;
    }
}
